/*
 * Covers the mine tab and the profile screens, signed out and signed in. Tests sign in through the
 * sign-in screen or the base-class helper, act on views, and then confirm state through
 * IAccountApiService calls made with the same token, so each check reads what the server stored
 * and not only what the screen shows. startedClass pops one started intent per call. text returns
 * null when a view is absent, which lets a wait poll for a view that may not exist yet.
 */
package com.zalrera.android.ui.main;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends ServerTestBase {


    /**
     * Built from the application's own Retrofit instance, so calls reach the same base URL the app
     * uses.
     */
    static IAccountApiService api() {
        return ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls check two separate
     * starts.
     */
    static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void noLocation() {
        System.clearProperty(LocationClient.PROPERTY);
    }

    @Test
    public void mineSignedOutOffersSignInAndOpensSettings() throws Exception {
        // Tab 2 is the mine tab; with no one signed in, both the sign-in row and the shopping cart
        // row lead to SignInActivity.
        MainActivity activity = HomeTest.start(2);
        activity.findViewById(R.id.ll_signin).performClick();
        assertEquals(SignInActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.rloc_user_shopping_cart).performClick();
        assertEquals(SignInActivity.class.getName(), startedClass(activity));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rloc_user_setting).performClick();
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings intent is replayed into a new activity so its toolbar title can be checked.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        assertEquals("设置", settings.getToolbarTitle().getText().toString());
    }

    @Test
    public void mineShowsTheUserSignedInElsewhereAndDailySignInAddsADay() throws Exception {
        // MainActivity starts on the home tab and the sign-in happens in a separate activity, so
        // switching to the mine tab afterwards checks that it shows a sign-in made elsewhere.
        MainActivity activity = HomeTest.start(0);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((TextView) signIn.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((TextView) signIn.findViewById(R.id.et_password)).setText("123456");
        signIn.findViewById(R.id.btn_signup).performClick();
        waitFor(signIn::isFinishing);
        // The token is read only after the sign-in screen finished, so it is the one that sign-in
        // stored.
        String token = token();
        // Idling 800 ms lets delayed main-looper work from the sign-in run before the tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        ((RadioButton) activity.findViewById(R.id.rb_main_mine)).setChecked(true);
        waitFor(() -> "签到领积分".equals(text(activity, R.id.tv_signin)));
        assertEquals("测试用户", text(activity, R.id.tv_noname));

        activity.findViewById(R.id.tv_signin).performClick();
        // Tapping the label records today's sign-in; the label then reports one day, and the
        // server shows IsSignToday set and SignTimes at 1.
        waitFor(() -> "已签到1天".equals(text(activity, R.id.tv_signin)));
        UserInfo info = api().CheckSignin(token).execute().body();
        assertTrue(info.Data.IsSignToday);
        assertEquals(1, info.Data.SignTimes);
    }

    @Test
    public void profileShowsTheUserAndLogsOut() throws Exception {
        String token = signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> "测试用户".equals(profile.name.getText().toString()));
        assertEquals("13800000000", profile.mobile.getText().toString());
        profile.findViewById(R.id.logout).performClick();
        waitFor(profile::isFinishing);
        assertFalse(UserPrefs.getInstance().isSignedIn());
        // After logout the old token is expected to fail the check, shown by a non-zero Status.
        assertNotEquals(0, api().CheckSignin(token).execute().body().Status);
    }

    @Test
    public void editProfileSavesNameMailAndSex() throws Exception {
        String token = signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The edit screen is opened only after userInfo is loaded, and its phone field is then
        // expected to show the signed-in number.
        waitFor(() -> profile.userInfo != null);
        profile.findViewById(R.id.edit).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals("13800000000", text(edit, R.id.tx_phone));
        ((TextView) edit.findViewById(R.id.et_name)).setText("小周");
        ((TextView) edit.findViewById(R.id.et_mail)).setText("zhou@example.com");
        ((Spinner) edit.findViewById(R.id.sp_sex)).setSelection(1);
        // Pending main-looper work, such as anything the spinner selection posts, runs before save
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.save).performClick();
        waitFor(edit::isFinishing);
        // The saved values are read back from the server, where sex index 1 is stored as 1, and
        // the name also from the local prefs.
        UserInfo info = api().CheckSignin(token).execute().body();
        assertEquals("小周", info.Data.Name);
        assertEquals("zhou@example.com", info.Data.Email);
        assertEquals(1, info.Data.Sex);
        assertEquals("小周", UserPrefs.getInstance().getUserName());
    }

    /**
     * Returns null instead of throwing when the view is missing, so a wait can keep polling.
     */
    static String text(android.app.Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
