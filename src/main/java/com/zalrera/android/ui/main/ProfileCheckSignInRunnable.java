/*
 * When run, refreshes the profile's user info only if a session exists. It calls CheckSignin with
 * the stored access token and enqueues the callback from createCallBack(1).
 */
package com.zalrera.android.ui.main;

import com.zalrera.android.session.UserPrefs;

class ProfileCheckSignInRunnable implements Runnable {
    final ProfileActivity activity;

    ProfileCheckSignInRunnable(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UserPrefs.getInstance().isSignedIn()) {
            // The pending call is kept on the activity in userInfoCall.
            activity.userInfoCall = activity.accountService.CheckSignin(UserPrefs.getInstance().getAccessToken());
            activity.userInfoCall.enqueue(activity.createCallBack(1));
        }
    }
}
