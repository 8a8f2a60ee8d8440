/*
 * Connects a SearchDialogFragment to its layout. Four views are stored in the fragment's fields,
 * and three views get click listeners that forward to cancel, exit and search. The cancel button
 * is both a field and a click target, so one lookup serves both. unbind clears only the four
 * fields.
 */
package com.zalrera.android.dialog;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchDialogFragment$$ViewBinder<T extends SearchDialogFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624620, "field 'search'");
        target.search = finder.<EditText>castView(view, 2131624620, "field 'search'");
        // The description names both uses, so an error for a missing view covers the field and the
        // click binding.
        view = finder.findRequiredView(source, 2131624621, "field 'cancel' and method 'cancel'");
        target.cancel = finder.<ImageButton>castView(view, 2131624621, "field 'cancel'");
        view.setOnClickListener(new SearchCancelClickListener(this, target));
        view = finder.findRequiredView(source, 2131623969, "field 'rv'");
        target.rv = finder.<RecyclerView>castView(view, 2131623969, "field 'rv'");
        view = finder.findRequiredView(source, 2131623960, "field 'lvPorgress'");
        target.lvPorgress = finder.<LinearLayoutCompat>castView(view, 2131623960, "field 'lvPorgress'");
        // exit and search have no fields; their views only receive listeners.
        view = finder.findRequiredView(source, 2131624617, "method 'exit'");
        view.setOnClickListener(new ExitClickListener(this, target));
        view = finder.findRequiredView(source, 2131624618, "method 'search'");
        view.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.search = null;
        target.cancel = null;
        target.rv = null;
        target.lvPorgress = null;
    }
}
