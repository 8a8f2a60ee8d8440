/*
 * Wires a hotel detail list row into HotelDetailListHolder with ButterKnife: a button, price and
 * title texts, and a LinearLayout container. unbind clears these fields again.
 */
package com.zalrera.android.ui.hotel.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

/**
 * 商家详情ViewBinder
 *
 */

public class HotelDetailListHolder$$ViewBinder<T extends HotelDetailListHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.btn = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.btn, "field 'btn'"), R.id.btn, "field 'btn'");
        target.price = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.title = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // The container field is bound to R.id.list_container, not to an id named container, so
        // the layout must use that id.
        target.container = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.list_container, "field 'container'"), R.id.list_container, "field 'container'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, all four fields stay null until bind runs again.
        target.btn = null;
        target.price = null;
        target.title = null;
        target.container = null;
    }
}
