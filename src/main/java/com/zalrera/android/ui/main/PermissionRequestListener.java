/*
 * Dialog button handler that asks for fine and coarse location permissions after marking the
 * request as pending on MainActivity.
 */
package com.zalrera.android.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PermissionRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Set before the request, so the flag is already true when the result comes back to the
        // activity.
        activity.locationPermissionPending = true;
        // Request code 1 identifies this request in the activity's permission result callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }
}
