/*
 * Checks the main screen's tabs with a fixed position in Hangzhou: home banners, menu and hot list
 * with paging and pull-to-refresh, the cached header when the server is down, the nearby tab, and
 * the location permission dialog. start sets the location property and then builds MainActivity on
 * the requested tab; the @After hook clears the property so no test inherits it. Menu clicks are
 * checked through the intent the activity starts next, whose coordinate extras must match the
 * fixed position.
 */
package com.zalrera.android.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.ui.main.adapter.MainItemAdapter;
import com.zalrera.android.ui.main.adapter.NearAdapter;
import com.zalrera.base.opensource.pull.PtrFrameLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends ServerTestBase {

    /**
     * This property has a third field, a city name, unlike the two-field values in other classes;
     * it is set before buildActivity so it is in place when the activity starts. MineTest reuses
     * this method.
     */
    static MainActivity start(int tab) {
        System.setProperty(LocationClient.PROPERTY, "30.2741,120.1551,杭州");
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.CURRENT_TAB, tab)).setup().get();
    }

    @After
    public void noLocation() {
        System.clearProperty(LocationClient.PROPERTY);
    }

    /**
     * Expects the row at that position to be laid out; findViewHolderForAdapterPosition returns
     * null for an unbound row, and the cast chain would then throw NullPointerException.
     */
    static TextView text(RecyclerView rv, int position, int id) {
        return (TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void homeShowsTheDefaultCityBannersAndHotListThenLoadsMoreAndRefreshes() throws Exception {
        MainActivity activity = start(0);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        MainItemAdapter adapter = (MainItemAdapter) rv.getAdapter();
        // Three items make the first hot-list page, while adapter position 0 is the header that
        // holds the title and the horizontal menu.
        waitFor(() -> adapter.getItemSize() == 3);
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("特色住宿", text(rv, 0, R.id.tv_title_one).getText().toString());
        assertEquals("西湖湖滨酒店", adapter.getItem(0).Title);
        // Menu entries are added to the header after loading, so the test waits for all five
        // before reading the fifth.
        waitFor(() -> ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llc_horizontal_nav)).getChildCount() == 5);
        View ticketMenu = ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llc_horizontal_nav)).getChildAt(4);
        assertEquals("门票", ((TextView) ticketMenu.findViewById(R.id.tv_app_menu)).getText().toString());
        ticketMenu.performClick();
        Intent ticket = shadowOf(activity).getNextStartedActivity();
        // The ticket entry passes the fixed position under t_-prefixed keys, and the second entry
        // under plain keys; doubles are compared within 1e-6.
        assertEquals(30.2741, ticket.getDoubleExtra("t_latitude", 0), 1e-6);
        assertEquals(120.1551, ticket.getDoubleExtra("t_longitude", 0), 1e-6);
        ((ViewGroup) ticketMenu.getParent()).getChildAt(1).performClick();
        assertEquals(30.2741, shadowOf(activity).getNextStartedActivity().getDoubleExtra("latitude", 0), 1e-6);

        // Scrolling to the end asks for the next page; idling two seconds lets delayed work run,
        // and the wait ends at four items with no more data.
        rv.smoothScrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> adapter.getItemSize() == 4);
        assertEquals("杭州酱鸭", adapter.getItem(3).Title);
        assertFalse(adapter.hasMoreData());

        PtrFrameLayout pull = (PtrFrameLayout) activity.findViewById(R.id.layout);
        // A refresh reloads the first page, so the list falls back to three items once refreshing
        // stops.
        pull.autoRefresh();
        waitFor(() -> !pull.isRefreshing() && adapter.getItemSize() == 3);
    }

    @Test
    public void homeFallsBackToTheCachedBannersWhenTheServerIsDown() throws Exception {
        // A first, online start lets the app fetch the header data; the second activity, built
        // after the server stops and without a tab extra, must still show the header title while
        // its hot list stays empty.
        MainActivity online = start(0);
        MainItemAdapter first = (MainItemAdapter) ((RecyclerView) online.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> first.getItemSize() == 3);
        StubServer.stop();
        try {
            MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView rv = (RecyclerView) offline.findViewById(R.id.rv);
            waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
            assertEquals("特色住宿", text(rv, 0, R.id.tv_title_one).getText().toString());
            assertEquals(0, ((MainItemAdapter) rv.getAdapter()).getItemSize());
        } finally {
            // Runs even when an assertion fails, so later tests reach a live stub server.
            System.setProperty(ZalreRaApplication.BASE_URL_PROPERTY, StubServer.start());
        }
    }

    @Test
    public void nearbyListAndMenuAfterALocation() throws Exception {
        // Tab 1 is the nearby fragment, found by its "tab1" tag.
        MainActivity activity = start(1);
        RecyclerView rv = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.rv);
        NearAdapter adapter = (NearAdapter) rv.getAdapter();
        waitFor(() -> adapter.getItemSize() == 10);
        assertEquals("附近", ((TextView) activity.findViewById(R.id.tv)).getText().toString());
        waitFor(() -> ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llc_nav)).getChildCount() == 5);
        assertTrue(text(rv, 1, R.id.title).getText().length() > 0);
        ((ViewGroup) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llc_nav)).getChildAt(1).performClick();
        assertEquals(120.1551, shadowOf(activity).getNextStartedActivity().getDoubleExtra("longitude", 0), 1e-6);
    }

    @Test
    public void grantingTheLocationPermissionStartsTheLocationClient() throws Exception {
        // The wait ends while the location client is not started; the latest dialog is then the
        // permission prompt, and its positive button makes the activity request permission with
        // code 1.
        MainActivity activity = start(1);
        LocationClient client = ZalreRaApplication.getInstance().getLocationClient();
        waitFor(() -> !client.isStarted());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLocationPermissions is true while the request is pending and false once the result
        // arrives.
        assertTrue(activity.getLocationPermissions());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grant is delivered by calling the callback directly with the recorded request code,
        // 1, after which the client must be started.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(activity.getLocationPermissions());
        assertTrue(client.isStarted());
    }
}
