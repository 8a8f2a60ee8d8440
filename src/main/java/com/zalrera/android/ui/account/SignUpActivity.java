/*
 * Runs a phone sign-up screen that collects a phone number, a password, its confirmation and a
 * verification code, requests the code, and submits all four through the account service. initApi
 * builds that service from RetrofitUtils, and initViews attaches one watcher to all four fields
 * and disables the submit button. Each click validates its input before enqueuing a call whose
 * callback comes from createCallBack. The application's countdown timer under TAG drives
 * onUserEvent to lock and relabel the code button, and both pending calls are cancelled in onStop
 * and onDestroy.
 */
package com.zalrera.android.ui.account;

import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.utils.RetrofitUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.account.bean.User;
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

public class SignUpActivity extends BaseActivity{

    /**
     * Key for this screen's timer and the only tag onUserEvent accepts; it differs from the
     * sign-in screen's tag, so each countdown relabels only its own screen's button.
     */
    public static final String TAG = SignUpActivity.class.getSimpleName();

    @Bind(R.id.etPhoneNumber) AppCompatEditText etPhoneNumber = null;
    @Bind(R.id.etPassword) AppCompatEditText etPassword = null;
    @Bind(R.id.etConfirmPassword) AppCompatEditText etConfirmPassword = null;
    @Bind(R.id.etCode) AppCompatEditText etCode = null;
    @Bind(R.id.btnCode) AppCompatButton btnCode = null;
    /**
     * The submit button sits under the btnLogin id in this layout.
     */
    @Bind(R.id.btnLogin) AppCompatButton btnSignup = null;

    @BindString(R.string.title_signup) String strTitle;

    private IAccountApiService apiService = null;

    private Call<User> signupCall = null;
    private Call<BaseBean> verifyCodeCall = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    /**
     * The numbering is the reverse of the sign-in screen's: 0 is the verification-code callback
     * and 1 the sign-up callback; any other value returns null.
     */
    @Override
    protected BaseCallback createCallBack(int type) {
        BaseCallback callback = null;
        switch (type){
            case 0:
                callback = new SignUpVerifyCodeCallBack(this);
                break;
            case 1:
                callback = new SignUpCallBack(this);
                break;
        }
        return callback;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText(strTitle);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }


    @Override
    protected void initApi() {
        apiService = RetrofitUtils.getRetrofit().create(IAccountApiService.class);
    }

    @Override
    protected void initViews() {
        SignUpTextWatcher textWatcher = new SignUpTextWatcher(this);
        etPhoneNumber.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etConfirmPassword.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        // The button starts disabled; this class never enables it again.
        btnSignup.setEnabled(false);
    }

    @OnClick(R.id.btnCode)
    void getVerifyCode(){
        String mPhone = etPhoneNumber.getText().toString().trim();
        if (PhoneUtils.isValidPhone(mPhone)) {

            // The timer starts before the request, and the map must hold one under TAG or start
            // throws on null.
            CountDownTimer timer = ZalreRaApplication.getInstance().getCodeTimers().get(TAG);
            timer.start();

            // Passes 0 as the second argument, where the sign-in screen passes 1.
            verifyCodeCall = apiService.GetVerification(mPhone, 0);
            verifyCodeCall.enqueue(createCallBack(0));
        } else {
            if (TextUtils.isEmpty(etPhoneNumber.getError())) {
                etPhoneNumber.setError("请输入正确的手机号码");
            }
            ViewAnimator.with(Techniques.Shake).duration(800).playOn(etPhoneNumber);
            etPhoneNumber.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (signupCall != null){
            signupCall.cancel();
        }

        if (verifyCodeCall != null){
            verifyCodeCall.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unlike the sign-in screen, stopping this screen also cancels the code request.
        if (signupCall != null) {
            signupCall.cancel();
        }

        if (verifyCodeCall != null) {
            verifyCodeCall.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CodeEvent codeEvent) {
        LogUtil.printDebug(TAG);
        if (codeEvent.getTag().equals(TAG)) {
            // A nonzero time disables the button and shows, for example, 30秒; zero restores the
            // border and the label. The isEnabled checks change the background only once for each
            // switch.
            if (codeEvent.getTime() != 0) {
                if (btnCode.isEnabled()) {
                    btnCode.setBackgroundResource(R.drawable.button_border_gray);
                    btnCode.setEnabled(false);
                }
                btnCode.setText(codeEvent.getTime() + "秒");
            } else {
                if (!btnCode.isEnabled()) {
                    btnCode.setBackgroundResource(R.drawable.button_border);
                    btnCode.setEnabled(true);
                }
                btnCode.setText(R.string.btn_get_verify_code);
            }
        }
    }

    @OnClick(R.id.btnLogin)
    void signup(){
        String mPhone = etPhoneNumber.getText().toString().trim();
        String mPass = etPassword.getText().toString().trim();
        String mCPass = etConfirmPassword.getText().toString().trim();
        String mCode = etCode.getText().toString().trim();
        // The checks run in order: phone, password, confirmation, then equality. The first failure
        // stops the chain and gets the error text (only if none is shown), a shake and focus, so
        // one tap flags a single field.
        if (PhoneUtils.isValidPhone(mPhone)){
            if (PasswordValidator.isValidPassword(mPass)){
                if (PasswordValidator.isValidPassword(mCPass)){
                    if (TextUtils.equals(mPass, mCPass)){
                        // Both password copies are sent along with the code, and the code is not
                        // checked locally.
                        signupCall = apiService.Signup(mPhone, mPass, mCPass, mCode);
                        signupCall.enqueue(createCallBack(1));
                    }else {
                        // Reached only when both passwords pass the validator but differ, such as
                        // abc123 and abc124.
                        if (TextUtils.isEmpty(etConfirmPassword.getError())){
                            etConfirmPassword.setError("两次密码输入不一致");
                        }
                        ViewAnimator.with(Techniques.Shake).duration(800).playOn(etConfirmPassword);
                        etConfirmPassword.requestFocus();
                    }
                }else {
                    if (TextUtils.isEmpty(etConfirmPassword.getError())){
                        etConfirmPassword.setError("密码不得小于6位或超过11位");
                    }
                    ViewAnimator.with(Techniques.Shake).duration(800).playOn(etConfirmPassword);
                    etConfirmPassword.requestFocus();
                }
            }else {
                if (TextUtils.isEmpty(etPassword.getError())){
                    etPassword.setError("密码不得小于6位或超过16位");
                }
                ViewAnimator.with(Techniques.Shake).duration(800).playOn(etPassword);
                etPassword.requestFocus();
            }
        }else {
            if (TextUtils.isEmpty(etPhoneNumber.getError())){
                etPhoneNumber.setError("请输入正确的手机号码");
            }
            ViewAnimator.with(Techniques.Shake).duration(800).playOn(etPhoneNumber);
            etPhoneNumber.requestFocus();
        }
    }
}
