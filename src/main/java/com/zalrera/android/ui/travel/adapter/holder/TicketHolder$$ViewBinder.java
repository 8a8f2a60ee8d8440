/*
 * Binds TicketHolder's image, name, description, price, distance and current views by resource ID
 * and clears them in unbind. In two places the field names differ from the IDs: R.id.title goes to
 * name and R.id.description goes to txt. Each view has to be present under its ID, and the quoted
 * label names the field in the failure message.
 */
package com.zalrera.android.ui.travel.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class TicketHolder$$ViewBinder<T extends TicketHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.title, "field 'name'");
    target.name = finder.castView(view, R.id.title, "field 'name'");
    view = finder.findRequiredView(source, R.id.description, "field 'txt'");
    target.txt = finder.castView(view, R.id.description, "field 'txt'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.current, "field 'current'");
    target.current = finder.castView(view, R.id.current, "field 'current'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.txt = null;
    target.price = null;
    target.distance = null;
    target.current = null;
  }
}
