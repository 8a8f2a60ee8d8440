/*
 * Checks order screens against the stub server: the order list split into tabs with a cancel, the
 * detail with its codes, a refund that only a paid order gets, and a comment with a photo picked
 * through a media provider. Orders are created through the OrderTestBase helpers place and paid,
 * and each UI action is confirmed by reading the order or comment back from the server. Media
 * answers every query with a single row that points at an image file the test writes.
 */
package com.zalrera.android.ui.order;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.IHotelApiService;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.Comment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyOrderTest extends OrderTestBase {

    /**
     * Picks the fragment whose "tag" argument equals the tab and whose view exists; getArguments
     * must be non-null for each fragment. Returns null until then, which size turns into -1 so a
     * wait keeps polling.
     */
    static RecyclerView list(MyOrderActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getArguments().getInt("tag") == tab && f.getView() != null) {
                return (RecyclerView) f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    static int size(RecyclerView rv) {
        return rv == null ? -1 : ((BaseLoadMoreAdapter) rv.getAdapter()).getItemSize();
    }

    @Test
    public void myOrdersListByTabAndCancelOne() throws Exception {
        signIn();
        // place and paid create two orders; the wait below expects one of them on tab 1 and both
        // on tab 0.
        int hotel = place(true, 101);
        paid(false, 1);
        Bundle extras = new Bundle();
        extras.putInt("page", 1);
        MyOrderActivity activity = start(MyOrderActivity.class, extras);
        // Requiring more than one child on tab 1 makes sure a row view is laid out before row 0 is
        // read.
        until(() -> size(list(activity, 1)) == 1 && size(list(activity, 0)) == 2 && list(activity, 1).getChildCount() > 1);
        View row = list(activity, 1).getChildAt(0);
        assertEquals("订单号：" + hotel, ((TextView) row.findViewById(R.id.order_number)).getText().toString());
        click(row.findViewById(R.id.btn_left));
        confirm();
        // After the cancel the order's status is 5 and it leaves tab 1, while tab 0 still counts
        // two.
        until(() -> order(hotel).Status == 5 && size(list(activity, 1)) == 0);
        assertEquals(2, size(list(activity, 0)));
    }

    @Test
    public void orderDetailShowsTheCodes() throws Exception {
        signIn();
        int id = paid(false, 1);
        Bundle extras = new Bundle();
        extras.putSerializable("order_result", order(id));
        OrderDetailActivity activity = start(OrderDetailActivity.class, extras);
        // The codes section becomes visible once codes load; the shown text must end with the
        // first code the server returns for the order.
        until(() -> activity.findViewById(R.id.llt_codes).getVisibility() == View.VISIBLE);
        String code = orders().GetOrderCodes(token(), id).execute().body().Data.get(0).Code;
        assertTrue(text(activity, R.id.tv_code).endsWith(code));
        assertEquals("订单号：" + id, text(activity, R.id.tv_order_number));
    }

    @Test
    public void refundIsAppliedOnlyForAPaidOrder() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putSerializable("order_result", order(place(true, 101)));
        OrderRefundActivity unpaid = start(OrderRefundActivity.class, extras);
        click(unpaid.findViewById(R.id.tvApplyRefund));
        // For the unpaid order the wait ends with submitted false, and the result panel stays
        // hidden.
        until(() -> !unpaid.submitted);
        assertEquals(View.GONE, unpaid.findViewById(R.id.lltResult).getVisibility());

        int id = paid(true, 101);
        extras.putSerializable("order_result", order(id));
        OrderRefundActivity activity = start(OrderRefundActivity.class, extras);
        click(activity.findViewById(R.id.tvApplyRefund));
        until(() -> activity.findViewById(R.id.lltResult).getVisibility() == View.VISIBLE);
        // The paid order's refund shows the result panel and leaves the order at status 7.
        assertEquals(7, order(id).Status);
    }

    @Test
    public void commentWithAPhotoIsStored() throws Exception {
        signIn();
        int id = paid(true, 101);
        StubServer.markUsed(id);
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes an 8 by 8 PNG so a real image exists at the path Media reports.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media.path = photo.getPath();
        // Media is registered under the "media" authority before CommentActivity starts.
        Robolectric.setupContentProvider(Media.class, "media");
        Bundle extras = new Bundle();
        extras.putSerializable("order_comment", order(id));
        CommentActivity activity = start(CommentActivity.class, extras);
        RecyclerView strip = (RecyclerView) activity.findViewById(R.id.rv);
        // The strip starts with one child, which is clicked to open PhotoActivity.
        until(() -> strip.getChildCount() == 1);
        click(strip.getChildAt(0));

        PhotoActivity photos = startNext(activity, PhotoActivity.class);
        RecyclerView grid = (RecyclerView) photos.findViewById(R.id.rv);
        // The grid shows the single photo Media returns; selecting it and OK adds one path to the
        // comment.
        until(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0));
        click(photos.findViewById(R.id.btn_ok));
        assertEquals(1, activity.photoPaths.size());

        ((EditText) activity.findViewById(R.id.et_content)).setText("湖景很好");
        click(activity.findViewById(R.id.btn_signup));
        until(activity::isFinishing);
        Comment.CommentDTO stored = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class)
                .GetComments(1, 2, 0).execute().body().Data.get(0);
        assertEquals("湖景很好", stored.Content);
        assertEquals(1, stored.FullPathImages.size());
        assertEquals(5, ZalreRaApplication.getInstance().getRetrofit().create(IHotelApiService.class).GetHotel(1).execute().body().Data.RankCount);
    }

    /** The device's photo store, holding one picture. */
    public static class Media extends ContentProvider {
        /**
         * Static so the test can set the file before Robolectric creates the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor needs a row as long as the projection, so a projection of other than
            // two columns makes addRow throw IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path, 1});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; getType, insert, delete and update answer null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
