/*
 * Binds seven views of the distribution header into a DistributionAvatarHolder: one image view,
 * four text views and two layout containers. castView converts each found view to the field's
 * declared type. If a field's type changes in the holder, the matching layout element must be of
 * that type too, or binding fails.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class DistributionAvatarHolder$$ViewBinder<T extends DistributionAvatarHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.distribution_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.distribution_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.distribution_id, "field 'id'");
    target.id = finder.castView(view, R.id.distribution_id, "field 'id'");
    view = finder.findRequiredView(source, R.id.distribution_lvOne, "field 'lvOne'");
    target.lvOne = finder.castView(view, R.id.distribution_lvOne, "field 'lvOne'");
    view = finder.findRequiredView(source, R.id.distribution_lvTwo, "field 'lvTwo'");
    target.lvTwo = finder.castView(view, R.id.distribution_lvTwo, "field 'lvTwo'");
    view = finder.findRequiredView(source, R.id.distribution_tvOne, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.distribution_tvOne, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.distribution_tvTwo, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.distribution_tvTwo, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.distribution_tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.distribution_tvPhone, "field 'tvPhone'");
  }

  /**
   * Clearing every field makes the holder let go of the header views; any field read after unbind
   * yields null.
   */
  @Override public void unbind(T target) {
    target.avatar = null;
    target.id = null;
    target.lvOne = null;
    target.lvTwo = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvPhone = null;
  }
}
