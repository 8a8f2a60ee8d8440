/*
 * Fills ScoreExchangeLogActivity's rv and lvPull fields with required views found by id in the
 * source, and unbind sets both back to null.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The quoted strings name the fields for the lookup's error messages when an id is missing.
 */
public class ScoreExchangeLogActivity$$ViewBinder<T extends ScoreExchangeLogActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.rv = finder.castView((View) finder.findRequiredView(source, 2131623969, "field 'rv'"), 2131623969, "field 'rv'");
        target.lvPull = finder.castView((View) finder.findRequiredView(source, 2131623961, "field 'lvPull'"), 2131623961, "field 'lvPull'");
    }

    @Override
    public void unbind(T target) {
        target.rv = null;
        target.lvPull = null;
    }
}
