/*
 * Shows the signed-in user's profile and handles its three buttons. initApi builds accountService
 * and createCallBack maps a request type to its callback. onResume posts a sign-in check each time
 * the screen returns. logout sends Signout through the type-0 callback. Both calls live in fields
 * so onDestroy can cancel them.
 */
package com.zalrera.android.ui.main;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.ChangePasswordActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

import butterknife.Bind;
import butterknife.OnClick;
import retrofit.Call;

/**
 * The signed-in user's profile: avatar, name, mobile, mail and sex, refreshed from the server each
 * time the screen shows; edit, change password and logout.
 */
public class ProfileActivity extends BaseActivity {
    IAccountApiService accountService;
    Call<UserInfo> userInfoCall;
    Call<BaseBean> signoutCall;
    UserInfo userInfo;

    /**
     * Bound by ProfileActivity$$ViewBinder, which assigns these fields directly, so they cannot be
     * private.
     */
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.email)
    TextView email;
    @Bind(R.id.sex)
    TextView sex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("个人信息");
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initApi() {
        accountService = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
    }

    /**
     * Any type other than 0, not only 1, gets ProfileUserInfoCallBack.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        // 0 sign-out, 1 user info.
        return type == 0 ? new ProfileSignOutCallBack(this) : new ProfileUserInfoCallBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A Handler created on the main thread posts to that thread's looper, so the check runs
        // after onResume and the rest of the resume pass have returned.
        new Handler().post(new ProfileCheckSignInRunnable(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userInfoCall != null) {
            userInfoCall.cancel();
        }
        if (signoutCall != null) {
            signoutCall.cancel();
        }
    }

    @OnClick(R.id.edit)
    void edit() {
        ActivityNavigator.start(this, EditProfileActivity.class);
    }

    @OnClick(R.id.change_password)
    void changePassword() {
        ActivityNavigator.start(this, ChangePasswordActivity.class);
    }

    @OnClick(R.id.logout)
    void logout() {
        // No waiting dialog is shown here. The request is stored in signoutCall so onDestroy can
        // cancel it.
        signoutCall = accountService.Signout(UserPrefs.getInstance().getAccessToken());
        signoutCall.enqueue(createCallBack(0));
    }
}
