/*
 * Keeps the row view and the drawee view, found by id once when the holder is created, so binding
 * does not search the layout again.
 */
package com.zalrera.android.ui.comment.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;

/**
 * 評論晒圖Holder
 */
public class UserCommentPhotoHolder extends RecyclerView.ViewHolder {
    public View root;

    public SimpleDraweeView simpleDraweeView;

    public UserCommentPhotoHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.simpleDraweeView = (SimpleDraweeView) root.findViewById(R.id.iv);
    }
}
