/*
 * Shows one comment's image URLs as a row of thumbnails loaded through Fresco. Tapping any
 * thumbnail opens an image pager dialog over the whole list. The owning holder calls addData with
 * a comment's URL list, which replaces the current list and redraws. getItemCount and every bind
 * read that same list, and an empty entry gives a blank cell that does nothing when tapped.
 */
package com.zalrera.android.ui.comment.adapter;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrera.android.R;
import com.zalrera.android.dialog.ImagePagerDialog;
import com.zalrera.android.ui.comment.adapter.holder.UserCommentPhotoHolder;
import com.zalrera.android.util.Dimens;

import java.util.ArrayList;
import java.util.List;

/**
 * 評論晒圖List
 */
public class UserCommentPhotoAdapter extends RecyclerView.Adapter<UserCommentPhotoHolder> {

    protected AppCompatActivity mActivity;

    private int width;
    private int height;

    List<String> urls;

    /**
     * Starting with an empty list makes getItemCount return 0 before addData is called. The
     * thumbnail decode size is fixed at 60 by 80 dp, converted to pixels.
     */
    public UserCommentPhotoAdapter(AppCompatActivity activity) {
        this.mActivity = activity;
        this.urls = new ArrayList<>();
        this.width = Dimens.dp2px(60);
        this.height = Dimens.dp2px(80);
    }

    /**
     * The given list is kept by reference rather than copied, and the full redraw rebinds every
     * cell against it.
     */
    public void addData(List<String> data) {
        this.urls = data;
        notifyDataSetChanged();
    }

    @Override
    public UserCommentPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_user_comment_photo, parent, false);
        return new UserCommentPhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCommentPhotoHolder holder, int position) {

        String url = urls.get(position);
        if (!TextUtils.isEmpty(url)) {
            // Resizing at decode time keeps each thumbnail near 60 by 80 dp in pixels instead of
            // the image's full resolution.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();

            // Passing the cell's old controller lets Fresco reuse it when the cell is recycled.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.simpleDraweeView.getController())
                    .setImageRequest(request)
                    .build();
            holder.simpleDraweeView.setController(controller);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the whole list rather than only the tapped URL, and the cast
                    // requires the list given to addData to be an ArrayList.
                    ImagePagerDialog dialog = ImagePagerDialog.newInstance((ArrayList<String>) urls);
                    mActivity.getSupportFragmentManager()
                            .beginTransaction()
                            .add(dialog, "showImageDialog")
                            .commit();
                }
            });
        } else {
            // Clearing both keeps a recycled cell from still showing or opening an earlier URL's
            // image.
            holder.simpleDraweeView.setController(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
