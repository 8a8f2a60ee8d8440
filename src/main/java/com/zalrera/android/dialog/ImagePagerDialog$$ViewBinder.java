/*
 * Binds an ImagePagerDialog's view pager and text view from the inflated layout into the dialog's
 * fields, and throws if either id is missing. unbind nulls both fields so the dialog no longer
 * holds the views.
 */
package com.zalrera.android.dialog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ImagePagerDialog$$ViewBinder<T extends ImagePagerDialog> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131623984, "field 'pager'");
        target.pager = finder.<ViewPager>castView(view, 2131623984, "field 'pager'");
        view = finder.findRequiredView(source, 2131623977, "field 'tv'");
        target.tv = finder.<TextView>castView(view, 2131623977, "field 'tv'");
    }

    @Override
    public void unbind(T target) {
        target.pager = null;
        target.tv = null;
    }
}
