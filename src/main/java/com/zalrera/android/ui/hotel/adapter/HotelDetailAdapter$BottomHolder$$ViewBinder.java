/*
 * Binds the hotel detail footer holder: bind looks up each required view in source and casts it
 * into the holder's progressBar, tv and lvOne fields, and unbind sets them back to null.
 */
package com.zalrera.android.ui.hotel.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HotelDetailAdapter$BottomHolder$$ViewBinder<T extends HotelDetailAdapter.BottomHolder>
		implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the view is absent, naming the quoted field in its message.
		view = finder.findRequiredView(source, 2131623963, "field 'progressBar'");
		target.progressBar = finder.castView(view, 2131623963, "field 'progressBar'");
		view = finder.findRequiredView(source, 2131623977, "field 'tv'");
		target.tv = finder.castView(view, 2131623977, "field 'tv'");
		view = finder.findRequiredView(source, 2131624100, "field 'lvOne'");
		target.lvOne = finder.castView(view, 2131624100, "field 'lvOne'");
	}

	@Override
	public void unbind(T target) {
		target.progressBar = null;
		target.tv = null;
		target.lvOne = null;
	}
}
