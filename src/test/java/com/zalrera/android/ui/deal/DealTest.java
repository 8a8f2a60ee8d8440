/*
 * Drives DealActivity, LocalOtherActivity and DealDetailActivity against the stub server.
 * startDeals sets a system property under LocationClient.PROPERTY before the deal list starts, and
 * the @After hook clears it so that no later test inherits the location. The tests cover sorting
 * by tab and paging on scroll until no more data remain. They also cover a page that fails while
 * the server is stopped and its retry row, a header category opening LocalOtherActivity, and the
 * order form for a chosen specification.
 */
package com.zalrera.android.ui.deal;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import stubserver.StubServer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class DealTest extends ServerTestBase {

    @After
    public void noLocation() {
        System.clearProperty(LocationClient.PROPERTY);
    }

    static DealActivity startDeals() {
        // Set before setup() so that the value is present when the activity starts.
        System.setProperty(LocationClient.PROPERTY, "30.2741,120.1551,杭州");
        return Robolectric.buildActivity(DealActivity.class).setup().get();
    }

    static View row(RecyclerView rv, int position) {
        // Throws a NullPointerException if the position is not laid out, so callers wait or scroll
        // first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void dealsSortByTabPageOnScrollAndOpenTheirDetail() throws Exception {
        DealActivity a = startDeals();
        waitFor(() -> a.adapter.getItemSize() == 10);
        // Row 0 holds the category header (the third test taps lv_title3 inside it), so deals
        // start at position 1.
        assertEquals("定胜糕", text(row(a.rv, 1), R.id.title));
        ((ViewGroup) a.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        waitFor(() -> "宋城千古情门票".equals(a.adapter.getItem(0).Title));
        // After the tab switch, the first deal is "宋城千古情门票", priced "¥ 260".
        assertEquals("¥ 260", text(row(a.rv, 1), R.id.price));

        a.rv.smoothScrollToPosition(a.adapter.getItemCount() - 1);
        // Three seconds of looper time let the smooth scroll reach the end and start the next page
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> a.adapter.getItemSize() == 12);
        // 10 plus a second page of 2 gives 12 deals, and the adapter then reports no more data.
        assertFalse(a.adapter.hasMoreData());

        a.rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        row(a.rv, 1).performClick();
        // The deal at row 1 opens with deal_id 3. Row 2 is a specialty, so it opens
        // SpecialtyDetailActivity with deal_sp_id 7.
        assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("deal_id", 0));
        row(a.rv, 2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SpecialtyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("deal_sp_id", 0));
    }

    @Test
    public void aFailedPageIsNotSkippedByScrollingAndItsRetryButtonAsksForItAgain() throws Exception {
        DealActivity a = startDeals();
        waitFor(() -> a.adapter.getItemSize() == 10);
        // With the server stopped, every further page request fails.
        StubServer.stop();
        try {
            for (int scroll = 0; scroll < 2; scroll++) {
                a.rv.smoothScrollToPosition(a.adapter.getItemCount() - 1);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                // Waits for firstLoad to clear, then scrolls up 50 px so that the next pass
                // reaches the end again and tries once more.
                waitFor(() -> !a.firstLoad);
                a.rv.scrollBy(0, -50);
            }
            // After two failed attempts page is still 1, so a failed page is requested again
            // rather than skipped.
            assertEquals(1, a.page);
        } finally {
            // The restarted server's address is written back to the base URL property, because
            // later code reads the address from there.
            System.setProperty(ZalreRaApplication.BASE_URL_PROPERTY, StubServer.start());
        }
        // The activity's API client is rebuilt from the current base URL so that the retry reaches
        // the restarted server.
        a.dealApi = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ZalreRaApplication.getBaseUrl()).build().create(IDealApiService.class);
        a.rv.scrollToPosition(a.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The last row is the load-more footer, which shows the retry button with "点击重试".
        assertEquals("点击重试", text(row(a.rv, a.adapter.getItemCount() - 1), R.id.btnLoadMoreRetry));
        row(a.rv, a.adapter.getItemCount() - 1).findViewById(R.id.btnLoadMoreRetry).performClick();
        // The retry loads the 2 missing deals, giving 12.
        waitFor(() -> a.adapter.getItemSize() == 12);
    }

    @Test
    public void aCategoryOfTheHeaderListsItsDeals() throws Exception {
        DealActivity deals = startDeals();
        waitFor(() -> deals.adapter.getItemSize() > 0);
        row(deals.rv, 0).findViewById(R.id.lv_title3).performClick();
        Intent intent = shadowOf(deals).getNextStartedActivity();
        // The header's lv_title3 entry starts the category screen with dealCategory 2.
        assertEquals(2, intent.getIntExtra("dealCategory", -1));

        // The captured intent is reused so that LocalOtherActivity starts with the same extras.
        LocalOtherActivity a = Robolectric.buildActivity(LocalOtherActivity.class, intent).setup().get();
        assertEquals(a.getString(R.string.title_other_rest), a.getToolbarTitle().getText().toString());
        waitFor(() -> a.adapter.getItemSize() == 1);
        assertEquals("宋城千古情门票", text(row(a.rv, 0), R.id.title));
        row(a.rv, 0).performClick();
        assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("deal_id", 0));
    }


    @Test
    public void dealDetailOrdersTheChosenSpecification() throws Exception {
        signIn();
        Intent intent = new Intent().putExtra("deal_id", 1);
        DealDetailActivity a = Robolectric.buildActivity(DealDetailActivity.class, intent).setup().get();
        // Deal 1 has two specifications; waiting for both rows means the detail has loaded.
        waitFor(() -> a.lltCategory.getChildCount() == 2);
        assertEquals("西湖游船双人票", a.title.getText().toString());
        assertEquals("2人评论", a.tvCommentAmount.getText().toString());
        View night = a.lltCategory.getChildAt(1);
        assertEquals("夜游", text(night, R.id.title));
        assertEquals("¥110", text(night, R.id.price));

        // The second specification, "夜游" at ¥110, is the one ordered.
        night.findViewById(R.id.button).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("deal_detail", order.getStringExtra("type"));
        LocalDetail detail = (LocalDetail) order.getSerializableExtra("deal_detail");
        // check records the chosen row's index, 1, and getPrice("12") gives that specification's
        // 110; a delta of 0 asks for an exact match.
        assertEquals(1, detail.Data.check);
        assertEquals(110, detail.Data.getPrice("12"), 0);

        DealDetailActivity plain = Robolectric.buildActivity(DealDetailActivity.class, new Intent().putExtra("deal_id", 3)).setup().get();
        waitFor(() -> "宋城千古情门票".equals(plain.title.getText().toString()));
        // Deal 3 has a single specification row priced "¥260".
        assertEquals(1, plain.lltCategory.getChildCount());
        assertEquals("¥260", text(plain.lltCategory.getChildAt(0), R.id.price));
    }
}
