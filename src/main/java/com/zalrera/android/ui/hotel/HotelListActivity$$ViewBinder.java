/*
 * Binds a HotelListActivity's view fields and two click handlers from a source view hierarchy, and
 * later clears those fields. bind looks up each view by id through the Finder, casts it to the
 * field's type and stores it on the target. unbind sets the same six fields back to null.
 */
package com.zalrera.android.ui.hotel;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HotelListActivity$$ViewBinder<T extends HotelListActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the source; the quoted description names
        // the field or method in that failure message.
        view = finder.findRequiredView(source, 2131624149, "field 'checkInDate'");
        target.checkInDate = finder.castView(view, 2131624149, "field 'checkInDate'");
        view = finder.findRequiredView(source, 2131624155, "field 'checkOutDate'");
        target.checkOutDate = finder.castView(view, 2131624155, "field 'checkOutDate'");
        view = finder.findRequiredView(source, 2131623969, "field 'rv'");
        target.rv = finder.castView(view, 2131623969, "field 'rv'");
        view = finder.findRequiredView(source, 2131624297, "field 'lltServiceTab'");
        target.lltServiceTab = finder.castView(view, 2131624297, "field 'lltServiceTab'");
        view = finder.findRequiredView(source, 2131623960, "field 'lvProgress'");
        target.lvProgress = finder.castView(view, 2131623960, "field 'lvProgress'");
        view = finder.findRequiredView(source, 2131624296, "field 'horizontalScrollView'");
        target.horizontalScrollView = finder.castView(view, 2131624296, "field 'horizontalScrollView'");
        // These two views are only looked up to attach click listeners that call back into the
        // target; they are never stored, so unbind leaves them alone.
        view = finder.findRequiredView(source, 2131624100, "method 'showCalendar'");
        ((View) view).setOnClickListener(new HotelListCalendarClickListener(this, target));
        view = finder.findRequiredView(source, 2131624101, "method 'showSearchDialog'");
        ((View) view).setOnClickListener(new HotelListSearchDialogClickListener(this, target));
    }

    /**
     * Clears exactly the six fields that bind assigned.
     */
    @Override public void unbind(T target) {
        target.checkInDate = null;
        target.checkOutDate = null;
        target.rv = null;
        target.lltServiceTab = null;
        target.lvProgress = null;
        target.horizontalScrollView = null;
    }
}
