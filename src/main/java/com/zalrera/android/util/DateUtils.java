package com.zalrera.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server and the screens write them: "yyyy-MM-dd".
 */
public class DateUtils {
    private static final String WEEK_DAYS = "日一二三四五六";

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Reads the leading "yyyy-MM-dd" of a server date; null when there is none. */
    public static Date parseDate(String text) {
        try {
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Calendar days from start to end, e.g. the nights of a stay. */
    public static int daysBetween(Date start, Date end) {
        return (int) Math.round((dayStart(end) - dayStart(start)) / 86400000.0);
    }

    public static String formatDisplayDate(Date date) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
    }

    public static String getWeekDay(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return "周" + WEEK_DAYS.charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
