/*
 * Click handler for the calendar dialog's OK button. It forwards to CalendarDialog.ok, and
 * DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.zalrera.android.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {

    final CalendarDialog$$ViewBinder binder;
    final CalendarDialog dialog;

    OkClickListener(CalendarDialog$$ViewBinder binder, CalendarDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.ok();
    }
}
