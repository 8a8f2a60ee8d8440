/*
 * Watches the deal list's scrolling to drive activity UI. While the list drags or settles,
 * lvShopping slides out, and once idle it slides back, with needsRefresh and canLoadMore acting as
 * opposite flags. Summed offsets decide whether the pinned filterParent bar shows, and each scroll
 * keeps the visible tab strip on the nav holder's selectedPosition.
 */
package com.zalrera.android.ui.specialty;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.animation.Techniques;
import com.zalrera.base.opensource.animation.ViewAnimator;

class NavScrollListener extends RecyclerView.OnScrollListener {
    final SpecialtyActivity activity;
    /**
     * Running sum of every dy received, used as the list's vertical offset; this class never
     * resets it.
     */
    int totalScrollY = 0;

    NavScrollListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Only slides back in if an earlier drag or settle slid it out, so the idle
                // animation plays once per gesture.
                if (activity.needsRefresh) {
                    ViewAnimator.with(Techniques.SlideInRight).duration(500).playOn(activity.lvShopping);
                    activity.needsRefresh = false;
                    activity.canLoadMore = true;
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                // The canLoadMore guard keeps a fling that passes from dragging to settling from
                // playing the slide-out twice.
                if (activity.canLoadMore) {
                    ViewAnimator.with(Techniques.SlideOutRight).duration(500).playOn(activity.lvShopping);
                    activity.needsRefresh = true;
                    activity.canLoadMore = false;
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (activity.canLoadMore) {
                    ViewAnimator.with(Techniques.SlideOutRight).duration(500).playOn(activity.lvShopping);
                    activity.needsRefresh = true;
                    activity.canLoadMore = false;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        totalScrollY += dy;
        // Example: with getShowFixNavY 300, deltas 200 then 150 give 350, so the bar shows;
        // scrolling back 100 gives 250 and hides it.
        if (totalScrollY >= activity.adapter.getShowFixNavY()) {
            LogUtil.printError(dy);
            if (activity.filterParent.getVisibility() != View.VISIBLE) {
                activity.filterParent.setVisibility(View.VISIBLE);
            }
            if (activity.tabLayout.getSelectedTabPosition() != activity.adapter.getSpecialtyNavHolder().selectedPosition) {
                activity.tabLayout.setScrollPosition(activity.adapter.getSpecialtyNavHolder().selectedPosition, 0f, true);
            }
        } else {
            if (activity.filterParent.getVisibility() != View.GONE) {
                activity.filterParent.setVisibility(View.GONE);
            }
            if (activity.adapter.getSpecialtyNavHolder().tabLayout.getSelectedTabPosition() != activity.adapter.getSpecialtyNavHolder().selectedPosition) {
                activity.adapter.getSpecialtyNavHolder().tabLayout.setScrollPosition(activity.adapter.getSpecialtyNavHolder().selectedPosition, 0f, true);
            }
        }
    }
}
