/*
 * Connects the sixteen child views of a ticket order row to the matching public fields of a
 * MyOrderItemTicketHolder, and later clears them. bind looks up each view by its resource id in
 * the source, casts it to the field's widget type and stores it on the target. unbind sets the
 * same sixteen fields back to null. bind has to run before any code reads the fields, and after
 * unbind they are null again, so the fields can only be used between the two calls.
 */
package com.zalrera.android.ui.order.adapter.holder;

import com.zalrera.android.R;

public class MyOrderItemTicketHolder$$ViewBinder<T extends MyOrderItemTicketHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout that lacks any of these ids makes
     * bind fail rather than leave a field null. The quoted field text only names the field in that
     * error. castView then checks the view against the declared widget type, so changing a field's
     * type in the holder means the view in the layout must change to match.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.icon = (android.support.v7.widget.AppCompatImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
        target.type = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
        target.orderNumber = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.orderNumber, "field 'orderNumber'"), R.id.orderNumber, "field 'orderNumber'");
        target.status = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
        target.title = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.price = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.btn_right = (android.support.v7.widget.AppCompatButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.btn_right, "field 'btn_right'"), R.id.btn_right, "field 'btn_right'");
        target.btn_left = (android.support.v7.widget.AppCompatButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.btn_left, "field 'btn_left'"), R.id.btn_left, "field 'btn_left'");
        target.btn_call = (android.support.v7.widget.AppCompatButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.btn_call, "field 'btn_call'"), R.id.btn_call, "field 'btn_call'");
        target.address = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
        target.codes = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.codes, "field 'codes'"), R.id.codes, "field 'codes'");
        target.size = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.size, "field 'size'"), R.id.size, "field 'size'");
        // Containers are bound the same way as single views. Here the cast target is
        // LinearLayoutCompat rather than a text or button type.
        target.llcTravelAddress = (android.support.v7.widget.LinearLayoutCompat) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llcTravelAddress, "field 'llcTravelAddress'"), R.id.llcTravelAddress, "field 'llcTravelAddress'");
        target.llcAddress = (android.support.v7.widget.LinearLayoutCompat) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llcAddress, "field 'llcAddress'"), R.id.llcAddress, "field 'llcAddress'");
        target.btnTravelCall = (android.support.v7.widget.AppCompatButton) finder.castView((android.view.View) finder.findRequiredView(source, R.id.btnTravelCall, "field 'btnTravelCall'"), R.id.btnTravelCall, "field 'btnTravelCall'");
        target.tvTravelPhone = (android.support.v7.widget.AppCompatTextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvTravelPhone, "field 'tvTravelPhone'"), R.id.tvTravelPhone, "field 'tvTravelPhone'");
    }

    /**
     * Clears every field that bind set, in the same order, so the holder no longer references the
     * row's views once it is unbound. A field added to bind has to be added here too.
     */
    @Override
    public void unbind(T target) {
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
        target.codes = null;
        target.size = null;
        target.llcTravelAddress = null;
        target.llcAddress = null;
        target.btnTravelCall = null;
        target.tvTravelPhone = null;
    }
}
