/*
 * Runs a phone sign-in screen with two modes, password or verification code, chosen by a radio
 * group, plus QQ and Weixin OAuth through the UMeng share API. initApi builds the account service,
 * and initViews attaches the watchers and selects password mode. Each click checks the phone
 * number first and then enqueues a Retrofit call whose callback comes from createCallBack. A
 * countdown timer kept by the application under TAG drives onUserEvent, which locks and relabels
 * the code button until the count reaches zero. Pending calls are cancelled in onStop and
 * onDestroy.
 */
package com.zalrera.android.ui.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.account.bean.ThirdPart;
import com.zalrera.android.ui.account.bean.User;
import com.zalrera.android.ui.account.event.CodeEvent;
import com.zalrera.android.ui.account.util.PasswordValidator;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.PhoneUtils;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.animation.Techniques;
import com.zalrera.base.opensource.animation.ViewAnimator;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;

public class SignInActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Key for this screen's timer in the application's timer map, and the tag that onUserEvent
     * matches against CodeEvent.
     */
    public static final String TAG = SignInActivity.class.getSimpleName();

    @Bind(R.id.rg)
    RadioGroup rg;

    @Bind(R.id.btnLeft)
    AppCompatRadioButton btnLeft;

    @Bind(R.id.btnRight)
    AppCompatRadioButton btnRight;

    @Bind(R.id.etPhoneNumber)
    AppCompatEditText etPhoneNumber = null;

    @Bind(R.id.etPassword)
    AppCompatEditText etPassword = null;

    @Bind(R.id.btnCode)
    AppCompatButton btnCode = null;

    @Bind(R.id.btnLogin)
    AppCompatButton btnLogin = null;

    @Bind(R.id.btnForgot)
    AppCompatButton btnForgot = null;

    @BindString(R.string.title_signin)
    String strTitle;

    UMShareAPI shareApi;

    IAccountApiService apiService = null;

    /**
     * Each pending call is kept in a field so the lifecycle methods can cancel it; a new click
     * replaces the field's value.
     */
    private Call<User> signinCall = null;
    private Call<User> smsSigninCall = null;
    private Call<BaseBean> verifyCodeCall = null;
    Call<ThirdPart> thirdPartCall;


    /**
     * 当前的三方登录类型
     */
    int loginType;

    Map<String, String> params = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    /**
     * Maps a request kind to its callback: 0 serves both password and SMS sign-in, 1 the
     * verification-code request, and 2 third-party login; any other value returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        RequestCallBack callback = null;
        switch (type) {
            case 0:
                callback = new SignInCallBack(this);
                break;
            case 1:
                callback = new SignInVerifyCodeCallBack(this);
                break;
            case 2:
                callback = new ThirdPartLoginCallBack(this);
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
        // shareApi and apiService are set only here, so every click handler depends on this having
        // run.
        shareApi = UMShareAPI.get(this);
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
    }

    @Override
    protected void initViews() {
        LoginInputWatcher watcher = new LoginInputWatcher(this);
        etPhoneNumber.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        // The listener is registered before btnLeft is checked, so that check fires
        // onCheckedChanged and applies password mode's input type, hint and hidden code button.
        rg.setOnCheckedChangeListener(this);
        //实现Button下划线效果
        btnForgot.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnForgot.getPaint().setAntiAlias(true);
        btnForgot.getPaint().setAntiAlias(true);

        //默认选中密码
        btnLeft.setChecked(true);

        // The login button starts disabled; nothing in this class enables it again.
        btnLogin.setEnabled(false);
    }

    @OnClick(R.id.btnCode)
    void getVerifyCode() {
        String mPhone = etPhoneNumber.getText().toString().trim();
        if (PhoneUtils.isValidPhone(mPhone)) {
            // The countdown starts before the request is sent, so the button locks even if the
            // request later fails; the map must hold a timer under TAG, or get returns null and
            // start throws.
            CountDownTimer timer = ZalreRaApplication.getInstance().getCodeTimers().get(TAG);
            timer.start();
            // Passes 1 as the second argument, where the sign-up screen passes 0 for the same
            // request.
            verifyCodeCall = apiService.GetVerification(mPhone, 1);
            verifyCodeCall.enqueue(createCallBack(1));
        } else {
            // The error text is set only if none is showing, but the shake and the focus repeat on
            // every invalid tap.
            if (TextUtils.isEmpty(etPhoneNumber.getError())) {
                etPhoneNumber.setError("请输入正确的手机号码");
            }
            ViewAnimator.with(Techniques.Shake).duration(800).playOn(etPhoneNumber);
            etPhoneNumber.requestFocus();
        }
    }

    @OnClick(R.id.btnForgot)
    void intentToForgot() {
        ActivityNavigator.start(this, ForgetActivity.class);
    }

    @OnClick(R.id.btnSignup)
    void intentToSignup() {
        ActivityNavigator.start(this, SignUpActivity.class);
    }

    @OnClick(R.id.btnQQLogin)
    void doLoginInQQ() {
        // loginType records which provider started OAuth: 2 for QQ and 1 for Weixin; only Weixin
        // shows a waiting dialog first.
        loginType = 2;
        shareApi.doOauthVerify(this, SHARE_MEDIA.QQ, new SignInQQAuthListener(this));
    }

    @OnClick(R.id.btnWeixinLogin)
    void doLoginInWeixin() {
        showWaitingDialog("正在微信登录");
        loginType = 1;
        shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new ThirdPartAuthListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the UMeng share API can complete the OAuth flow that doOauthVerify started.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both modes clear the field, so a password is never carried into the code field or a code
        // into the password field.
        if (checkedId == btnLeft.getId()) {
            if (btnCode.isShown()) {
                btnCode.setVisibility(View.GONE);
            }
            etPassword.setText(null);
            // The two flags are separate bits, so their sum equals OR: TYPE_CLASS_TEXT (1) plus
            // TYPE_TEXT_VARIATION_PASSWORD (128) gives 129, which is masked text.
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
            ((TextInputLayout) etPassword.getParent()).setHint(getString(R.string.hint_password));
        } else if (checkedId == btnRight.getId()) {
            if (!btnCode.isShown()) {
                btnCode.setVisibility(View.VISIBLE);
            }
            etPassword.setText(null);
            // Numeric input for the code; the hint is changed through etPassword's parent, which
            // must be a TextInputLayout or the cast throws.
            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            ((TextInputLayout) etPassword.getParent()).setHint(getString(R.string.hint_code));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending call, including the code and third-party calls that onStop leaves
        // running.
        super.onDestroy();
        if (signinCall != null) {
            signinCall.cancel();
        }

        if (smsSigninCall != null) {
            smsSigninCall.cancel();
        }

        if (verifyCodeCall != null) {
            verifyCodeCall.cancel();
        }

        if (thirdPartCall != null) {
            thirdPartCall.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the two sign-in calls are cancelled here, so a code request or a third-party call
        // keeps going while the activity is stopped.
        if (smsSigninCall != null) {
            smsSigninCall.cancel();
        }

        if (signinCall != null) {
            signinCall.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CodeEvent codeEvent) {
        LogUtil.printDebug(TAG);
        // Events from other screens' timers carry other tags and are ignored; getTag must not
        // return null, because equals is called on it.
        if (codeEvent.getTag().equals(TAG)) {
            // A nonzero time disables the button and shows the seconds left, so 45 gives 45秒; zero
            // re-enables it with its normal label. The isEnabled checks mean the background
            // changes only when the state switches, not on every tick.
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
    void signin() {

        String mPhone = etPhoneNumber.getText().toString().trim();
        String mPass = etPassword.getText().toString().trim();
        if (PhoneUtils.isValidPhone(mPhone)) {
            // The checked radio button decides the request: password mode validates locally with
            // PasswordValidator, while code mode sends the text unchecked as the code.
            if (btnLeft.isChecked()) {
                LogUtil.printDebug("Left");
                if (PasswordValidator.isValidPassword(mPass)) {
                    signinCall = apiService.Signin(mPhone, mPass);
                    signinCall.enqueue(createCallBack(0));
                } else {
                    if (TextUtils.isEmpty(etPassword.getError())) {
                        etPassword.setError("密码不得小于6位或超过11位");
                    }
                    ViewAnimator.with(Techniques.Shake).duration(800).playOn(etPassword);
                    etPassword.requestFocus();
                }
            } else if (btnRight.isChecked()) {
                LogUtil.printDebug("Right");
                smsSigninCall = apiService.SmsSignin(mPhone, mPass);
                smsSigninCall.enqueue(createCallBack(0));
            }
        } else {
            if (TextUtils.isEmpty(etPhoneNumber.getError())) {
                etPhoneNumber.setError("请输入正确的手机号码");
            }
            ViewAnimator.with(Techniques.Shake).duration(800).playOn(etPhoneNumber);
            etPhoneNumber.requestFocus();
        }
    }
}
