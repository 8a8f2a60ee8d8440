/*
 * Drives the profile sign-out request, with a waiting dialog shown from start to finish. On
 * success it clears the local session, posts a SignInEvent on the default EventBus and finishes
 * the profile activity.
 */
package com.zalrera.android.ui.main;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.event.SignInEvent;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

class ProfileSignOutCallBack extends RequestCallBack {
    final ProfileActivity activity;

    ProfileSignOutCallBack(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean response) {
        // The local sign-out comes before the event is posted, so subscribers see the signed-out
        // state.
        UserPrefs.getInstance().signOut();
        EventBus.getDefault().post(new SignInEvent());
        ActivityStack.getInstance().finishActivity(activity);
    }
}
