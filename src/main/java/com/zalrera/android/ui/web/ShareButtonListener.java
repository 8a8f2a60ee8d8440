/*
 * Click listener for the share button that asks its WebActivity to show the share dialog.
 */
package com.zalrera.android.ui.web;

import android.view.View;

class ShareButtonListener implements android.view.View.OnClickListener{
    final WebActivity activity;
    ShareButtonListener(WebActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.showShareDialog();
    }
}
