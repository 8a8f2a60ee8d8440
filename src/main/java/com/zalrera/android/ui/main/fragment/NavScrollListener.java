/*
 * Sums each scroll's dy into scrollY to track MainFragment's scroll distance. The nav bar
 * background is then set to RGB (0, 159, 240), using the alpha that getNavAlpha returns for that
 * distance.
 */
package com.zalrera.android.ui.main.fragment;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

class NavScrollListener extends RecyclerView.OnScrollListener {

    final MainFragment fragment;
    int scrollY = 0;

    NavScrollListener(MainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollY += dy;
        fragment.llcNavParent.setBackgroundColor(Color.argb((int) fragment.getNavAlpha(scrollY, 255), 0, 159, 240));
    }
}
