/*
 * Provides shared helpers for the order tests. Retrofit services built from the application's
 * client place orders, mark them paid, read them back and add addresses for the signed-in user.
 * Robolectric helpers start screens, follow the intent a screen started, drive the main looper and
 * read view texts. The API helpers pass token(), so signIn() must run before them. click and until
 * both advance the same main looper that the screens under test post to.
 */
package com.zalrera.android.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.ui.order.bean.MyAddress;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.order.bean.OrderResult;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Signs the seed user in and makes orders through the app's own API, as its screens do. */
abstract class OrderTestBase extends ServerTestBase {



    /**
     * A new service proxy is created per call from the application's Retrofit instance, so these
     * requests reach the same server the screens talk to.
     */
    static IOrderApiService orders() {
        return ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
    }

    static IUserApiService users() {
        return ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
    }

    /** A deal (or, with hotel true, a one-night room) order; returns its id. */
    static int place(boolean hotel, int itemId) throws Exception {
        Order order = new Order();
        order.GuestName = "张三";
        order.Mobile = "13800000000";
        // OrderItem is an inner class, so it has to be created through the order it belongs to.
        Order.OrderItem item = order.new OrderItem();
        item.ItemID = itemId;
        item.ItemCount = 1;
        // A hotel item covers the single night between its start and end dates, while a deal item
        // carries a specification key instead.
        if (hotel) {
            item.StartDate = "2030-01-07";
            item.EndDate = "2030-01-08";
            order.HotelOrders.add(item);
        } else {
            item.SpecificationKey = "11";
            order.DealOrders.add(item);
        }
        OrderResult result = orders().PlaceOrder(token(), order).execute().body();
        // If the server answers without a body or without an order, this line throws
        // NullPointerException.
        return result.Data.Order.ID;
    }

    /**
     * Places the order as place does, then has the stub server mark it paid directly, skipping any
     * payment screen, and returns the same id.
     */
    static int paid(boolean hotel, int itemId) throws Exception {
        int id = place(hotel, itemId);
        StubServer.markPaid(id);
        return id;
    }

    static MyOrder.MyOrderDTO order(int id) throws Exception {
        return orders().GetMyOrder(token(), id).execute().body().Data;
    }

    static void addAddress(String name) throws Exception {
        MyAddress address = new MyAddress();
        address.RecName = name;
        address.Mobile = "13900000000";
        address.RecArea = "北京市北京市东城区";
        address.Address = "长安街1号";
        users().RecAddressAdd(token(), address).execute();
    }

    /**
     * setup() runs create, start and resume, so the returned activity is already laid out and has
     * sent its first requests; null extras leave the intent bare.
     */
    static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(ZalreRaApplication.getInstance(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each started activity
     * can be followed only once. The Parcel round trip makes its extras go through serialization
     * as on a device.
     */
    static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    /** Runs the main looper, frames included, until the condition holds. */
    static void until(Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Each check first advances the main looper clock by 20 ms, so posted delays and
            // animations move on between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        // Searches from the decor view, so any view in the whole window can be found.
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Taps the positive button of the most recently shown dialog, which must be an
        // AlertDialog.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
