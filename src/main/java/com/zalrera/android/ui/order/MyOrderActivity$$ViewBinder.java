/*
 * Binds MyOrderActivity's tab strip and view pager: bind finds each required view in the source,
 * casts it to TabLayout or ViewPager and assigns tab and vp, and unbind sets both fields back to
 * null.
 */
package com.zalrera.android.ui.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, 2131624116, "field 'tab'");
        target.tab = (TabLayout) finder.castView(view, 2131624116, "field 'tab'");
        view = finder.findRequiredView(source, 2131623984, "field 'vp'");
        target.vp = (ViewPager) finder.castView(view, 2131623984, "field 'vp'");
    }

    @Override
    public void unbind(T target) {
        target.tab = null;
        target.vp = null;
    }
}
