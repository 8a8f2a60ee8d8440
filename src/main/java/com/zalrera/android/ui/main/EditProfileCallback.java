/*
 * Handles the answer to a profile save for EditProfileActivity. It reads the edited values from
 * the activity's userInfoModel and writes them into its cached userInfo.
 */
package com.zalrera.android.ui.main;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.main.event.EditEvent;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;

import de.greenrobot.event.EventBus;

/**
 * Answer of ChangeUserInfo: the saved fields go into the cached user, EditEvent tells the mine tab
 * to redraw its header, and the screen closes.
 */
class EditProfileCallback extends RequestCallBack {
    final EditProfileActivity activity;

    EditProfileCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // Only Name, Email and Sex are copied, and other cached fields keep their values. The
        // whole object is then reserialized, so the stored JSON stays complete.
        activity.userInfo.Data.Name = activity.userInfoModel.Name;
        activity.userInfo.Data.Email = activity.userInfoModel.Email;
        activity.userInfo.Data.Sex = activity.userInfoModel.Sex;
        UserPrefs.getInstance().setUserInfo(GsonProvider.getGson().toJson(activity.userInfo));
        UserPrefs.getInstance().setUserName(activity.userInfoModel.Name);
        // Posted after both UserPrefs writes, so a subscriber on the same thread that reads
        // UserPrefs sees the saved values.
        EventBus.getDefault().post(new EditEvent());
        activity.finish();
    }
}
