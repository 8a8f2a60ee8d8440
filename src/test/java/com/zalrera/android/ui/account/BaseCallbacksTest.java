/*
 * Checks that request callbacks act on the activity they are built with. Building a SignInCallBack
 * shows a fragment tagged "waiting" on its SignInActivity. A ForgetSignupCallBack that gets a
 * successful response with Status 0 removes that fragment again and finishes its ForgetActivity.
 * Each step idles the main looper before the fragment manager is queried.
 */
package com.zalrera.android.ui.account;

import android.os.Looper;

import com.zalrera.android.ServerTestBase;
import com.zalrera.base.bean.BaseBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit.Response;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request callbacks' onStart and onSuccess reach the screen they were made for. */
public class BaseCallbacksTest extends ServerTestBase {

    @Test
    public void requestCallBackStartShowsTheWaitingDialog() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        new SignInCallBack(activity);
        // Idling the main looper commits the fragment transaction the callback posted; without it
        // findFragmentByTag could still return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("waiting"));
    }

    @Test
    public void baseCallbackResultClosesTheForgetScreen() {
        ForgetActivity activity = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ForgetSignupCallBack callBack = new ForgetSignupCallBack(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("waiting"));
        BaseBean bean = new BaseBean();
        bean.Status = 0;
        // onResponse is called directly with the success response and a null second argument, so
        // no real network call is involved.
        callBack.onResponse(Response.success(bean), null);
        // Idle again so the dialog's removal and the finish request run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("waiting"));
        assertTrue(activity.isFinishing());
    }
}
