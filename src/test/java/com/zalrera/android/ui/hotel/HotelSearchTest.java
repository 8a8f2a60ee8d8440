/*
 * Drives the hotel search flow against the stub server: the search form, the hotel list it starts,
 * the list's paging, filter tab, date change and keyword search, and a failed load with a retry.
 * Each test builds activities with Robolectric and acts through view clicks. It then reads the
 * next started intent from the activity shadow to check where control went and which extras it
 * carried. A position held in a system property is set once for the class, so every test here sees
 * the same coordinates. Dates come from day(n), which formats today plus n days, so expected
 * values follow the clock at run time.
 */
package com.zalrera.android.ui.hotel;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;

import com.baidu.location.LocationClient;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.util.DateUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import static com.zalrera.android.ui.hotel.HotelScreens.day;
import static com.zalrera.android.ui.hotel.HotelScreens.pickStay;
import static com.zalrera.android.ui.hotel.HotelScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HotelSearchTest extends ServerTestBase {

    /**
     * Runs once before any test in the class; the first test expects the form to resolve these
     * coordinates to the city it waits for.
     */
    @BeforeClass
    public static void inShanghai() {
        System.setProperty(LocationClient.PROPERTY, "31.23,121.47");
    }

    /**
     * System properties are global to the JVM, so clearing this after the class keeps the fixed
     * position out of test classes that run later.
     */
    @AfterClass
    public static void nowhere() {
        System.clearProperty(LocationClient.PROPERTY);
    }

    @Test
    public void searchFormOpensTheListWithTheNearestCityAndTheChosenStay() throws Exception {
        HotelSelectActivity form = Robolectric.buildActivity(HotelSelectActivity.class).setup().get();
        // The form fills its location view after starting, so the test waits for the city text
        // before it touches the dates.
        waitFor(() -> "上海".equals(form.currentLocation.getText().toString()));

        // Opening the check-in row shows the calendar dialog that pickStay looks up by its
        // "Calendar" tag.
        form.rltRoomIn.performClick();
        // day(3) to day(5) is a two-night stay; run on the 10th, both date views should read the
        // 13th and the 15th in DateUtils format.
        pickStay(form, day(3), day(5));
        assertEquals(day(3), form.checkInDate.getText().toString());
        assertEquals(day(5), form.checkOutDate.getText().toString());

        form.keywords.setText("酒店");
        form.findViewById(R.id.layout_search).performClick();
        // The list is never started directly; the intent the search click produced is taken from
        // the shadow and passed to buildActivity, so the list gets exactly those extras.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());

        HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class, next).setup().get();
        waitFor(() -> list.adapter.getItemSize() > 0);
        // The list shows dates in display format after a one-character prefix, so the expected
        // text is rebuilt by parsing day(3) and formatting it for display.
        assertEquals("住 " + DateUtils.formatDisplayDate(DateUtils.parseDate(day(3))), list.checkInDate.getText().toString());
        assertEquals("离 " + DateUtils.formatDisplayDate(DateUtils.parseDate(day(5))), list.checkOutDate.getText().toString());
        // The toolbar title pairs the city with the count of results, nine here.
        assertEquals("上海（9家）", list.getToolbarTitle().getText().toString());
        assertEquals("静安快捷酒店", list.adapter.getItem(0).ShopName);
    }

    @Test
    public void bottomBannerOfAHotelOpensItForTonight() throws Exception {
        HotelSelectActivity form = Robolectric.buildActivity(HotelSelectActivity.class).setup().get();
        // The banner slider adds its image view after loading, so settle runs inside each poll to
        // let main-looper work run before the check.
        waitFor(() -> {
            settle();
            return form.slider.findViewById(R.id.image) != null;
        });
        form.slider.findViewById(R.id.image).performClick();
        Intent detail = shadowOf(form).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A banner click opens hotel 5 for a single night, from day(0) to day(1), under keys
        // without the hotel_ prefix used by the list's own extras.
        assertEquals(5, detail.getIntExtra("hotel_id", 0));
        assertEquals(day(0), detail.getStringExtra("check_in_date"));
        assertEquals(day(1), detail.getStringExtra("check_out_date"));
    }

    @Test
    public void listPagesByTenFiltersByTabAndDateAndSearchesByKeyword() throws Exception {
        // The list is given the extras the form would send, here a city and its coordinates.
        Intent intent = new Intent().putExtra("hotel_city", "杭州").putExtra("hotel_check_in_date", day(0))
                .putExtra("hotel_check_out_date", day(1)).putExtra("hotel_latitude", 30.26).putExtra("hotel_longitude", 120.16);
        HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
        // The first page holds ten of the twelve results; scrolling to the last row asks for the
        // next page, after which all twelve are loaded.
        waitFor(() -> list.adapter.getItemSize() == 10);
        assertEquals("杭州（12家）", list.getToolbarTitle().getText().toString());

        list.rv.smoothScrollToPosition(list.adapter.getItemCount() - 1);
        waitFor(() -> list.adapter.getItemSize() == 12);

        // The fifth child of the service tab row is the filter whose check sets shopProperty to 16
        // and narrows the list to four results.
        CheckBox freeRoom = (CheckBox) list.lltServiceTab.getChildAt(4);
        freeRoom.performClick();
        waitFor(() -> list.adapter.getItemSize() == 4);
        assertEquals("杭州（4家）", list.getToolbarTitle().getText().toString());
        assertTrue(freeRoom.isChecked());
        assertEquals(16, list.shopProperty);

        list.findViewById(R.id.lv_one).performClick();
        // A new stay reloads from the first page and clears the checked tab, so the count goes
        // back to ten shown of twelve.
        pickStay(list, day(2), day(4));
        waitFor(() -> list.adapter.getItemSize() == 10);
        assertEquals("杭州（12家）", list.getToolbarTitle().getText().toString());
        assertFalse(freeRoom.isChecked());

        // This opens the keyword search dialog, found by its "Search" tag; typing into its field
        // fills the dialog's own result list.
        list.findViewById(R.id.lv1).performClick();
        settle();
        View search = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("Search")).getView();
        ((EditText) search.findViewById(R.id.et_search)).setText("西溪");
        RecyclerView rows = (RecyclerView) search.findViewById(R.id.rv);
        // Results arrive after the typed text is handled, so settle runs on each poll until the
        // first row is bound.
        waitFor(() -> {
            settle();
            return rows.findViewHolderForAdapterPosition(0) != null;
        });
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(5, detail.getIntExtra("hotel_id", 0));
        // The detail carries the stay picked last, day(2), and not the date the list started with.
        assertEquals(day(2), detail.getStringExtra("check_in_date"));
    }

    @Test
    public void aFilterTabPickedWhileARetryRunsSendsNoSecondRequest() throws Exception {
        // With the server stopped the load fails, and the wait checks for the single retry row it
        // leaves.
        StubServer.stop();
        try {
            Intent intent = new Intent().putExtra("hotel_city", "杭州").putExtra("hotel_check_in_date", day(0))
                    .putExtra("hotel_check_out_date", day(1));
            HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class, intent).setup().get();
            waitFor(() -> !list.flag && list.adapter.getItemCount() == 1 && list.rv.findViewHolderForAdapterPosition(0) != null);
            list.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnLoadMoreRetry).performClick();
            // The call held after the retry click is kept so the assertion can show that picking a
            // tab did not replace it with a new request.
            Object retry = list.hotelCall;
            list.lltServiceTab.getChildAt(4).performClick();
            assertSame(retry, list.hotelCall);
        } finally {
            // Runs even when an assertion fails; whatever start returns becomes the base URL
            // property, so later tests reach the restarted server.
            System.setProperty(ZalreRaApplication.BASE_URL_PROPERTY, StubServer.start());
        }
    }
}
