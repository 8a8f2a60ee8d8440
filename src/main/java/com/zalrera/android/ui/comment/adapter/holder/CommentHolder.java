/*
 * Holds the views of one comment row. Once per holder, it sets up a horizontal list with its own
 * photo adapter, which CommentAdapter refills on every bind.
 */
package com.zalrera.android.ui.comment.adapter.holder;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.ui.comment.adapter.UserCommentPhotoAdapter;
import com.zalrera.android.view.HorizontalRecyclerView;

/**
 * 評論Holder
 */
public class CommentHolder extends BaseHolder {

    @Bind(R.id.tv_name)
    public TextView tvName;

    @Bind(R.id.tv_time)
    public TextView tvTime;

    @Bind(R.id.tv_content)
    public TextView tvContent;

    @Bind(R.id.rb)
    public AppCompatRatingBar rb;

    @Bind(R.id.recyclerView)
    public HorizontalRecyclerView recyclerView;

    public UserCommentPhotoAdapter adapter;

    /**
     * The bound fields are used right after super, so the views must already be bound by then. The
     * view's context is cast to AppCompatActivity, so rows must be inflated with an activity of
     * that type.
     */
    public CommentHolder(View view) {
        super(view);
        LinearLayoutManager manager =  new LinearLayoutManager(view.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new UserCommentPhotoAdapter((AppCompatActivity) view.getContext());
        recyclerView.setAdapter(adapter);
    }
}
