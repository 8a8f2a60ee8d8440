/*
 * Debounced click handler for the detail screen's back button: Butter Knife's
 * DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick, which calls
 * DealDetailActivity.back(). The binder is kept alongside the activity.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/
class BackClickListener extends DebouncingOnClickListener {
    /**
     * BackClickListener类的binder
     */
    final DealDetailActivity$$ViewBinder binder;

    /**
     * BackClickListener类的外部类
     */
    final DealDetailActivity activity;

    /**
     * 构造方法
     *
     * @param binder   binder
     * @param activity 外部类
     */
    BackClickListener(DealDetailActivity$$ViewBinder binder, DealDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
