/*
 * Binds the select screen's views to the activity's fields and wires its click handlers. bind
 * looks up each required view in source by id and casts it into the matching field. For clickable
 * views it installs a listener that holds this binder and the target. Four views (my_location,
 * layout_score_picture, layout_free_picture, layout_search) get only a listener and no field.
 * unbind nulls the thirteen fields that bind set but leaves the listeners on the views.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class HotelSelectActivity$$ViewBinder<T extends HotelSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One view variable is reused for every lookup. The text passed with each id names the
        // field or method, and findRequiredView puts it in the error it raises when the id is
        // missing from the layout.
        View view;
        view = finder.findRequiredView(source, R.id.check_in_date, "field 'checkInDate'");
        target.checkInDate = finder.castView(view, R.id.check_in_date, "field 'checkInDate'");
        view = finder.findRequiredView(source, R.id.check_out_date, "field 'checkOutDate'");
        target.checkOutDate = finder.castView(view, R.id.check_out_date, "field 'checkOutDate'");
        // rlt_room_in is both a field and a click target, so its listener is set on the same view
        // right after the cast; rlt_room_out and current_location follow the same pattern.
        view = finder.findRequiredView(source, R.id.rlt_room_in, "field 'rltRoomIn' and method 'setCheckInDate'");
        target.rltRoomIn = finder.castView(view, R.id.rlt_room_in, "field 'rltRoomIn'");
        view.setOnClickListener(new HotelSelectCheckInClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rlt_room_out, "field 'rltRoomOut' and method 'setCheckOutDate'");
        target.rltRoomOut = finder.castView(view, R.id.rlt_room_out, "field 'rltRoomOut'");
        view.setOnClickListener(new HotelSelectCheckOutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.room_out_day, "field 'roomOutDay'");
        target.roomOutDay = finder.castView(view, R.id.room_out_day, "field 'roomOutDay'");
        view = finder.findRequiredView(source, R.id.room_in_day, "field 'roomInDay'");
        target.roomInDay = finder.castView(view, R.id.room_in_day, "field 'roomInDay'");
        view = finder.findRequiredView(source, R.id.current_location, "field 'currentLocation' and method 'selectCity'");
        target.currentLocation = finder.castView(view, R.id.current_location, "field 'currentLocation'");
        view.setOnClickListener(new HotelSelectCityClickListener(this, target));
        view = finder.findRequiredView(source, R.id.keywords, "field 'keywords'");
        target.keywords = finder.castView(view, R.id.keywords, "field 'keywords'");
        view = finder.findRequiredView(source, R.id.lv_progress, "field 'lvProgress'");
        target.lvProgress = finder.castView(view, R.id.lv_progress, "field 'lvProgress'");
        view = finder.findRequiredView(source, R.id.iv_keyword, "field 'ivKeyword'");
        target.ivKeyword = finder.castView(view, R.id.iv_keyword, "field 'ivKeyword'");
        view = finder.findRequiredView(source, R.id.tv_keyword_name, "field 'tvKeywordName'");
        target.tvKeywordName = finder.castView(view, R.id.tv_keyword_name, "field 'tvKeywordName'");
        view = finder.findRequiredView(source, R.id.iv_keyword_icon, "field 'ivKeywordIcon'");
        target.ivKeywordIcon = finder.castView(view, R.id.iv_keyword_icon, "field 'ivKeywordIcon'");
        view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
        target.slider = finder.castView(view, R.id.slider, "field 'slider'");
        // From here on views are looked up only to attach listeners, but the required lookup still
        // makes bind fail if any of these ids is absent.
        view = finder.findRequiredView(source, R.id.my_location, "method 'myLocation'");
        view.setOnClickListener(new HotelSelectMyLocationClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_score_picture, "method 'scorePictureClick'");
        view.setOnClickListener(new HotelSelectScorePictureClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_free_picture, "method 'freePictureClick'");
        view.setOnClickListener(new HotelSelectFreePictureClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_search, "method 'intentToSearch'");
        view.setOnClickListener(new HotelSelectSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.checkInDate = null;
        target.checkOutDate = null;
        target.rltRoomIn = null;
        target.rltRoomOut = null;
        target.roomOutDay = null;
        target.roomInDay = null;
        target.currentLocation = null;
        target.keywords = null;
        target.lvProgress = null;
        target.ivKeyword = null;
        target.tvKeywordName = null;
        target.ivKeywordIcon = null;
        target.slider = null;
    }
}
