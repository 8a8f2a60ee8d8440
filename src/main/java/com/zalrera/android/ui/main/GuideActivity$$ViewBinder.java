/*
 * Binds GuideActivity's SliderBanner field to the view with id sb, failing if it is missing from
 * the layout, and clears the field in unbind.
 */
package com.zalrera.android.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.sb = finder.castView((View) finder.findRequiredView(source, R.id.sb, "field 'sb'"), R.id.sb, "field 'sb'");
    }

    @Override
    public void unbind(T target) {
        target.sb = null;
    }
}
