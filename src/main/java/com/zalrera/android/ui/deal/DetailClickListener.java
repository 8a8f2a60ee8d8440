/*
 * Debounced click handler for the ivDetail view: Butter Knife's DebouncingOnClickListener drops
 * rapid repeat clicks and passes the rest to doClick, which calls DealDetailActivity.showDetail()
 * to toggle the sliding menu.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/*package*/
class DetailClickListener extends DebouncingOnClickListener {
    /**
     * DetailClickListener类的binder
     */
    final DealDetailActivity$$ViewBinder binder;

    /** DetailClickListener类的外部类*/
    final DealDetailActivity activity;

    /**
     * 构造方法
     *
     * @param binder   binder
     * @param activity 外部类
     */
    DetailClickListener(DealDetailActivity$$ViewBinder binder, DealDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.showDetail();
    }
}
