/*
 * Backs a full-screen image pager. Each page is inflated from item_imagepager and loads the URL at
 * that index of the dialog's imageList through Fresco. Tapping a page dismisses the dialog. The
 * page count and the URLs are read from the dialog's list on every call.
 */
package com.zalrera.android.dialog;

import android.graphics.Point;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrera.android.R;

class ImagePagerAdapter extends PagerAdapter {
    final ImagePagerDialog dialog;

    ImagePagerAdapter(ImagePagerDialog imagePagerDialog) {
        dialog = imagePagerDialog;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are the inflated views themselves (see isViewFromObject), so removing the object
        // removes the page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return dialog.imageList.size();
    }

    public String getUrl(int position) {
        return dialog.imageList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int screenWidth;
        int screenHeight;
        Display display = dialog.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // The screen size in pixels sets the decode target for the image request below.
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // The view is inflated without a parent and then attached explicitly below, because
        // instantiateItem must add the page to the container itself.
        View view = LayoutInflater.from(dialog.getActivity()).inflate(R.layout.item_imagepager, null);
        SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.img_thumb);
        String url = getUrl(position);
        draweeView.setAspectRatio(1);

        // Fresco is asked to decode to at most the full screen width by half the screen height.
        // For example, a 1080x1920 screen gives a 1080x960 resize target, which caps the decoded
        // bitmap size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(new ResizeOptions(screenWidth, screenHeight / 2)).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(draweeView.getController()).setImageRequest(request).build();
        draweeView.setController(controller);
        container.addView(view);
        view.setOnClickListener(new ImagePagerClickListener(this));
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
