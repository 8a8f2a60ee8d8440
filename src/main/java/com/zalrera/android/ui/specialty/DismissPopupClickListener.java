/*
 * Click handler that closes the spec dialog on the specialty screen without adding anything to the
 * cart.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    DismissPopupClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.specDialog.dismiss();
    }
}
