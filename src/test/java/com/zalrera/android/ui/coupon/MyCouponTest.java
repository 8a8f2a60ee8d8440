/*
 * Places an order with the coupon titled "通用券", then opens MyCouponActivity and checks the item
 * count of the list in each tab fragment. It expects three coupons under tab 0, the spent "通用券" at
 * ¥10 under tab 1, and "过期券" under tab 2. list() finds a tab's RecyclerView through the "tag"
 * argument of its fragment.
 */
package com.zalrera.android.ui.coupon;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.zalrera.android.R;
import com.zalrera.android.api.ICouponApiService;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.score.AreaTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MyCouponTest extends AreaTestBase {

    /**
     * Returns null until a fragment with a matching "tag" argument has created its view, so
     * callers must wait for the tab to be built.
     */
    static RecyclerView list(MyCouponActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The null check is needed because the support FragmentManager's fragment list can
            // hold null entries.
            if (f != null && f.getArguments().getInt("tag") == tab && f.getView() != null) {
                return (RecyclerView) f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    static int count(MyCouponActivity activity, int tab) {
        RecyclerView rv = list(activity, tab);
        // -1 stands for "tab not built yet", so until() keeps polling instead of failing on a null
        // list.
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void couponsAreListedByTab() throws Exception {
        signIn();
        MyCoupon coupons = api(ICouponApiService.class).GetCoupons(token(), 0).execute().body();
        Order order = new Order();
        order.GuestName = "张三";
        order.Mobile = "13800000000";
        Order.OrderItem item = order.new OrderItem();
        item.ItemID = 1;
        item.ItemCount = 1;
        item.SpecificationKey = "11";
        order.DealOrders.add(item);
        // If several unused coupons are titled "通用券", the last one wins; if none matches,
        // order.Coupons is left unset.
        for (MyCoupon.CouponDTO c : coupons.getUnuseList()) {
            if (c.Title.equals("通用券")) {
                order.Coupons = new int[]{c.ID};
            }
        }
        api(IOrderApiService.class).PlaceOrder(token(), order).execute();

        MyCouponActivity activity = start(MyCouponActivity.class, null);
        // A laid-out child is also required before row text at position 0 is read.
        until(() -> count(activity, 0) == 3 && count(activity, 1) == 1 && list(activity, 1).getChildCount() == 1);
        assertEquals("通用券", text(list(activity, 1), 0, R.id.title));
        assertEquals("¥10", text(list(activity, 1), 0, R.id.tv_price));
        until(() -> count(activity, 2) == 1 && list(activity, 2).getChildCount() == 1);
        assertEquals("过期券", text(list(activity, 2), 0, R.id.title));
    }
}
