/*
 * ButterKnife binder for MyOrderItemSpecialtyHolder. bind looks up each of the ten views by id,
 * including the container FrameLayout and the rv RecyclerView, casts it to its field's type and
 * assigns it. A missing id fails with a message naming the field. unbind sets the same ten fields
 * back to null.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class MyOrderItemSpecialtyHolder$$ViewBinder<T extends com.zalrera.android.ui.order.adapter.holder.MyOrderItemSpecialtyHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    // The id order_number is stored in the field orderNumber, while the other ids match their
    // field names.
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.size, "field 'size'");
    target.size = finder.castView(view, R.id.size, "field 'size'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = finder.castView(view, R.id.btn_right, "field 'btn_right'");
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = finder.castView(view, R.id.btn_left, "field 'btn_left'");
    // The holder's constructor uses rv right after super returns, so this assignment must already
    // have run by then or that call would hit a null field.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  /**
   * Clears the same ten fields that bind set, so the holder no longer points at its views.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.type = null;
    target.orderNumber = null;
    target.status = null;
    target.container = null;
    target.size = null;
    target.price = null;
    target.btn_right = null;
    target.btn_left = null;
    target.rv = null;
  }
}
