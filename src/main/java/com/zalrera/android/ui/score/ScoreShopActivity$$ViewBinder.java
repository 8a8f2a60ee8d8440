/*
 * Binds the three view fields of a ScoreShopActivity by finding each as a required view and
 * casting it to the field's type. It also attaches a click listener to a fourth view that is never
 * stored. unbind clears only the three fields and leaves the listener in place.
 */
package com.zalrera.android.ui.score;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class ScoreShopActivity$$ViewBinder<T extends com.zalrera.android.ui.score.ScoreShopActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131623969, "field 'rv'");
        target.rv = finder.castView(view, 2131623969, "field 'rv'");
        view = finder.findRequiredView(source, 2131623961, "field 'lvPull'");
        target.lvPull = finder.castView(view, 2131623961, "field 'lvPull'");
        view = finder.findRequiredView(source, 2131624516, "field 'tvCurrentScore'");
        target.tvCurrentScore = finder.castView(view, 2131624516, "field 'tvCurrentScore'");
        // This view is looked up only to receive the listener. ScoreShopGotoLogListener is given
        // both this binder and the target.
        view = finder.findRequiredView(source, 2131624515, "method 'onClickGotoScoreLog'");
        view.setOnClickListener(
                new ScoreShopGotoLogListener(this, target));
    }

    @Override public void unbind(T target) {
        target.rv = null;
        target.lvPull = null;
        target.tvCurrentScore = null;
    }
}
