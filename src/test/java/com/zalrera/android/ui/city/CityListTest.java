/*
 * Runs CityListActivity on city data fetched from the stub server through the application's
 * retrofit client. It checks the default city, the hot-city count, the sorted rows and the search
 * filter. A Picked subscriber, registered on the default EventBus when a test opens the screen,
 * records the SelectedCityEvent a tapped row posts. The tests then read its Name and ID and check
 * that the screen is finishing.
 */
package com.zalrera.android.ui.city;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.ICityApiService;
import com.zalrera.android.bean.CityAndDefault;
import com.zalrera.android.ui.main.event.SelectedCityEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CityListTest extends ServerTestBase {

    /**
     * EventBus subscriber that keeps only the latest SelectedCityEvent; its field stays null until
     * an event is posted.
     */
    public static class Picked {
        SelectedCityEvent event;

        @Subscribe
        public void onPicked(SelectedCityEvent e) {
            event = e;
        }
    }

    Picked picked = new Picked();

    CityListActivity open() throws Exception {
        // Registered before the activity is built so that the event posted on a row tap is
        // received.
        EventBus.getDefault().register(picked);
        CityAndDefault cities = ZalreRaApplication.getInstance().getRetrofit().create(ICityApiService.class)
                .GetCitiesAndDefault(120.1551, 30.2741, "false", "true").execute().body();
        // The response's Data is handed to the screen under CityAndDefault.BUNDLE_KEY, as the
        // screen reads its cities from the starting intent.
        Intent intent = new Intent().putExtra(CityAndDefault.BUNDLE_KEY, cities.Data);
        return Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
    }

    static RecyclerView.ViewHolder row(CityListActivity a, int position) {
        // Gives pending layout and filter work 100 ms to run, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a.sortRecyclerView.findViewHolderForAdapterPosition(position);
    }

    static String title(CityListActivity a, int position) {
        // Assumes the row is laid out; a null holder from row() ends in a NullPointerException
        // here.
        return ((TextView) row(a, position).itemView.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void listIsSortedUnderTheDefaultAndHotCitiesAndTheTappedRowIsPicked() throws Exception {
        CityListActivity a = open();
        // The tv_value view shows the default city "杭州".
        assertEquals("杭州", ((TextView) a.findViewById(R.id.tv_value)).getText().toString());
        assertEquals(3, a.hotItems.size());
        // Adapter positions 1 and 3 hold "北京" and "上海".
        assertEquals("北京", title(a, 1));
        assertEquals("上海", title(a, 3));
        row(a, 1).itemView.performClick();
        assertEquals("北京", picked.event.Name);
        // Tapping "北京" posts an event with ID 3, and the screen finishes after the pick.
        assertEquals(3, picked.event.ID);
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchFiltersAsTypedAgainAfterClearingAndPicksTheFilteredRow() throws Exception {
        CityListActivity a = open();
        // Typing "sh" leaves one item; clearing the text restores all 4, which shows the filter is
        // rebuilt from the full list rather than narrowed once.
        a.mClearEditText.setText("sh");
        assertEquals(1, a.sortAdapter.getItemCount());
        a.mClearEditText.setText("");
        assertEquals(4, a.sortAdapter.getItemCount());
        a.mClearEditText.setText("sh");
        assertEquals("上海", title(a, 0));
        row(a, 0).itemView.performClick();
        // After filtering, position 0 is "上海", and its event carries ID 2.
        assertEquals(2, picked.event.ID);
    }
}
