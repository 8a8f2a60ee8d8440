/*
 * Copies each rating bar change into orderComment.Rank. The float is truncated toward zero, so 3.5
 * stars is stored as 3.
 */
package com.zalrera.android.ui.order;

import android.widget.RatingBar;

class CommentRatingListener implements RatingBar.OnRatingBarChangeListener {
    final CommentActivity activity;

    CommentRatingListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.orderComment.Rank = (int) rating;
    }
}
