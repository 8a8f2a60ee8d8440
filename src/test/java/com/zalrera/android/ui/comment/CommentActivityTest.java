/*
 * Seeds the stub server with comments on deal 7, then drives CommentActivity for shop 7 of type 1.
 * Each seeded comment comes from an order that is placed, marked paid and then used before the
 * comment is posted. The test checks that the first page fills to ten, that scrolling to the end
 * loads the next page, and that a comment's photo opens a dialog. It ends by checking that
 * pull-to-refresh returns to page 0 with ten items.
 */
package com.zalrera.android.ui.comment;

import android.content.Intent;

import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.ui.comment.adapter.holder.CommentHolder;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.order.bean.OrderComment;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import static com.zalrera.android.ui.hotel.HotelScreens.settle;
import static com.zalrera.android.ServerTestBase.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CommentActivityTest extends ServerTestBase {

    /** Buys deal 7 and comments on it as many times as asked, as a customer does after using it. */
    private static void commentOnDeal7(int times) throws Exception {
        String token = signIn();
        IOrderApiService orders = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        for (int k = 0; k < times; k++) {
            Order order = new Order();
            // OrderItem is an inner class, so it is created through the order instance with
            // order.new.
            Order.OrderItem item = order.new OrderItem();
            item.ItemID = 7;
            item.ItemCount = 1;
            order.DealOrders.add(item);
            int id = orders.PlaceOrder(token, order).execute().body().Data.Order.ID;
            // The stub server is told the order is paid and then used before the comment is posted
            // for it.
            StubServer.markPaid(id);
            StubServer.markUsed(id);
            OrderComment comment = new OrderComment();
            comment.OrderID = id;
            comment.ItemID = 7;
            comment.DealerType = 1;
            // Texts count from 0, so with 9 comments the last one posted is "第8次".
            comment.Comment = "第" + k + "次";
            orders.MakeComment(token, comment).execute();
        }
    }

    @Test
    public void commentsPageByTenShowPhotosAndPullReloadsTheFirstPage() throws Exception {
        commentOnDeal7(9);
        Intent intent = new Intent().putExtra("shop_id", 7).putExtra("shop_type", 1);
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        // The first page fills to 10 and the second adds one, so deal 7 has 11 comments: the 9
        // seeded here plus 2 the stub server already holds. The newest, "第8次", comes first.
        waitFor(() -> screen.commentAdapter.getItemSize() == 10);
        assertEquals("第8次", screen.commentAdapter.getItem(0).Content);

        screen.rv.smoothScrollToPosition(screen.commentAdapter.getItemCount() - 1);
        waitFor(() -> screen.commentAdapter.getItemSize() == 11);
        // The page counter is zero-based, so the second page reads 1.
        assertEquals(1, screen.page);
        screen.rv.scrollToPosition(10);
        // settle() lets layout finish after the jump so that the holder at position 10 is bound.
        settle();
        CommentHolder withPhoto = (CommentHolder) screen.rv.findViewHolderForAdapterPosition(10);
        assertEquals("香气足", withPhoto.tvContent.getText().toString());
        // Tapping the first photo thumbnail is expected to add a dialog fragment tagged
        // "showImageDialog".
        withPhoto.recyclerView.getChildAt(0).performClick();
        settle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("showImageDialog"));

        screen.lvPull.autoRefresh();
        // A refresh replaces the list rather than appending to it: page returns to 0 and the count
        // drops back to 10.
        waitFor(() -> screen.page == 0 && screen.commentAdapter.getItemSize() == 10);
    }
}
