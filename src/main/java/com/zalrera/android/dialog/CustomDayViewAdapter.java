package com.zalrera.android.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrera.android.R;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;

/**
 * Inflates the custom cell layout and registers its day text view; DateDecorator fills it and the hint.
 */
public class CustomDayViewAdapter implements DayViewAdapter {
    final CalendarDialog dialog;

    public CustomDayViewAdapter(CalendarDialog dialog
    ) {
        this.dialog = dialog;
    }

    @Override
    public void makeCellView(CalendarCellView parent) {
        // Inflated without a parent and then added, so the cell becomes its container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_day_view, null);
        parent.addView(view);
        parent.setDayOfMonthTextView((TextView) view.findViewById(R.id.tv_day));
    }
}
