/*
 * ButterKnife binder for MyOrderItemHotelHolder. bind looks up each of the twelve views by id in
 * the source, casts it to the type its field declares and assigns it. Every lookup is required, so
 * a missing id fails with a message naming the field. unbind clears the same twelve fields to
 * null, so the holder drops its view references.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class MyOrderItemHotelHolder$$ViewBinder<T extends com.zalrera.android.ui.order.adapter.holder.MyOrderItemHotelHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    // One local View is reused for every lookup. Each castView call takes its target type from the
    // field it assigns.
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    // The id order_number is stored in the field orderNumber, while btn_right, btn_left and
    // btn_call keep the same names as their ids.
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = finder.castView(view, R.id.btn_left, "field 'btn_left'");
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btn_call'");
    target.btn_call = finder.castView(view, R.id.btn_call, "field 'btn_call'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.size, "field 'size'");
    target.size = finder.castView(view, R.id.size, "field 'size'");
  }

  /**
   * Clears each field that bind set, in the same order, so the holder keeps no view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.type = null;
    target.orderNumber = null;
    target.status = null;
    target.title = null;
    target.price = null;
    target.btn_right = null;
    target.btn_left = null;
    target.btn_call = null;
    target.address = null;
    target.time = null;
    target.size = null;
  }
}
