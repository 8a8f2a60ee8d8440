/*
 * Connects MineFragment to its layout. bind stores four required views in their fields and sets
 * click listeners on the settings and shopping cart rows, which have no fields; unbind clears the
 * four fields.
 */
package com.zalrera.android.ui.main.fragment;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zalrera.android.R;

/**
 * [注意][请勿修改此类]
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'toolbar'"), R.id.rl_top, "field 'toolbar'");
        target.statusBarReplace = (View)finder.findRequiredView(source, R.id.view_status_bar_replace, "field 'statusBarReplace'");
        // findRequiredView fails if an id is missing, so each of these ids must exist in the bound
        // layout.
        target.llcNavParent = (LinearLayoutCompat)finder.castView((View)finder.findRequiredView(source, R.id.llc_nav_parent,"field 'llcNavParent'"), R.id.llc_nav_parent, "field 'llcNavParent'");

        // Both rows reuse one local view; each listener keeps this binder and the target, and its
        // lookup text names the method it serves.
        view = finder.findRequiredView(source, R.id.rloc_user_setting, "method 'intentToSetting'");
        view.setOnClickListener(new SettingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rloc_user_shopping_cart,"method 'intentToShoppingCart'");
        view.setOnClickListener(new ShoppingCartClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.rv = null;
        target.toolbar = null;
        target.statusBarReplace = null;
        target.llcNavParent = null;
    }
}
