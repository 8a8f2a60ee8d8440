package com.zalrera.base.opensource.pagers.banner;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Stands in for the app's banner adapter: a PagerAdapter whose pages come from getView.
public abstract class BannerAdapter extends PagerAdapter {

    public abstract View getView(LayoutInflater inflater, int position);

    /** The indicator's index for a page; adapters with endless counts wrap it. */
    public int getPositionForIndicator(int position) {
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(LayoutInflater.from(container.getContext()), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // New data rebuilds every page.
        return POSITION_NONE;
    }
}
