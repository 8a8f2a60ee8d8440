package com.zalrera.android.ui.hotel;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.timessquare.CalendarPickerView;
import com.zalrera.android.R;
import com.zalrera.android.util.DateUtils;

import java.time.Duration;
import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

/** What the hotel, map and comment screen tests share: dates, sign-in, finding shown text. */
public class HotelScreens {

    public static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return DateUtils.formatDate(c.getTime());
    }


    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Picks a stay in the open calendar dialog, as a user taps two days and OK. */
    static void pickStay(FragmentActivity screen, String in, String out) {
        settle();
        DialogFragment calendar = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Calendar");
        CalendarPickerView picker = (CalendarPickerView) calendar.getView().findViewById(R.id.calendar_view);
        picker.selectDate(DateUtils.parseDate(in));
        picker.selectDate(DateUtils.parseDate(out));
        calendar.getView().findViewById(R.id.btn_ok).performClick();
        settle();
    }

    /** The shown view whose text is exactly this, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
