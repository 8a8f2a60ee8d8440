/*
 * Closes the image pager when any page is tapped, reaching the dialog through the adapter that
 * created this listener.
 */
package com.zalrera.android.dialog;

import android.view.View;

class ImagePagerClickListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;

    ImagePagerClickListener(ImagePagerAdapter imagePagerAdapter) {
        adapter = imagePagerAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismissImageDialog();
    }
}
