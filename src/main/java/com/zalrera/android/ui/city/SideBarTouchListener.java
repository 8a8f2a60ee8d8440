/*
 * Scrolls the city list to the first row whose sort letter matches the letter touched on the side
 * bar.
 */
package com.zalrera.android.ui.city;

import com.zalrera.sortlistview.OnTouchingLetterChangedListener;

class SideBarTouchListener implements OnTouchingLetterChangedListener {
    final CityListActivity activity;

    SideBarTouchListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // 该字母首次出现的位置
        int position = activity.sortAdapter.getPositionForSection(s.charAt(0));
        // A position of -1 means no row has that letter, so the list stays where it is.
        if (position != -1) {
            activity.sortRecyclerView.scrollToPosition(position);
        }
    }
}
