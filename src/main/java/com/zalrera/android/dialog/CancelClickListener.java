/*
 * Click handler for the calendar dialog's cancel button. It forwards to CalendarDialog.cancel, and
 * DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.zalrera.android.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {

    final CalendarDialog$$ViewBinder binder;
    final CalendarDialog dialog;

    CancelClickListener(CalendarDialog$$ViewBinder binder, CalendarDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.cancel();
    }
}
