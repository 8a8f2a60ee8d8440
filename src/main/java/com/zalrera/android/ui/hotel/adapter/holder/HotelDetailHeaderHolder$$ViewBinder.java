/*
 * Connects fourteen views of the hotel detail header to HotelDetailHeaderHolder with ButterKnife:
 * a SliderBanner, text views, a button, two LinearLayoutCompat containers, a FrameLayout and a
 * plain TextView. bind runs the lookups in order and stops at the first missing or mistyped view,
 * so every id must exist in the header layout. unbind clears the same fourteen fields.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

/**
 * 商家详情ViewBinder
 */
public class HotelDetailHeaderHolder$$ViewBinder<T extends HotelDetailHeaderHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // Each line finds the view by id and fails with the quoted field name if it is absent,
        // then casts it to the field's type and fails the same way on a mismatch.
        target.sliderBanner = (SliderBanner) finder.castView((View) finder.findRequiredView(source, R.id.slider_banner, "field 'sliderBanner'"), R.id.slider_banner, "field 'sliderBanner'");
        target.price = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.page = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.page, "field 'page'"), R.id.page, "field 'page'");
        target.title = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.description = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
        target.address = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.tel = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.tel, "field 'tel'"), R.id.tel, "field 'tel'");
        // container and service are LinearLayoutCompat while selectedDate is a FrameLayout.
        // Changing a view's class in the layout means changing this cast and the holder's field
        // type together.
        target.container = (LinearLayoutCompat) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.checkInDate = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.check_in_date, "field 'checkInDate'"), R.id.check_in_date, "field 'checkInDate'");
        target.checkOutDate = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.check_out_date, "field 'checkOutDate'"), R.id.check_out_date, "field 'checkOutDate'");
        target.selectedDate = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.selected_date, "field 'selectedDate'"), R.id.selected_date, "field 'selectedDate'");
        target.totalDate = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.total_date, "field 'totalDate'"), R.id.total_date, "field 'totalDate'");
        target.service = (LinearLayoutCompat) finder.castView((View) finder.findRequiredView(source, R.id.service, "field 'service'"), R.id.service, "field 'service'");
        // tvFreeNote is bound as a plain TextView, unlike the AppCompatTextView fields above, so
        // the layout may use either kind for that id.
        target.tvFreeNote = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_free_note, "field 'tvFreeNote'"), R.id.tv_free_note, "field 'tvFreeNote'");
    }

    @Override
    public void unbind(T target) {
        // Clears every bound field so the holder no longer references the header's views. adapter
        // is not bound here and is left untouched.
        target.sliderBanner = null;
        target.price = null;
        target.page = null;
        target.title = null;
        target.description = null;
        target.address = null;
        target.tel = null;
        target.container = null;
        target.checkInDate = null;
        target.checkOutDate = null;
        target.selectedDate = null;
        target.totalDate = null;
        target.service = null;
        target.tvFreeNote = null;
    }
}
