/*
 * Drives the pay screen for a freshly placed deal order that is never paid. It checks that both
 * payment routes end on the result screen reporting failure while the server still holds the order
 * in status 1. payScreen signs in, places the order through the API and opens the pay screen with
 * the extras the order form passes. showsTheFailedResult then follows the intent that the
 * finishing screen started.
 */
package com.zalrera.android.ui.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayOrderTest extends OrderTestBase {

    static PayOrderActivity payScreen() throws Exception {
        signIn();
        // Wraps the fetched order in an OrderResult, the shape the pay screen reads from its
        // order_result extra.
        OrderResult result = new OrderResult();
        result.Data = result.new Data();
        result.Data.Order = order(place(false, 1));
        Bundle extras = new Bundle();
        extras.putString("from", "place_order");
        extras.putSerializable("order_result", result);
        return start(PayOrderActivity.class, extras);
    }

    /** OrderResultActivity, opened by the pay answer, shows the unpaid order as failed. */
    static void showsTheFailedResult(Activity from) throws Exception {
        OrderResultActivity done = startNext(from, OrderResultActivity.class);
        RecyclerView rv = (RecyclerView) done.findViewById(R.id.rv);
        // Waits until the first row's price has been filled in, ending in .0元, before reading the
        // result text.
        until(() -> rv.getChildCount() > 0 && ((TextView) rv.getChildAt(0).findViewById(R.id.price)).getText().toString().endsWith(".0元"));
        assertEquals("支付失败", ((TextView) rv.getChildAt(0).findViewById(R.id.tvResult)).getText().toString());
        // The order id is read back from the pay screen's static mId field.
        assertEquals(1, order(Integer.parseInt(PayOrderActivity.mId)).Status);
    }

    @Test
    public void alipayLeftUnpaidShowsTheFailedResult() throws Exception {
        PayOrderActivity pay = payScreen();

        Toolbar toolbar = (Toolbar) pay.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, and tapping it asks whether to
        // abandon payment.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        AlertDialog abandon = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(abandon.isShowing());
        // The negative answer closes the dialog and leaves the pay screen open.
        click(abandon.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(abandon.isShowing() || pay.isFinishing());

        // Chooses the first payment method; once the payment answer arrives, the screen starts the
        // result screen and finishes.
        click(pay.findViewById(R.id.lv_one));
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(pay.isFinishing());
        showsTheFailedResult(pay);
    }

    @Test
    public void wechatPayAnswersUnpaidInItsEntryScreenWhichShowsTheFailedResult() throws Exception {
        PayOrderActivity pay = payScreen();
        click(pay.findViewById(R.id.lv1));
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The WeChat route goes through its entry screen, which starts the result screen and
        // finishes during setup.
        WXPayEntryActivity entry = startNext(pay, WXPayEntryActivity.class);
        assertTrue(entry.isFinishing());
        showsTheFailedResult(entry);
    }
}
