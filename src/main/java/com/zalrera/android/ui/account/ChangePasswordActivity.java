/*
 * Screen for changing the signed-in user's password. All three text fields share one text watcher,
 * and the submit button starts disabled. On submit, signup checks in order that the old password
 * is present, the new password is valid, the confirmation is valid and both match, stopping at the
 * first failure to mark, shake and focus that field. When every check passes, it sends the access
 * token and the three values through the account API and hands the reply to
 * ChangePasswordCallBack. The pending call is cancelled in both onStop and onDestroy.
 */
package com.zalrera.android.ui.account;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.utils.RetrofitUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.util.PasswordValidator;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.BaseCallback;
import com.zalrera.base.opensource.animation.Techniques;
import com.zalrera.base.opensource.animation.ViewAnimator;

import retrofit.Call;

public class ChangePasswordActivity extends BaseActivity {

    /**
     * Created in initApi; signup dereferences it, so initApi must have run before any click.
     */
    private IAccountApiService apiService = null;

    /**
     * Despite the id name, this field holds the current password.
     */
    @Bind(R.id.et_phone_number)
    AppCompatEditText etOldPassword;

    @Bind(R.id.et_password)
    AppCompatEditText etPassword;

    @Bind(R.id.et_confirm_password)
    AppCompatEditText etConfirmPassword;

    @Bind(R.id.btn_signup)
    AppCompatButton change;

    /**
     * Only the latest request is tracked, so a second submit replaces the reference to the first.
     */
    private Call<BaseBean> call = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected BaseCallback createCallBack(int id) {
        // The id is ignored; every request gets a fresh ChangePasswordCallBack bound to this
        // activity.
        return new ChangePasswordCallBack(this);
    }

    @Override
    protected void initToolbar(Toolbar mToolbar) {
        getToolbarTitle().setText("密码重置");
    }

    @Override
    protected void initApi() {
        apiService = RetrofitUtils.getRetrofit().create(IAccountApiService.class);
    }

    @Override
    protected void initViews() {
        // One watcher instance serves all three fields.
        ChangePasswordTextWatcher mChangePasswordTextWatcher = new ChangePasswordTextWatcher(this);
        etOldPassword.addTextChangedListener(mChangePasswordTextWatcher);
        etPassword.addTextChangedListener(mChangePasswordTextWatcher);
        etConfirmPassword.addTextChangedListener(mChangePasswordTextWatcher);
        // The button starts disabled, and nothing in this class enables it again.
        change.setEnabled(false);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call stays null until the first submit, hence the check.
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop as well drops a request whose reply would arrive while the screen is
        // hidden.
        if (call != null) {
            call.cancel();
        }
    }

    @OnClick(R.id.btn_signup)
    void signup() {
        // Values are trimmed, so leading or trailing spaces never reach validation or the server.
        String oldPassword = etOldPassword.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            // The error text is set only when none is shown, so repeated taps keep the message,
            // while the shake and focus repeat on every failed tap.
            if (TextUtils.isEmpty(etOldPassword.getError())) {
                etOldPassword.setError("请输入您的当前密码");
            }
            ViewAnimator.with(Techniques.Shake)
                    .duration(800)
                    .playOn(etOldPassword);
            etOldPassword.requestFocus();
        } else {
            // The new password has no separate empty check; PasswordValidator alone decides
            // whether it passes.
            if (!PasswordValidator.isValidPassword(password)) {
                if (TextUtils.isEmpty(etPassword.getError())) {
                    etPassword.setError("密码不得小于6位或超过16位");
                }
                ViewAnimator.with(Techniques.Shake)
                        .duration(800)
                        .playOn(etPassword);
                etPassword.requestFocus();
            } else {
                if (!PasswordValidator.isValidPassword(confirmPassword)) {
                    if (TextUtils.isEmpty(etConfirmPassword.getError())) {
                        etConfirmPassword.setError("密码不得小于6位或超过11位");
                    }
                    ViewAnimator.with(Techniques.Shake)
                            .duration(800)
                            .playOn(etConfirmPassword);
                    etConfirmPassword.requestFocus();
                } else {
                    // Both values already passed the validator, e.g. "abc123" and "abc124", yet
                    // differ, so the mismatch error goes on the confirmation field.
                    if (!TextUtils.equals(password, confirmPassword)) {
                        if (TextUtils.isEmpty(etConfirmPassword.getError())) {
                            etConfirmPassword.setError("两次密码输入不一致");
                        }
                        ViewAnimator.with(Techniques.Shake)
                                .duration(800)
                                .playOn(etConfirmPassword);
                        etConfirmPassword.requestFocus();
                    } else {
                        // The token is read from UserPrefs at submit time, and the confirmation is
                        // sent alongside the new password.
                        call = apiService.ChangePassword(UserPrefs.getInstance().getAccessToken(), oldPassword, password, confirmPassword);
                        // Each request gets its own callback instance from createCallBack.
                        call.enqueue(createCallBack(0));
                    }
                }
            }
        }
    }

}
