/*
 * Calls onLoadMore when a RecyclerView comes to rest with its last item visible. onScrolled
 * records the highest visible adapter position, detecting and caching the layout manager kind on
 * the first call. onScrollStateChanged compares that position with the last index once the state
 * turns idle. Subclasses override onLoadMore to fetch the next page.
 */
package com.zalrera.base.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.zalrera.base.log.LogUtil;

public class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

    private int lastVisiblePosition;
    private int scrollState;
    protected LAYOUT_MANAGER_TYPE layoutManagerType=null;
    private  int[] lastPositions=null;

    /**
     * Returns the largest entry of a non-empty array; span last positions {7, 9} yield 9.
     */
    private int findMax(int[] position)
    {
        int max=position[0];
        for(int value:position)
        {
            max=value>max?value:max;
        }
        return max;
    }

    /**
     * Empty hook meant for subclasses to override.
     */
    public void onLoadMore(){}

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState){
        scrollState =newState;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        // Subtracting one turns the count into the last index: with 20 items, a last visible
        // position of 19 or more triggers loading.
        int totalItemCount = layoutManager.getItemCount() - 1;
        // Load more once scrolling stops at the last item
        if (visibleItemCount > 0 && scrollState ==RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= totalItemCount){
            LogUtil.printDebug("Loading More");
            onLoadMore();
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy){
        RecyclerView.LayoutManager layoutManager =recyclerView.getLayoutManager();
        // The kind is detected on the first scroll and reused for every later one.
        if(layoutManagerType ==null)
        {
            // Grid is tested first because GridLayoutManager extends LinearLayoutManager and would
            // otherwise be classed as linear.
            if(layoutManager instanceof GridLayoutManager)
            {
                layoutManagerType =LAYOUT_MANAGER_TYPE.GRID;
            }
            else if (layoutManager instanceof LinearLayoutManager)
            {
                layoutManagerType =LAYOUT_MANAGER_TYPE.LINEAR;
            }
            else if(layoutManager instanceof StaggeredGridLayoutManager){
                layoutManagerType =LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            }
            else{
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
        switch (layoutManagerType)
        {
            case LINEAR:
                lastVisiblePosition=((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // The array is sized to the span count once, then refilled by
                // findLastVisibleItemPositions on each scroll.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMax(lastPositions);
                break;
            default:
                break;
        }
    }
}
