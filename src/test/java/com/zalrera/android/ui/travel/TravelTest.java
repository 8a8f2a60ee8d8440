/*
 * Robolectric tests that drive the travel screens against the stub server from ServerTestBase: the
 * home list and its paging, the destination list, booking from the detail page through sign-in,
 * the ticket list sorted by tab, and the photo viewer opened from the detail page's script bridge.
 * Each test builds an activity, waits on adapter or view state filled by server replies, then
 * clicks views and reads the next started intent from the activity's shadow. The detail() and
 * requested() helpers are shared by later tests.
 */
package com.zalrera.android.ui.travel;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zalrera.android.AppConfig;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.android.ui.photo.PhotoActivity;
import com.zalrera.android.ui.travel.bean.TravelDetail;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TravelTest extends ServerTestBase {

    @After
    public void noLocation() {
        // The ticket test sets the location property read by the LocationClient stub, so clearing
        // it after each test keeps later activities from getting a fix.
        System.clearProperty(LocationClient.PROPERTY);
    }

    /**
     * Works only for rows already laid out, because the holder lookup gives null for an off-screen
     * position and the itemView access then throws.
     */
    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Advances the paused main looper's clock and runs what falls due, such as scroll frames or
     * delayed callbacks.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void travelHomeListsBannersTilesAndPagesTheHotRoutes() throws Exception {
        TravelActivity a = Robolectric.buildActivity(TravelActivity.class).setup().get();
        // The first page should give three items: row 0 holds the destination tiles and row 1 the
        // first route.
        waitFor(() -> a.travelAdapter.getItemSize() == 3);
        assertEquals("千岛湖两日游", text(row(a.rv, 1), R.id.title));
        ViewGroup tiles = (ViewGroup) row(a.rv, 0).findViewById(R.id.lv_container);
        assertEquals("三亚", text(tiles.getChildAt(0), R.id.tv_title_right));

        // Scrolling to the last row asks for the next page, which brings a fourth item and leaves
        // no more pages.
        a.rv.smoothScrollToPosition(a.travelAdapter.getItemCount() - 1);
        idle(3);
        waitFor(() -> a.travelAdapter.getItemSize() == 4);
        assertFalse(a.travelAdapter.hasMoreData());

        tiles.getChildAt(0).findViewById(R.id.fl_container_left).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TravelDestinationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("千岛湖", next.getStringExtra("destination"));
        assertEquals("杭州", next.getStringExtra("departure"));
    }

    @Test
    public void destinationListOpensTheTappedRoute() throws Exception {
        Intent intent = new Intent().putExtra("departure", "杭州").putExtra("destination", "");
        TravelDestinationActivity a = Robolectric.buildActivity(TravelDestinationActivity.class, intent).setup().get();
        // With two items loaded the routes sit at rows 1 and 2, and each row's click passes its
        // own route id.
        waitFor(() -> a.adapter.getItemSize() == 2);
        assertEquals("杭州-乌镇一日游", text(row(a.rv, 2), R.id.tv));
        row(a.rv, 2).performClick();
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra("travel_id", 0));
        row(a.rv, 1).performClick();
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("travel_id", 0));
    }

    @Test
    public void aFailedDestinationBannerStillAsksForTheList() throws Exception {
        // With the server stopped every request fails, and the test only checks that loading still
        // ends with the progress view gone.
        StubServer.stop();
        try {
            Intent intent = new Intent().putExtra("departure", "杭州").putExtra("destination", "");
            TravelDestinationActivity a = Robolectric.buildActivity(TravelDestinationActivity.class, intent).setup().get();
            waitFor(() -> a.lvProgress.getVisibility() == View.GONE);
        } finally {
            // start() returns the base URL, which is stored again so later tests reach the
            // restarted server.
            System.setProperty(ZalreRaApplication.BASE_URL_PROPERTY, StubServer.start());
        }
    }

    static TravelDetailActivity detail(int id) throws Exception {
        TravelDetailActivity a = Robolectric.buildActivity(TravelDetailActivity.class, new Intent().putExtra("travel_id", id)).setup().get();
        waitFor(() -> a.lltCategory.getChildCount() == 2);
        return a;
    }

    @Test
    public void travelDetailBooksTheChosenCategoryAfterSigningIn() throws Exception {
        TravelDetailActivity a = detail(1);
        assertEquals("杭州-千岛湖两日游", a.title.getText().toString());
        View child = a.lltCategory.getChildAt(1);
        assertEquals("儿童", text(child, R.id.title));
        assertEquals("¥399", text(child, R.id.price));
        // The address opens the map, and the comment row opens comments with shop type 4 and the
        // route id as shop id.
        a.address.performClick();
        assertEquals(MapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.rltComment.performClick();
        Intent comments = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(4, comments.getIntExtra("shop_type", 0));
        assertEquals(1, comments.getIntExtra("shop_id", 0));

        // Booking while signed out starts SignInActivity first, which the test builds from that
        // intent and signs in with fixed credentials.
        child.findViewById(R.id.back).performClick();
        Intent signIn = shadowOf(a).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        SignInActivity s = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        ((TextView) s.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((TextView) s.findViewById(R.id.et_password)).setText("123456");
        s.findViewById(R.id.btn_signup).performClick();
        waitFor(s::isFinishing);
        idle(1);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("travel_detail", order.getStringExtra("type"));
        // The tapped category was the second row (index 1), and the order's detail carries check
        // 1.
        assertEquals(1, ((TravelDetail) order.getSerializableExtra("travel_detail")).Data.check);
        assertFalse(a.autoIntentToOrder);
    }

    @Test
    public void ticketsSortByTabAndOpenTheirDetail() throws Exception {
        System.setProperty(LocationClient.PROPERTY, "30.2741,120.1551,杭州");
        TicketActivity a = Robolectric.buildActivity(TicketActivity.class).setup().get();
        waitFor(() -> a.ticketAdapter.getItemSize() == 3);
        assertEquals("门票", a.getToolbarTitle().getText().toString());
        assertEquals("灵隐寺门票", text(row(a.rv, 0), R.id.title));
        ((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        waitFor(() -> "东方明珠门票".equals(a.ticketAdapter.getItem(0).Title));
        // Runs pending main-looper work so row 0 is rebound to the re-sorted item before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        row(a.rv, 0).performClick();
        assertEquals(6, shadowOf(a).getNextStartedActivity().getIntExtra("travel_id", 0));
    }

    /** The image the drawee's controller asked the pipeline for. */
    static Uri requested(SimpleDraweeView view) throws Exception {
        // Fresco keeps the request in the controller's data source supplier, an anonymous class
        // that holds the captured ImageRequest in the synthetic field val$imageRequest; both are
        // read by reflection.
        Field supplier = PipelineDraweeController.class.getDeclaredField("mDataSourceSupplier");
        supplier.setAccessible(true);
        Object s = supplier.get(view.getController());
        Field request = s.getClass().getDeclaredField("val$imageRequest");
        request.setAccessible(true);
        return ((ImageRequest) request.get(s)).getSourceUri();
    }

    @Test
    public void photoViewerShowsTheImageTheDetailPageTapped() throws Exception {
        TravelDetailActivity a = detail(1);
        String url = a.travelDetail.Data.FullPathImages.get(0);
        // The detail web view exposes the bridge under AppConfig.specialtyDetailActivity, and
        // calling showBigImage directly acts as the page's tap on the first image.
        TravelDetailJsBridge page = (TravelDetailJsBridge) shadowOf(a.ysnowWebView).getJavascriptInterface(AppConfig.specialtyDetailActivity);
        page.showBigImage(url);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(url, intent.getStringExtra("photo"));

        PhotoActivity p = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        SimpleDraweeView photo = (SimpleDraweeView) p.findViewById(R.id.photo);
        assertEquals(Uri.parse(url), requested(photo));
        photo.performClick();
        assertTrue(p.isFinishing());
    }
}
