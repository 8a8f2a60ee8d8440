/*
 * Pager adapter that shows a list of image URLs as banner pages and reports taps through
 * OnItemClickListener. With two or more images it reports Integer.MAX_VALUE pages and maps each
 * page to an image by position modulo list size, so the user can keep swiping past the last image.
 */
package com.zalrera.android.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.base.opensource.pagers.banner.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter implements View.OnClickListener {
    private List<String> imageUrls = null;
    private OnItemClickListener itemClickListener;

    public String getImageUrl(int position) {
        return (imageUrls == null || imageUrls.size() == 0) ? null : imageUrls.get(getPositionForIndicator(position));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (imageUrls == null || imageUrls.size() == 0) {
            return 0;
        }
        // A single image gets one page so it does not scroll; with 3 images, for example, page 7
        // shows image 7 % 3 = 1.
        return imageUrls.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public int getPositionForIndicator(int position) {
        return (imageUrls == null || imageUrls.size() == 0) ? 0 : position % imageUrls.size();
    }

    @Override
    public View getView(LayoutInflater inflater, int position) {
        View view = inflater.inflate(R.layout.layout_banner_item, null);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.image);
        String url = getImageUrl(position);
        imageView.setImageURI(Uri.parse(url));


        view.setOnClickListener(this);
        // The tag holds the raw page position, not the image index, so a listener must map it
        // through getImageUrl or getPositionForIndicator.
        view.setTag(position);
        return view;
    }


    @Override
    public void onClick(View view) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(view, (Integer) view.getTag());
    }
}
