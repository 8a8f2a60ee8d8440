/*
 * Feeds CommentActivity's photo grid from its photoPaths list. It shows up to four local photos,
 * plus one extra cell with a fixed res-scheme image while there are fewer than four. Every cell
 * opens PhotoActivity through CommentPhotoClickListener.
 */
package com.zalrera.android.ui.order;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;

class CommentPhotoAdapter extends RecyclerView.Adapter<CommentActivity.PhotoHolder> {

    final CommentActivity activity;

    CommentPhotoAdapter(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Below four photos there is one extra trailing cell, so 2 photos give 3 cells. At four or
        // more photos the count is capped at 4, and any photo after the fourth is not shown.
        return activity.photoPaths.size() < 4 ? activity.photoPaths.size() + 1 : 4;
    }

    @Override
    public void onBindViewHolder(CommentActivity.PhotoHolder holder, int position) {
        if (activity.photoPaths.size() < 4) {
            // The extra cell sits at index size(), one past the last photo.
            if (position == activity.photoPaths.size()) {
                holder.img.setImageURI(new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(2130903053))
                        .build());
            } else {
                holder.img.setImageURI(Uri.parse("file://" + activity.photoPaths.get(position)));
            }
        } else {
            holder.img.setImageURI(Uri.parse("file://" + activity.photoPaths.get(position)));
        }

        holder.img.setOnClickListener(new CommentPhotoClickListener(this));
    }

    @Override
    public CommentActivity.PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.view_img_item, parent, false);
        return new CommentActivity.PhotoHolder(activity, itemView);
    }
}
