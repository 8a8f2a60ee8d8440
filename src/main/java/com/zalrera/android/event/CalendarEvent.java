/*
 * Event holding either one date (mode 0) or a list of dates (mode 1); the constructor used fixes
 * the mode and leaves the other field null.
 */
package com.zalrera.android.event;

import java.util.Date;
import java.util.List;

public class CalendarEvent {

    private Date mDate = null;
    private List<Date> mDates = null;
    private int mMode = 0;

    public CalendarEvent(Date date) {
        mMode = 0;
        mDate = date;
    }

    public CalendarEvent(List<Date> dates) {
        mMode = 1;
        mDates = dates;
    }

    public Date getDate() {
        return mDate;
    }

    public List<Date> getDates() {
        return mDates;
    }

    public int getMode() {
        return mMode;
    }

}
