/*
 * Wires a CalendarDialog to its inflated layout. It stores the picker view in the dialog and
 * attaches click listeners that forward to cancel and ok. unbind clears only the picker reference,
 * and the listeners stay on their views.
 */
package com.zalrera.android.dialog;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.squareup.timessquare.CalendarPickerView;

public class CalendarDialog$$ViewBinder<T extends CalendarDialog> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the description string, if the id is not in the layout.
        view = finder.findRequiredView(source, 2131624176, "field 'pickerView'");
        target.pickerView = finder.<CalendarPickerView>castView(view, 2131624176, "field 'pickerView'");
        view = finder.findRequiredView(source, 2131624096, "method \'cancel\'");
        view.setOnClickListener(new CancelClickListener(this, target));
        view = finder.findRequiredView(source, 2131624097, "method \'ok\'");
        view.setOnClickListener(new OkClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.pickerView = null;
    }
}
