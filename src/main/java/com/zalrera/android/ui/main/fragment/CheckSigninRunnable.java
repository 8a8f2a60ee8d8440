/*
 * Checks the sign-in state for MineFragment. It runs only when UserPrefs reports the user as
 * signed in, sends the stored access token, and keeps the call in the fragment's signinCall.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.android.session.UserPrefs;

class CheckSigninRunnable implements Runnable {

    final MineFragment fragment;

    CheckSigninRunnable(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (UserPrefs.getInstance().isSignedIn()) {
            fragment.signinCall = fragment.accountApiService.CheckSignin(UserPrefs.getInstance().getAccessToken());
            fragment.signinCall.enqueue(new UserInfoCallback(this));
        }
    }
}
