/*
 * Shows the photo paths held by PhotoActivity and lets the user toggle which are selected. The
 * path list and the selected set both live on the activity. The adapter reads them to bind rows,
 * changes selectedPhotos in its own onItemClick, and then refreshes only the tapped row.
 */
package com.zalrera.android.ui.order;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrera.android.R;
import com.zalrera.android.adapter.OnItemClickListener;

class PhotoAdapter extends RecyclerView.Adapter implements OnItemClickListener {

    final PhotoActivity activity;

    PhotoAdapter(PhotoActivity activity) {
        this.activity = activity;
    }

    public String getPhotoPath(int position) {
        return activity.photos.get(position);
    }

    @Override
    public int getItemCount() {
        return activity.photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PhotoActivity.PhotoHolder photoHolder = (PhotoActivity.PhotoHolder) holder;
        // The adapter itself is the item listener, so taps come back to onItemClick with the row's
        // position.
        photoHolder.setOnItemClickListener(this);
        String filePath = getPhotoPath(position);
        // The img view is the selection marker. It is set in both directions because recycled
        // holders keep their last visibility.
        if (activity.selectedPhotos.contains(filePath)) {
            photoHolder.img.setVisibility(View.VISIBLE);
        } else {
            photoHolder.img.setVisibility(View.GONE);
        }
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse("file://" + filePath)).setResizeOptions(new ResizeOptions(300, 600)).build();
        // Passing in the holder's existing controller lets Fresco reuse it when the view is
        // rebound.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(photoHolder.choose.getController())
                .setImageRequest(request)
                .build();
        photoHolder.choose.setController(controller);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemViz = activity.getLayoutInflater().inflate(R.layout.item_photo_choisa_add, parent, false);
        PhotoActivity.PhotoHolder holder = new PhotoActivity.PhotoHolder(activity, itemViz);
        return holder;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        String path = getPhotoPath(position);
        if (activity.selectedPhotos.contains(path)) {
            activity.selectedPhotos.remove(path);
            notifyItemChanged(position);
        } else {
            // Selection is capped at 4. With four chosen, tapping a fifth shows a toast and
            // changes nothing, while deselecting always works.
            if (activity.selectedPhotos.size() >= 4) {
                Toast.makeText(activity, "请勿选择超过4张图片", Toast.LENGTH_LONG).show();
                return;
            }
            activity.selectedPhotos.add(path);
            notifyItemChanged(position);
        }
    }
}
