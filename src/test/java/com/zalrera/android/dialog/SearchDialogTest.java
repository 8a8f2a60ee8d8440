/*
 * Drives the search dialog against the stub server by typing into its search field and waiting for
 * the answers, which arrive on other threads. rowText settles the main looper so the list lays out
 * its rows before a view is read from one of them.
 */
package com.zalrera.android.dialog;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class SearchDialogTest extends ServerTestBase {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    static TextView rowText(RecyclerView rv, int position, int id) {
        DialogsTest.settle();
        // findViewHolderForAdapterPosition gives null for a position that is not laid out; the
        // settle above gives layout a chance to run.
        return (TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void nearbySearchListsTheResultsAsTyped() throws Exception {
        // The location is stored before the dialog opens, for the nearby search to use.
        ZalreRaApplication.getInstance().setLatitude(30.2741);
        ZalreRaApplication.getInstance().setLongitude(120.1551);
        SearchDialogFragment f = DialogsTest.show(host, SearchDialogFragment.newInstance(1), "Search");
        f.search.setText("西湖");
        waitFor(() -> f.nearAdapter.getItemSize() > 0);
        assertEquals(View.VISIBLE, f.cancel.getVisibility());
        assertTrue(rowText(f.rv, 0, R.id.title).getText().toString().contains("西湖"));
    }

    @Test
    public void aFailedHotelSearchOffersARetryThatAsksAgain() throws Exception {
        // With the server stopped, the hotel search fails.
        StubServer.stop();
        try {
            SearchDialogFragment f = DialogsTest.show(host, SearchDialogFragment.newInstance(0), "Search");
            f.search.setText("酒店");
            // Waits until the failed load has ended with one row, the retry row, and the progress
            // bar hidden.
            waitFor(() -> !f.loading && f.hotelAdapter.getItemCount() == 1 && f.lvPorgress.getVisibility() == View.GONE);
            TextView retry = rowText(f.rv, 0, R.id.btnLoadMoreRetry);
            assertEquals("点击重试", retry.getText().toString());
            Object failed = f.hotelCall;
            assertTrue(retry.performClick());
            // A retry builds a new call instead of reusing the failed one.
            assertNotSame(failed, f.hotelCall);
        } finally {
            // Restarts the server and points the base URL property at it again, as startServer
            // does, so the tests that follow have a server.
            System.setProperty(ZalreRaApplication.BASE_URL_PROPERTY, StubServer.start());
        }
    }
}
