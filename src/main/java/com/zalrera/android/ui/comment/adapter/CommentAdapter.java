/*
 * Binds comment records into list rows. Each row is inflated from the comment item layout into a
 * CommentHolder, then filled with the author, time, text and rating of the record at that
 * position. A record that carries image paths passes them to the holder's nested photo adapter and
 * shows its horizontal list; a record without images hides that list.
 */
package com.zalrera.android.ui.comment.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.ui.comment.adapter.holder.CommentHolder;

/**
 * 評論Adapter
 */
public class CommentAdapter extends BaseLoadMoreAdapter<Comment.CommentDTO> {

    private FragmentActivity mActivity;
    private FragmentManager mManager;

    /**
     * The activity is the context used to inflate every row.
     */
    public CommentAdapter(FragmentActivity activity) {
        this.mActivity = activity;
        this.mManager = activity.getSupportFragmentManager();
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_comment, parent , false);
        return new CommentHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        CommentHolder commentHolder = (CommentHolder) holder;
        Comment.CommentDTO commentDTO = getItem(position);
        commentHolder.tvName.setText(commentDTO.UserName);
        commentHolder.tvTime.setText(commentDTO.getCreateTime());
        commentHolder.tvContent.setText(commentDTO.Content);
        // Rank is cast to float because the rating bar takes floats, so a Rank of 4 sets a rating
        // of 4.0.
        commentHolder.rb.setRating((float) commentDTO.Rank);
        // FullPathImages must not be null because size() is called on it. Holders are reused
        // across rows, so both branches set visibility explicitly; otherwise a recycled row that
        // showed images would keep showing them for a record with none.
        if(commentDTO.FullPathImages.size() > 0) {
            commentHolder.recyclerView.setVisibility(View.VISIBLE);
            commentHolder.adapter.addData(commentDTO.FullPathImages);
        }else{
            commentHolder.recyclerView.setVisibility(View.GONE);
        }

    }
}
