/*
 * Checks how the push receiver handles a tapped notification's content: JSON without a category
 * key and text that is not JSON start nothing, while a category of "order" starts MyOrderActivity.
 * The receiver is given the application context, and the test checks the FLAG_ACTIVITY_NEW_TASK
 * bit by masking the flags.
 */
package com.zalrera.android.ui.main;

import android.content.Intent;

import com.tencent.android.tpush.XGPushClickedResult;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.receiver.MessageReceiver;
import com.zalrera.android.ui.order.MyOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends ServerTestBase {

    @Test
    public void tappedNotificationWithACategoryOpensMyOrders() {
        MessageReceiver receiver = new MessageReceiver();
        receiver.onNotifactionClickedResult(RuntimeEnvironment.getApplication(), new XGPushClickedResult(0, "{\"key\":\"v\"}"));
        receiver.onNotifactionClickedResult(RuntimeEnvironment.getApplication(), new XGPushClickedResult(0, "not json"));
        // A null here covers both earlier taps; if either had thrown out of the receiver, the test
        // would already have failed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        receiver.onNotifactionClickedResult(RuntimeEnvironment.getApplication(), new XGPushClickedResult(0, "{\"category\":\"order\"}"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
