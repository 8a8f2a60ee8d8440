/*
 * Connects the eight views of a hotel list row to HotelItemHolder with ButterKnife, and
 * HotelListAdapter reads these fields on every bind. Some fields use ids with other names: name
 * comes from R.id.title, txt from R.id.description and service from R.id.service_container. Each
 * lookup fails with the quoted field text if the id is missing or the view has another type.
 * unbind sets all eight back to null.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;

/**
 * 商家Item ViewBinder
 */

public class HotelItemHolder$$ViewBinder<T extends HotelItemHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // image is a Fresco SimpleDraweeView, which is why the adapter can set it from a URI or
        // clear it with null.
        target.image = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        target.name = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'name'"), R.id.title, "field 'name'");
        target.txt = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'txt'"), R.id.description, "field 'txt'");
        target.price = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.distance = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'");
        target.container = (LinearLayoutCompat) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.service = (LinearLayoutCompat) finder.castView((View) finder.findRequiredView(source, R.id.service_container, "field 'service'"), R.id.service_container, "field 'service'");
        // The adapter sets this rating bar from the parsed rank, or to zero when the rank is
        // empty.
        target.rbRank = (AppCompatRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_rank, "field 'rbRank'"), R.id.rb_rank, "field 'rbRank'");
    }

    @Override
    public void unbind(T target) {
        // Clearing releases the row views the holder keeps.
        target.image = null;
        target.name = null;
        target.txt = null;
        target.price = null;
        target.distance = null;
        target.container = null;
        target.service = null;
        target.rbRank = null;
    }
}
