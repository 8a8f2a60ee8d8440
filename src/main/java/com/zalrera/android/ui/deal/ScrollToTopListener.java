/*
 * Scrolls DealActivity's list back to its first item when clicked.
 */
package com.zalrera.android.ui.deal;

import android.view.View;

/*package*/
class ScrollToTopListener implements View.OnClickListener {
    /**
     * ScrollToTopListener类的外部类
     */
    final DealActivity activity;

    /**
     * 构造方法
     *
     * @param activity 外部类
     */
    ScrollToTopListener(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Skipped while the adapter is null or empty, since then there is no position 0 to scroll
        // to.
        if (activity.adapter != null && activity.adapter.getItemCount() > 0) {
            activity.rv.scrollToPosition(0);
        }
    }
}
