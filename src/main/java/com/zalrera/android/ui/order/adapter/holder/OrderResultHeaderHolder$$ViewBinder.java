/*
 * Binds the seven views of an order result header into an OrderResultHeaderHolder and clears them
 * again. bind resolves each id in the source, casts the view to TextView or ImageView and stores
 * it. unbind nulls all seven, so the fields can only be used between the two calls.
 */
package com.zalrera.android.ui.order.adapter.holder;

import com.zalrera.android.R;

public class OrderResultHeaderHolder$$ViewBinder<T extends OrderResultHeaderHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.price = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.tvResult = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'");
        // Here the field name differs from the id: tvResultHint is bound from R.id.tv_result_hint,
        // and the quoted text in the error names the field, not the id.
        target.tvResultHint = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_result_hint, "field 'tvResultHint'"), R.id.tv_result_hint, "field 'tvResultHint'");
        target.tvCoupon = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'"), R.id.tvCoupon, "field 'tvCoupon'");
        target.tvMyOrderHint = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvMyOrderHint, "field 'tvMyOrderHint'"), R.id.tvMyOrderHint, "field 'tvMyOrderHint'");
        target.tvMyOrder = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder'"), R.id.tvMyOrder, "field 'tvMyOrder'");
        target.ivResult = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ivResult, "field 'ivResult'"), R.id.ivResult, "field 'ivResult'");
    }

    /**
     * Must null exactly the fields that bind set; a field left out would keep its view referenced
     * after unbind.
     */
    @Override
    public void unbind(T target) {
        target.price = null;
        target.tvResult = null;
        target.tvResultHint = null;
        target.tvCoupon = null;
        target.tvMyOrderHint = null;
        target.tvMyOrder = null;
        target.ivResult = null;
    }
}
