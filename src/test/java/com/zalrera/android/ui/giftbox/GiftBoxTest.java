/*
 * Covers gift boxes: redeeming a code on GiftBoxExchangeActivity, then seeing and using it from
 * GiftBoxActivity. The test keeps the list screen's ActivityController so it can pause and resume
 * that screen after a redemption. It then expects the used box to open HotelListActivity. In
 * selection mode the screen instead posts a GiftBoxUseEvent, which the test instance receives
 * through its own @Subscribe method before the screen finishes.
 */
package com.zalrera.android.ui.giftbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.ui.giftbox.event.GiftBoxUseEvent;
import com.zalrera.android.ui.hotel.HotelListActivity;
import com.zalrera.android.ui.score.AreaTestBase;
import com.zalrera.android.util.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GiftBoxTest extends AreaTestBase {

    static RecyclerView list(GiftBoxActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.giftBox_rv);
    }

    static String snackbar(GiftBoxExchangeActivity activity) {
        // The Snackbar's text view id comes from the design support library, not from the app.
        return text(activity, android.support.design.R.id.snackbar_text);
    }

    @Test
    public void aRedeemedCodeJoinsTheListWhoseUseSearchesFreeRooms() throws Exception {
        signIn();
        // The controller is kept so that the list screen can be cycled through pause and resume
        // later.
        ActivityController<GiftBoxActivity> controller = Robolectric.buildActivity(GiftBoxActivity.class).setup();
        GiftBoxActivity boxes = controller.get();
        until(() -> list(boxes).getAdapter().getItemCount() == 1);
        click(boxes.findViewById(R.id.giftBox_rltGotoAward));
        GiftBoxExchangeActivity exchange = startNext(boxes, GiftBoxExchangeActivity.class);
        View result = exchange.findViewById(R.id.activity_gift_box_exchange_lltResult);
        EditText code = (EditText) exchange.findViewById(R.id.activity_gift_box_exchange_etContent);

        click(exchange.findViewById(R.id.activity_gift_box_exchange_btnExchange));
        // An empty code is rejected before any request: exchanging is already false right after
        // the click.
        assertFalse(exchange.exchanging);
        assertEquals("兑换码不能为空！", snackbar(exchange));

        code.setText("GIFT0009");
        click(exchange.findViewById(R.id.activity_gift_box_exchange_btnExchange));
        // An invalid code waits for the request to end and leaves the result panel hidden.
        until(() -> !exchange.exchanging && "兑换码无效或已被使用".equals(snackbar(exchange)));
        assertEquals(View.GONE, result.getVisibility());

        code.setText("GIFT0001");
        click(exchange.findViewById(R.id.activity_gift_box_exchange_btnExchange));
        // A valid code shows the result panel with the redeemed box's name.
        until(() -> result.getVisibility() == View.VISIBLE);
        assertEquals("法宝名称：免费房", text(exchange, R.id.activity_gift_box_exchange_tvName));

        // After the pause and resume, the list is expected to include the redeemed box.
        controller.pause().resume();
        until(() -> items(boxes, R.id.giftBox_rv) == 1 && list(boxes).getChildCount() == 2);
        assertEquals("立即使用", text(list(boxes), 0, R.id.tv_use));
        click(list(boxes).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use));
        Intent intent = next(boxes);
        assertEquals(HotelListActivity.class.getName(), intent.getComponent().getClassName());
        // Using the box opens HotelListActivity with a hotel_service extra of 16.
        assertEquals(16, intent.getIntExtra("hotel_service", 0));
    }

    /**
     * Set by onEvent; stays null until a GiftBoxUseEvent is posted.
     */
    GiftBoxUseEvent used;

    @Subscribe
    public void onEvent(GiftBoxUseEvent event) {
        used = event;
    }

    @Test
    public void aBoxPickedForABookingGoesBackByEvent() throws Exception {
        signIn();
        // The box is redeemed straight through the API, without the exchange screen.
        api(IUserApiService.class).GetGiftBoxByCode(token(), "GIFT0002").execute();
        // The test instance registers itself before the screen starts, so the event posted on
        // selection reaches onEvent.
        EventBus.getDefault().register(this);
        Bundle extras = new Bundle();
        // TYPE_SELECTED, together with a hotel and today's check-in date, opens the list to pick a
        // box for a booking.
        extras.putInt("type", GiftBoxActivity.TYPE_SELECTED);
        extras.putInt("hotelId", 1);
        extras.putString("checkInDate", DateUtils.formatDate(new Date()));
        GiftBoxActivity activity = start(GiftBoxActivity.class, extras);
        until(() -> list(activity).getChildCount() == 2);
        click(list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_use));
        // Read right after the click, so the event has to be delivered during the click, before
        // the test goes on.
        assertEquals("免费房", used.giftBoxDTO.GiftName);
        assertTrue(activity.isFinishing());
    }
}
