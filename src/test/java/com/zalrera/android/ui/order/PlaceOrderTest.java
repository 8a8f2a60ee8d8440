/*
 * Checks the order forms end to end against the stub server: a deal with a coupon, hotel bookings
 * with and without a gift box, a specialty checkout with a picked address, and a score product
 * exchange. Each test signs in, seeds data through the API and opens a form with the extras its
 * detail screen would pass. It then taps through the form and compares the prices shown with the
 * order the server stored. Forms answer by starting the next activity, which the tests wait for
 * with peekNextStartedActivity before consuming it.
 */
package com.zalrera.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.IHotelApiService;
import com.zalrera.android.api.IScoreMallApiService;
import com.zalrera.android.ui.giftbox.event.GiftBoxUseEvent;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.android.util.DateUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PlaceOrderTest extends OrderTestBase {

    @Test
    public void dealOrderWithACouponGoesToThePayScreen() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("type", "deal_detail");
        extras.putSerializable("deal_detail", ZalreRaApplication.getInstance().getRetrofit()
                .create(IDealApiService.class).GetDeal(1).execute().body());
        PlaceOrderActivity activity = start(PlaceOrderActivity.class, extras);
        // Waits for the hint to report two usable coupons, so the coupon list is loaded before the
        // quantity changes.
        until(() -> text(activity, R.id.tv_coupon_hint).equals("2张可用"));
        click(activity.findViewById(R.id.plus));
        // After one tap on plus, the form shows ¥180 before any coupon is applied.
        assertEquals("¥180", text(activity, R.id.tv_real_price));

        click(activity.findViewById(R.id.llc_coupon));
        // The coupon picker is a dialog whose list fills in after loading. Picking its first row
        // brings 180 down to 165, a coupon worth 15.
        RecyclerView coupons = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_coupon);
        until(() -> coupons.getChildCount() == 2);
        click(coupons.getChildAt(0));
        until(() -> text(activity, R.id.tv_real_price).equals("¥165"));

        // Submitting with the name and phone empty must not start anything; the form moves on only
        // once both are filled.
        click(activity.findViewById(R.id.btn_signup));
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        ((EditText) activity.findViewById(R.id.name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000000");
        click(activity.findViewById(R.id.btn_signup));
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        OrderResult result = (OrderResult) pay.getSerializableExtra("order_result");
        // The server stored the discounted 165 with 15 recorded as the coupon, matching the form.
        assertEquals(165, order(result.Data.Order.ID).Total, 0.001);
        assertEquals(15, order(result.Data.Order.ID).CouponPrice, 0.001);
    }

    /**
     * Opens the form for hotel 1 with the given room checked. The rooms are fetched for the same
     * dates, so their prices match the stay.
     */
    static PlaceOrderActivity hotelForm(int roomId, String in, String out) throws Exception {
        IHotelApiService hotels = ZalreRaApplication.getInstance().getRetrofit().create(IHotelApiService.class);
        RoomsDetail rooms = hotels.GetHotelRooms(1, in, out).execute().body();
        rooms.checkId = roomId;
        Bundle extras = new Bundle();
        extras.putString("type", "hotel_detail");
        extras.putString("check_in_date", in);
        extras.putString("check_out_date", out);
        extras.putSerializable("hotel_detail", hotels.GetHotel(1).execute().body());
        extras.putSerializable("room_detail", rooms);
        return start(PlaceOrderActivity.class, extras);
    }

    /**
     * Fills the guest fields, submits and waits until the form has started its next screen,
     * leaving that intent unconsumed for the caller.
     */
    static void book(PlaceOrderActivity activity) throws Exception {
        ((EditText) activity.findViewById(R.id.name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000000");
        click(activity.findViewById(R.id.btn_signup));
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void hotelBookingIsPricedByTheServerAndShowsTheResult() throws Exception {
        signIn();
        PlaceOrderActivity activity = hotelForm(101, "2030-01-07", "2030-01-09");
        // The form shows ¥1360 for the two nights, priced from the room data the server returned.
        until(() -> text(activity, R.id.tv_real_price).equals("¥1360"));
        book(activity);

        // A hotel booking moves on to the subscribe-result screen, which must report success and a
        // summary of two nights and one room.
        OrderSubscribeResultActivity result = startNext(activity, OrderSubscribeResultActivity.class);
        until(() -> text(result, R.id.tv_result).equals("预订成功"));
        assertEquals("西湖湖滨酒店", text(result, R.id.tv_hotel_name));
        assertEquals("2晚 1间 湖景大床房", text(result, R.id.tv_hotel_size));
    }

    @Test
    public void hotelBookingWithAGiftBoxIsChargedWhatTheFormShows() throws Exception {
        signIn();
        // Redeems a gift box code for the user, so the form has a box to offer.
        users().GetGiftBoxByCode(token(), "GIFT0001").execute();
        // The stay starts tomorrow and lasts two nights, computed from today so it stays in the
        // future. Two nights at 420 give the ¥840 awaited below.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        String in = DateUtils.formatDate(day.getTime());
        day.add(Calendar.DATE, 2);
        PlaceOrderActivity activity = hotelForm(102, in, DateUtils.formatDate(day.getTime()));
        until(() -> text(activity, R.id.tv_real_price).equals("¥840") && activity.giftBoxList != null);
        // Posts the use event the gift box picker would send, choosing the first box the form
        // loaded.
        EventBus.getDefault().post(new GiftBoxUseEvent(activity.giftBoxList.Data.get(0)));
        // The gift box's 300 replaces one night's 420.
        assertEquals("¥720", text(activity, R.id.tv_real_price));
        book(activity);
        OrderResult placed = (OrderResult) shadowOf(activity).getNextStartedActivity().getSerializableExtra("order_result");
        // The server must charge the 720 the form showed, not 840.
        assertEquals(720, order(placed.Data.Order.ID).PayPrice, 0.001);
    }

    @Test
    public void specialtyCheckoutWithAPickedAddress() throws Exception {
        signIn();
        // Puts one unit of specialty 8 with specification 91 in the cart, which the checkout form
        // then lists.
        users().ShoppingCarAdd(token(), 1, 8, "91", "口味：原味").execute();
        // Two addresses give the picker a choice; the form first shows the one added first.
        addAddress("李四");
        addAddress("王五");
        SpecialtyPlaceOrderActivity activity = start(SpecialtyPlaceOrderActivity.class, null);
        until(() -> text(activity, R.id.tv_real_price).equals("¥45"));
        assertEquals("¥10", text(activity, R.id.tvPostage));

        // Tapping the receiver container opens the address picker.
        click(activity.findViewById(R.id.container));
        AddressActivity pick = startNext(activity, AddressActivity.class);
        RecyclerView rows = (RecyclerView) pick.findViewById(R.id.rv);
        until(() -> rows.getChildCount() == 2);
        until(() -> activity.receiverName != null);
        assertEquals("李四", activity.receiverName.getText().toString());
        // The picker's row order is not relied on; the row naming the second address is found by
        // its text.
        View other = rows.getChildAt(0);
        if (!text(other, R.id.name).equals("王五")) {
            other = rows.getChildAt(1);
        }
        click(other);
        // Picking a row closes the picker, and the checkout form then shows the picked receiver.
        assertTrue(pick.isFinishing());
        until(() -> text(activity, R.id.tvReceiverName).equals("王五"));

        click(activity.findViewById(R.id.btn_signup));
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        OrderResult result = (OrderResult) shadowOf(activity).getNextStartedActivity().getSerializableExtra("order_result");
        // The stored order must carry the picked receiver and the ¥45 total that the form showed
        // together with its ¥10 postage.
        assertEquals("王五", order(result.Data.Order.ID).RecName);
        assertEquals(45, order(result.Data.Order.ID).Total, 0.001);
    }

    @Test
    public void shippedScoreProductAsksForAnAddressThenIsExchangedToTheDefaultAddress() throws Exception {
        signIn();
        ScoreProduct.ScoreProductDTO product = ZalreRaApplication.getInstance().getRetrofit()
                .create(IScoreMallApiService.class).GetScoreProduct(3).execute().body().Data;
        // Two units of product 3 are requested.
        product.productCount = 2;
        Bundle extras = new Bundle();
        extras.putSerializable("scoreProductDTO", product);
        // With no address saved, the form offers to add one and refuses to pay, showing a
        // snackbar.
        PlaceScoreOrderActivity none = start(PlaceScoreOrderActivity.class, extras);
        until(() -> text(none, R.id.tv_loading).equals("您当前未设置任何地址，点击添加"));
        click(none.findViewById(R.id.tv_order_pay));
        assertEquals("请选择收货地址！", text(none, android.support.design.R.id.snackbar_text));

        addAddress("赵六");
        // A new form, started after the address exists, picks it up as the default; two units
        // total 1600 points.
        PlaceScoreOrderActivity activity = start(PlaceScoreOrderActivity.class, extras);
        assertEquals("总计：1600积分", text(activity, R.id.tv_total));
        until(() -> activity.tvRecName != null);
        ((EditText) activity.findViewById(R.id.et_content)).setText("周末送");
        click(activity.findViewById(R.id.tv_order_pay));
        // exchangeDialog is set only once the server has answered the exchange.
        until(() -> activity.exchangeDialog != null);
        assertEquals("兑换成功", ((android.widget.TextView) activity.exchangeDialog.findViewById(R.id.tv_result)).getText().toString());
        ScoreProduct.ScoreProductDTO after = ZalreRaApplication.getInstance().getRetrofit()
                .create(IScoreMallApiService.class).GetScoreProduct(3).execute().body().Data;
        // The product's number falls by the two units exchanged.
        assertEquals(product.getNumber() - 2, after.getNumber());
    }
}
