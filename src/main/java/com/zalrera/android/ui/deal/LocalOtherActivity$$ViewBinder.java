/*
 * Binds LocalOtherActivity's pull-to-refresh frame, list and progress view by resource id through
 * the Finder, raising an error that names the field if a view is missing or has the wrong type.
 * unbind sets the same three fields back to null.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class LocalOtherActivity$$ViewBinder<T extends LocalOtherActivity> implements ViewBinder<T> {


    @Override
    public void bind(final Finder finder, final T target, Object source) {

        target.lvPull = finder.castView((View) finder.findRequiredView(source, R.id.lvPull,
                "field 'lvPull'"), R.id.lvPull, "field 'lvPull'");

        target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'")
                , R.id.rv, "field 'rv'");


        target.lvProgress = finder.castView((View) finder.findRequiredView(source, R.id.lvProgress,
                "field 'lvProgress'"), R.id.lvProgress, "field 'lvProgress'");

    }

    @Override
    public void unbind(T target) {

        target.lvPull = null;

        target.rv = null;

        target.lvProgress = null;

    }
}
