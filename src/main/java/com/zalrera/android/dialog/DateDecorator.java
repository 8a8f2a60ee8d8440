/*
 * Draws the day number and a hint label in each calendar cell of a CalendarDialog. The picker
 * calls decorate for each cell it renders. The hint depends on the dialog's mode, checkIn and
 * readOnly fields, and in range mode also on the selected dates and on checkOutShown, which
 * carries state from one decorate call to the next.
 */
package com.zalrera.android.dialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.zalrera.android.R;

import java.util.Date;
import java.util.List;

public class DateDecorator implements CalendarCellDecorator {
    final CalendarDialog dialog;
    /**
     * Set once a cell gets the check-out label. The next selected cell that is neither endpoint
     * then gets the check-in label, which clears it.
     */
    boolean checkOutShown;

    public DateDecorator(CalendarDialog dialog) {
        this.dialog = dialog;
        this.checkOutShown = false;
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        // Day of month from the cell's date, for example 7 for the 7th.
        final String dayOfMonthText = Integer.toString(date.getDate());
        final SpannableString newSpannable = new SpannableString(dayOfMonthText);
        // A relative size of 1.0 keeps the text at its normal size.
        newSpannable.setSpan(new RelativeSizeSpan(1.0f), 0, dayOfMonthText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        final TextView tv = cellView.getDayOfMonthTextView();
        tv.setText(newSpannable);

        // Empty by default, so a reused cell loses any earlier hint.
        String hintCellText = "";

        if (!dialog.readOnly) {
            if (dialog.mode == 1) {
                if (cellView.isSelected()) {
                    List<Date> selected = dialog.pickerView.getSelectedDates();
                    // Today's cell takes the check-in label even when it is not the first selected
                    // date. Otherwise the first selected date gets check-in and the last gets
                    // check-out.
                    if (cellView.isToday() || date.equals(selected.get(0))) {
                        hintCellText = "入住";
                        checkOutShown = false;
                    } else if (date.equals(selected.get(selected.size() - 1))) {
                        hintCellText = "退房";
                        checkOutShown = true;
                    } else {
                        if (checkOutShown) {
                            hintCellText = "入住";
                            checkOutShown = false;
                        }
                    }
                } else {
                    if (cellView.isToday()) {
                        hintCellText = "今天";
                    }
                }
            } else if (dialog.mode == 0) {
                if (dialog.checkIn != null) {
                    // When picking check-in, both checks run, so a selected today shows the
                    // check-in label instead of the today label.
                    if (dialog.checkIn) {
                        if (cellView.isToday()) {
                            hintCellText = "今天";
                        }
                        if (cellView.isSelected()) {
                            hintCellText = "入住";
                        }
                    } else {
                        // When picking check-out, the else-if lets the today label win over the
                        // leave label when today is selected.
                        if (cellView.isToday()) {
                            hintCellText = "今天";
                        } else if (cellView.isSelected()) {
                            hintCellText = "离开";
                        }
                    }
                }
            }
        }

        ((TextView) cellView.findViewById(R.id.tv_day_hint)).setText(hintCellText);
    }
}
