package com.zalrera.android.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Prices as the screens show them: at most two decimals, no trailing zeros (128, 12.5, 0.99).
 */
public class PriceFormatter {

    public static String format(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    public static String format(BigDecimal price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /** Shows "¥" and a trailing non-digit such as "起" smaller than the amount. */
    public static CharSequence stylePrice(Context context, String text) {
        SpannableString span = new SpannableString(text);
        if (text.startsWith("¥")) {
            span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int last = text.length() - 1;
        if (last > 0 && !Character.isDigit(text.charAt(last))) {
            span.setSpan(new RelativeSizeSpan(0.7f), last, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
