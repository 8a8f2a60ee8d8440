/*
 * Completes a third-party sign-up by collecting and checking a phone number, then submitting it
 * with a code and the ThirdPart data passed in the intent. A shared countdown timer, looked up by
 * TAG, rate-limits code requests and reports ticks through CodeEvent, which updates the code
 * button. Request replies go through createCallBack ids 0 to 2, and pending calls are cancelled in
 * onDestroy.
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
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.account.bean.ThirdPart;
import com.zalrera.android.ui.account.bean.User;
import com.zalrera.android.ui.account.event.CodeEvent;
import com.zalrera.base.activity.PhoneUtils;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.animation.Techniques;
import com.zalrera.base.opensource.animation.ViewAnimator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class VerifyActivity extends BaseActivity {
    /**
     * TAG is used as the key for the shared code timer and for filtering CodeEvents, so the value
     * the timer posts must equal it.
     */
    public static final String TAG =  SignUpActivity.class.getSimpleName();

    @Bind(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber = null;

    @Bind(R.id.et_code)
    AppCompatEditText etCode = null;

    @Bind(R.id.btn_code)
    AppCompatButton btnCode = null;

    @Bind(R.id.btn_signup)
    AppCompatButton btnSignup = null;

    private IAccountApiService apiService = null;

    private Call<User> userCall = null;

    private Call<BaseBean> codeCall = null;

    /**
     * Deserialized from the "third" extra in initData; signup() writes the phone and code into its
     * Data before sending it.
     */
    private ThirdPart thirdPart = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_info;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("验证信息");
    }

    /**
     * Maps each id to its reply handler: 0 for login, 1 for the code request, 2 for a handler with
     * no overrides. Any other id returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int responseCallbackId) {
        RequestCallBack requestCallBack = null;
        switch (responseCallbackId){
            case 0:
                requestCallBack = new VerifyLoginCallBack(this);
                break;
            case 1:
                requestCallBack = new VerifyCodeCallBack(this);
                break;
            case 2:
                requestCallBack = new VerifyEmptyCallBack(this);
                break;
        }
        return requestCallBack;
    }

    @Override
    protected void initData() {
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
        // The launching intent must carry extras with a Serializable ThirdPart under "third", or
        // this cast and lookup cannot supply signup() with its data.
        thirdPart = (ThirdPart)getIntent().getExtras().getSerializable("third");
    }

    @Override
    protected void initViews() {
        // Only the phone field is watched, so the submit button becomes enabled as soon as a phone
        // number is typed, even if the code is still blank.
        etPhoneNumber.addTextChangedListener(new VerifyPhoneTextWatcher(this));
        // Disabled at start because the watcher only reacts to later edits.
        btnSignup.setEnabled(false);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @OnClick(R.id.btn_code)
    void getVerifyCode(){
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        // The timer is started before the request is queued, so the button counts down even if the
        // request fails.
        if (PhoneUtils.isValidPhone(phoneNumber)){
            CountDownTimer timer = (CountDownTimer) ZalreRaApplication.getInstance().getCodeTimers().get(TAG);
            timer.start();
            codeCall = apiService.GetVerification(phoneNumber, 3);
            codeCall.enqueue(createCallBack(1));
        }else {
            // The error is only set if none is showing yet, but the shake plays on every invalid
            // attempt.
            if (TextUtils.isEmpty(etPhoneNumber.getError()))
                etPhoneNumber.setError("请输入正确的手机号码");
            ViewAnimator
                    .with(Techniques.Shake)
                    .duration(800)
                    .playOn(etPhoneNumber);
        }
    }



    /**
     * Cancelling pending calls keeps their callbacks from doing work for this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userCall != null)
            userCall.cancel();
        if (codeCall != null)
            codeCall.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CodeEvent event) {
        LogUtil.printDebug(TAG);
        if (event.getTag().equals(TAG)) {
            // A non-zero time disables the button and shows the seconds left, for example 42 gives
            // "42秒". Zero re-enables it and restores its normal label.
            if (event.getTime() != 0) {
                // The isEnabled check means the background is swapped only once, at the start or
                // end of a countdown, not on every tick.
                if (btnCode.isEnabled()) {
                    btnCode.setBackgroundResource(2130837622);
                    btnCode.setEnabled(false);
                }
                btnCode.setText(event.getTime() + "秒");
            } else {
                if (!btnCode.isEnabled()) {
                    btnCode.setBackgroundResource(R.drawable.bg_button_primary_selector);
                    btnCode.setEnabled(true);
                }
                btnCode.setText(R.string.verify_register_btn_code_text);
            }
        }
    }

    @OnClick(R.id.btn_signup)
    void signup(){
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String verfyCode = etCode.getText().toString().trim();
        if (PhoneUtils.isValidPhone(phoneNumber)){
            // The code is copied as entered, and a blank code is not rejected here; only the phone
            // number is validated before sending.
            thirdPart.Data.Mobile = phoneNumber;
            thirdPart.Data.VerifyCode = verfyCode;
            userCall = apiService.SignupByThirdPart(thirdPart.Data);
            userCall.enqueue(createCallBack(0));
        }else {
            if (TextUtils.isEmpty(etPhoneNumber.getError()))
                etPhoneNumber.setError("请输入正确的手机号码");
            ViewAnimator
                    .with(Techniques.Shake)
                    .duration(800)
                    .playOn(etPhoneNumber);
        }
    }
}
