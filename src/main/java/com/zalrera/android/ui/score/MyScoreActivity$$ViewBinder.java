/*
 * Fills MyScoreActivity's recycler view, refresh layout and slider banner with views looked up by
 * id in the source, and unbind sets all three back to null.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyScoreActivity$$ViewBinder<T extends MyScoreActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // Each lookup is required, so the source must contain all three ids. The quoted string
        // names the field for the lookup's error message.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, 2131623969, "field 'mRecyclerView'"), 2131623969, "field 'mRecyclerView'");
        target.refreshLayout = finder.castView((View) finder.findRequiredView(source, 2131623961, "field 'refreshLayout'"), 2131623961, "field 'refreshLayout'");
        target.sliderBanner = finder.castView((View) finder.findRequiredView(source, 2131624370, "field 'sliderBanner'"), 2131624370, "field 'sliderBanner'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.sliderBanner = null;
    }
}
