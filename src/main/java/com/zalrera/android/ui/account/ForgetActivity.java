/*
 * Password-reset screen that works in two requests. getVerifyCode checks the phone number, starts
 * a shared countdown timer and asks the server for a code. signup checks phone and passwords, then
 * sends phone, code and both passwords to the reset endpoint. The countdown lives in the
 * application's timer map; this screen only reacts to CodeEvent posts carrying its TAG, disabling
 * the code button and showing the seconds left until the count reaches zero. Both pending calls
 * are cancelled in onStop and onDestroy.
 */
package com.zalrera.android.ui.account;

import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.utils.RetrofitUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.account.event.CodeEvent;
import com.zalrera.android.ui.account.util.PasswordValidator;
import com.zalrera.base.activity.PhoneUtils;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.network.BaseCallback;
import com.zalrera.base.opensource.animation.Techniques;
import com.zalrera.base.opensource.animation.ViewAnimator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class ForgetActivity extends BaseActivity {

    /**
     * The value is SignUpActivity's simple name; it is both the key into the application's timer
     * map and the tag compared in onUserEvent, so changing it affects both.
     */
    public static final String TAG = SignUpActivity.class.getSimpleName();

    private IAccountApiService apiService = null;

    @Bind(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;

    @Bind(R.id.et_password)
    AppCompatEditText etPassword;

    @Bind(R.id.et_confirm_password)
    AppCompatEditText etConfirmPassword;

    @Bind(R.id.et_code)
    AppCompatEditText etCode;

    @Bind(R.id.btn_code)
    AppCompatButton btnCode;

    @Bind(R.id.btn_signup)
    AppCompatButton btnSignup;

    /**
     * The reset and code requests are tracked separately so that each can be cancelled.
     */
    private Call<BaseBean> resetCall = null;
    private Call<BaseBean> codeCall = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected BaseCallback createCallBack(int id) {
        // Ids follow the request: 0 for the code request, 1 for the reset request, and any other
        // id yields null.
        switch (id) {
            case 0:
                return new ForgetCodeCallBack(ForgetActivity.this);
            case 1:
                return new ForgetSignupCallBack(ForgetActivity.this);
            default:
                return null;
        }
    }

    @Override
    protected void initToolbar(Toolbar mToolbar) {
        getToolbarTitle().setText("忘记密码");
    }

    @Override
    protected void initApi() {
        apiService = RetrofitUtils.getRetrofit().create(IAccountApiService.class);
    }

    @Override
    protected void initViews() {
        ForgetTextWatcher mTextWatcher = new ForgetTextWatcher(this);
        etPhoneNumber.addTextChangedListener(mTextWatcher);
        etPassword.addTextChangedListener(mTextWatcher);
        etConfirmPassword.addTextChangedListener(mTextWatcher);
        etCode.addTextChangedListener(mTextWatcher);
        // Only submit starts disabled; the code button's state is driven by onUserEvent.
        btnSignup.setEnabled(false);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @OnClick(R.id.btn_code)
    void getVerifyCode() {
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        // Phone rules live in PhoneUtils.isValidPhone; a failure only marks the field and sends
        // nothing.
        if (!PhoneUtils.isValidPhone(phoneNumber)) {
            if (TextUtils.isEmpty(etPhoneNumber.getError())) {
                etPhoneNumber.setError("请输入正确的手机号码");
            }
            ViewAnimator.with(Techniques.Shake)
                    .duration(800)
                    .playOn(etPhoneNumber);
            etPhoneNumber.requestFocus();
        } else {
            ((CountDownTimer) ZalreRaApplication.getInstance().getCodeTimers().get(ForgetActivity.TAG)).start();
            // The timer under TAG is started just before this request is queued.
            codeCall = apiService.GetVerification(phoneNumber, 2);
            codeCall.enqueue(createCallBack(0));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call stays null until its first request, so each gets its own check.
        if (resetCall != null) {
            resetCall.cancel();
        }
        if (codeCall != null) {
            codeCall.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling on stop as well drops replies that would arrive while the screen is hidden.
        if (resetCall != null) {
            resetCall.cancel();
        }
        if (codeCall != null) {
            codeCall.cancel();
        }
    }

    /**
     * MainThread mode lets this handler change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CodeEvent mCodeEvent) {
        LogUtil.printDebug(TAG);
        // Only events whose tag equals TAG are handled.
        if (mCodeEvent.getTag().equals(TAG)) {
            // A nonzero time means the count is running: time 42 shows "42秒" with the button
            // disabled, while time 0 restores the stroke background, re-enables the button and
            // shows the end text.
            if (mCodeEvent.getTime() != 0) {
                // The isEnabled checks change the background and the enabled state only on the
                // transition, not on every tick.
                if (btnCode.isEnabled()) {
                    btnCode.setBackgroundResource(R.drawable.bg_timer_button_disable);
                    btnCode.setEnabled(false);
                }
                btnCode.setText(mCodeEvent.getTime() + "秒");
            } else {
                if (!btnCode.isEnabled()) {
                    btnCode.setBackgroundResource(R.drawable.bg_timer_button_with_stroke);
                    btnCode.setEnabled(true);
                }
                btnCode.setText(R.string.timer_button_time_end_text);
            }
        }
    }

    @OnClick(R.id.btn_signup)
    void signup() {
        // Inputs are trimmed; unlike the other three, code has no check of its own before sending.
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Checks run in order (phone, password, confirmation, match) and stop at the first
        // failure.
        if (!PhoneUtils.isValidPhone(phoneNumber)) {
            // The error text is set only when none is shown, while the shake and focus repeat on
            // each failed tap.
            if (TextUtils.isEmpty(etPhoneNumber.getError())) {
                etPhoneNumber.setError("请输入正确的手机号码");
            }
            ViewAnimator.with(Techniques.Shake)
                    .duration(800)
                    .playOn(etPhoneNumber);
            etPhoneNumber.requestFocus();
        } else {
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
                    // "secret1" and "secret2" would each pass validation but differ, so the
                    // confirmation field gets the mismatch error.
                    if (!TextUtils.equals(password, confirmPassword)) {
                        if (TextUtils.isEmpty(etConfirmPassword.getError())) {
                            etConfirmPassword.setError("两次密码输入不一致");
                        }
                        ViewAnimator.with(Techniques.Shake)
                                .duration(800)
                                .playOn(etConfirmPassword);
                        etConfirmPassword.requestFocus();
                    } else {
                        // The reply goes to ForgetSignupCallBack through id 1.
                        resetCall = apiService.ForgetPassword(phoneNumber, code, password, confirmPassword);
                        resetCall.enqueue(createCallBack(1));
                    }
                }
            }
        }
    }

}
