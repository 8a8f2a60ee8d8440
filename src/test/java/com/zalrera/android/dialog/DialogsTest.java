/*
 * Opens the calendar and image dialogs inside a bare host activity under Robolectric and drives
 * them by clicking their views. show commits a dialog and runs the main looper so its view exists.
 * cells walks that view tree for tappable day cells, dateOf reads each cell's date, and hint finds
 * the label shown under a given date. The calendar's result is read from the event bus through a
 * Picked subscriber.
 */
package com.zalrera.android.dialog;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellView;
import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.event.CalendarEvent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogsTest extends ServerTestBase {
    /**
     * A fresh host for each test, since JUnit builds a new instance of the class per test method.
     */
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    public static class Picked {
        /**
         * The last CalendarEvent posted; null until the dialog posts one.
         */
        CalendarEvent event;

        @Subscribe
        public void onPicked(CalendarEvent e) {
            event = e;
        }
    }

    static <T extends DialogFragment> T show(AppCompatActivity host, T dialog, String tag) {
        // commit only queues the transaction; settle runs it along with the dialog's layout.
        host.getSupportFragmentManager().beginTransaction().add(dialog, tag).commit();
        settle();
        return dialog;
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Date dateOf(View cell) throws Exception {
        // Calls getDate() on the cell's tag by reflection.
        Method getDate = cell.getTag().getClass().getMethod("getDate");
        getDate.setAccessible(true);
        return (Date) getDate.invoke(cell.getTag());
    }

    static void cells(View v, List<CalendarCellView> out) {
        // Keeps only cells that can be tapped and belong to the shown month, in view-tree order,
        // so list positions follow the calendar layout.
        if (v instanceof CalendarCellView && ((CalendarCellView) v).isSelectable() && ((CalendarCellView) v).isCurrentMonth()) {
            out.add((CalendarCellView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            cells(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static String hint(CalendarDialog d, Date date) throws Exception {
        List<CalendarCellView> all = new ArrayList<>();
        cells(d.getView(), all);
        for (CalendarCellView cell : all) {
            if (dateOf(cell).equals(date)) {
                return ((TextView) cell.findViewById(R.id.tv_day_hint)).getText().toString();
            }
        }
        // null when no listed cell has that date.
        return null;
    }

    @Test
    public void rangeCalendarReturnsTheTappedCheckInAndCheckOut() throws Exception {
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        Date in = day.getTime();
        day.add(Calendar.DATE, 1);
        CalendarDialog d = show(host, CalendarDialog.newRangeInstance(in, day.getTime()), "Calendar");
        List<CalendarCellView> all = new ArrayList<>();
        cells(d.getView(), all);
        // Uses the third and fifth selectable days of the month, which needs at least five of
        // them; their dates are read before the taps.
        Date first = dateOf(all.get(2)), last = dateOf(all.get(4));
        assertTrue(all.get(2).performClick());
        assertTrue(all.get(4).performClick());
        settle();
        // The two tapped days show the check-in and check-out hints.
        assertEquals("入住", hint(d, first));
        assertEquals("退房", hint(d, last));
        assertTrue(d.getView().findViewById(R.id.btn_ok).performClick());
        settle();
        // The event carries the whole range; only its first and last dates are checked against the
        // tapped days.
        List<Date> range = picked.event.getDates();
        assertEquals(first, range.get(0));
        assertEquals(last, range.get(range.size() - 1));
    }

    @Test
    public void imageViewerPagesWithACounterAndATapCloses() {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            urls.add("http://127.0.0.1/img/" + i + ".png");
        }
        ImagePagerDialog d = show(host, ImagePagerDialog.newInstance(urls), "showImageDialog");
        // The counter is position over count, counted from 1, so page index 2 of 3 shows 3/3.
        assertEquals("1/3", d.tv.getText().toString());
        d.pager.setCurrentItem(2);
        settle();
        assertEquals("3/3", d.tv.getText().toString());
        // Tapping a page view closes the dialog, after which its tag finds no fragment.
        assertTrue(d.pager.getChildAt(0).performClick());
        settle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("showImageDialog"));
    }
}
