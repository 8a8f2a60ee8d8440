/*
 * Banner pager adapter built from BannerDTO objects, wiring each page to a BannerClickListener
 * that opens the screen the banner points to. It reports a fixed 999 pages and maps each page to a
 * banner by position modulo list size. Latitude and longitude are package-private so the click
 * listener can read them, and they stay 0.0 until the setters run.
 */
package com.zalrera.android.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.bean.Banner;
import com.zalrera.base.opensource.pagers.banner.BannerAdapter;

import java.util.List;

public class InnerAdapter extends BannerAdapter {
    private List<Banner.BannerDTO> banners = null;
    double latitude;
    double longitude;

    public Banner.BannerDTO getBanner(int position) {
        return banners == null ? null : banners.get(
                getPositionForIndicator(position)
        );
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setBanners(List<Banner.BannerDTO> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public int getCount() {
        // With 4 banners, for example, page 998 shows banner 998 % 4 = 2.
        return banners == null ? 0 : 999;
    }

    @Override
    public int getPositionForIndicator(int position) {
        return (banners == null || banners.size() == 0) ? 0 : position % banners.size();
    }

    @Override
    public View getView(LayoutInflater inflater, int position) {
        View view = inflater.inflate(R.layout.layout_banner_item, null);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.image);
        final Banner.BannerDTO dto = getBanner(position);
        // Only the first entry of FullPathImages is shown, and the listener goes on the image
        // view, not on the inflated root.
        imageView.setImageURI(Uri.parse(dto.FullPathImages.get(0)));
        imageView.setOnClickListener(new BannerClickListener(InnerAdapter.this, dto));
        return view;
    }
}
