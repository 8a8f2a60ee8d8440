/*
 * Runs the sign-in, sign-up, password and WeChat binding screens against the stub server by typing
 * into fields and clicking buttons, then checks the outcome with the server itself. smsCode asks
 * the screen for a code and reads the code the stub server recorded for that phone. signedInMobile
 * asks the server which account the stored token belongs to. Each screen's work ends when the
 * activity finishes or shows a message, and waitFor polls for that.
 */
package com.zalrera.android.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.bean.ThirdPart;
import com.zalrera.android.ui.account.bean.User;
import com.zalrera.android.ui.account.event.SignInEvent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends ServerTestBase {
    static final String PHONE = "13800000000";

    public static class Events {
        /**
         * Event classes in order of arrival, so both which events came and their order can be
         * checked.
         */
        final List<Class<?>> got = new ArrayList<>();

        @Subscribe
        public void onSignIn(SignInEvent e) {
            got.add(e.getClass());
        }

        @Subscribe
        public void onOrder(AutoIntentToOrderEvent e) {
            got.add(e.getClass());
        }
    }

    @After
    public void clearAuth() {
        // Clears the WeChat profile one test sets, so the share API holds no test profile for the
        // tests after it.
        UMShareAPI.setTestAuthData(null);
    }

    /**
     * Sets the text directly, with no keyboard events.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // Fails if the view has no click listener, then runs whatever the click queued on the main
        // looper.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String smsCode(Activity a, String phone) throws Exception {
        click(a, R.id.btn_code);
        // The code is read from the stub server's record of what it sent, once the request has
        // arrived.
        waitFor(() -> StubServer.lastCode(phone) != null);
        TextView button = (TextView) a.findViewById(R.id.btn_code);
        assertFalse(button.isEnabled());
        // During the countdown the button is disabled and its text ends in 秒, seconds.
        assertTrue(button.getText().toString().endsWith("秒"));
        return StubServer.lastCode(phone);
    }

    static IAccountApiService api() {
        return ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
    }

    static String signedInMobile() throws Exception {
        assertTrue(UserPrefs.getInstance().isSignedIn());
        // Asks the server for the account behind the stored token and checks that its ID matches
        // the saved user id.
        UserInfo.UserInfoModel me = api().CheckSignin(UserPrefs.getInstance().getAccessToken()).execute().body().Data;
        assertEquals(String.valueOf(me.ID), UserPrefs.getInstance().getUserId());
        return me.Mobile;
    }

    static boolean shows(View v, String text) {
        // Depth-first search for a text view whose text equals the given text exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void passwordSignInRefusesAShortPasswordThenSignsInPostsTheEventsAndCloses() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertEquals("登录", a.getToolbarTitle().getText().toString());
        type(a, R.id.et_phone_number, PHONE);
        type(a, R.id.et_password, "123");
        // The login button is enabled with a 3-character password, so the length rule is checked
        // only on click and shows as an error on the password field.
        assertTrue(a.btnLogin.isEnabled());
        click(a, R.id.btn_signup);
        // The error says the password must be 6 to 11 characters.
        assertEquals("密码不得小于6位或超过11位", a.etPassword.getError().toString());
        type(a, R.id.et_password, "123456");
        click(a, R.id.btn_signup);
        waitFor(a::isFinishing);
        assertEquals(PHONE, signedInMobile());
        List<Class<?>> expected = new ArrayList<>();
        expected.add(SignInEvent.class);
        expected.add(AutoIntentToOrderEvent.class);
        // Sign-in posts SignInEvent before AutoIntentToOrderEvent.
        assertEquals(expected, events.got);
    }

    @Test
    public void smsSignInWithTheCodeTheServerSent() throws Exception {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // btn_ok switches the screen to SMS sign-in, showing the code button; the code then goes
        // into the password field.
        a.findViewById(R.id.btn_ok).performClick();
        assertEquals(View.VISIBLE, a.btnCode.getVisibility());
        type(a, R.id.et_phone_number, PHONE);
        type(a, R.id.et_password, smsCode(a, PHONE));
        click(a, R.id.btn_signup);
        waitFor(a::isFinishing);
        assertEquals(PHONE, signedInMobile());
    }

    @Test
    public void signUpCreatesTheAccountAndSignsIn() throws Exception {
        SignUpActivity a = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(a, R.id.et_phone_number, "13900000001");
        // A number the seed account does not hold.
        type(a, R.id.et_code, smsCode(a, "13900000001"));
        type(a, R.id.et_password, "abc123");
        type(a, R.id.et_confirm_password, "abc123");
        click(a, R.id.btn_signup);
        waitFor(a::isFinishing);
        assertEquals("13900000001", signedInMobile());
    }

    @Test
    public void forgottenPasswordIsResetAndTheScreenCloses() throws Exception {
        ForgetActivity a = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(a, R.id.et_phone_number, PHONE);
        type(a, R.id.et_code, smsCode(a, PHONE));
        type(a, R.id.et_password, "654321");
        type(a, R.id.et_confirm_password, "654321");
        click(a, R.id.btn_signup);
        waitFor(a::isFinishing);
        // Status 0 when signing in with the new password shows the reset took effect on the
        // server.
        assertEquals(0, api().Signin(PHONE, "654321").execute().body().Status);
    }

    @Test
    public void changedPasswordIsConfirmedAndHeldByTheServer() throws Exception {
        User user = api().Signin(PHONE, "123456").execute().body();
        // Signs in through the API rather than the screen, so the change-password screen opens
        // with a stored token.
        UserPrefs.getInstance().saveAccessToken(user.Data.token_type, user.Data.access_token);
        UserPrefs.getInstance().setSignedIn();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // On this screen et_phone_number takes the current password.
        type(a, R.id.et_phone_number, "123456");
        type(a, R.id.et_password, "abcdef");
        type(a, R.id.et_confirm_password, "abcdef");
        click(a, R.id.btn_signup);
        // Waits for the message that the password was changed anywhere in the window.
        waitFor(() -> shows(a.getWindow().getDecorView(), "密码修改成功"));
        assertEquals(0, api().Signin(PHONE, "abcdef").execute().body().Status);
    }

    @Test
    public void newWeChatUserBindsAPhoneAndIsSignedIn() throws Exception {
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "union-1");
        profile.put("openid", "open-1");
        profile.put("nickname", "微信用户");
        // The share API returns this profile in place of a real WeChat sign-in.
        UMShareAPI.setTestAuthData(profile);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        click(signIn, R.id.lv1);
        // An unknown WeChat user is sent to VerifyActivity with the profile in a ThirdPart extra.
        waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        ThirdPart third = (ThirdPart) next.getSerializableExtra("third");
        assertEquals("union-1", third.Data.ThirdPartID);
        assertEquals("微信用户", third.Data.Name);

        // Built from the same intent so the screen gets the ThirdPart extra.
        VerifyActivity a = Robolectric.buildActivity(VerifyActivity.class, next).setup().get();
        type(a, R.id.et_phone_number, "13900000002");
        type(a, R.id.et_code, smsCode(a, "13900000002"));
        click(a, R.id.btn_signup);
        waitFor(a::isFinishing);
        assertEquals("13900000002", signedInMobile());
        // After binding, signing in with the same union and open ids reports an existing user.
        assertFalse(api().SigninByThirdPart(1, "union-1", "open-1", "").execute().body().Data.IsNewUser);
    }
}
