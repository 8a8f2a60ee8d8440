/*
 * Closes the spec dialog of SpecialtyDetailActivity on click and does nothing else. specDialog
 * must already exist by then.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final SpecialtyDetailActivity activity;

    DismissClickListener(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.specDialog.dismiss();
    }
}
