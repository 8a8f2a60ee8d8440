/*
 * Jumps the specialty list back to its first item when clicked.
 */
package com.zalrera.android.ui.specialty;

import android.view.View;

class ScrollToTopClickListener implements View.OnClickListener {
    final SpecialtyActivity activity;

    ScrollToTopClickListener(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Skipped when there is no adapter or it has no items, because then there is no position 0
        // to scroll to.
        if (this.activity.adapter != null && this.activity.adapter.getItemCount() > 0) {
            this.activity.rv.scrollToPosition(0);
        }
    }
}
