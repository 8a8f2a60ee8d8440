/*
 * Dialog button handler for declining the location permission prompt. It clears the activity's
 * pending flag and closes the dialog.
 */
package com.zalrera.android.ui.main;

import android.content.DialogInterface;

class PermissionDenyListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionDenyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.locationPermissionPending = false;
        dialog.dismiss();
    }
}
