/*
 * Connects MainFragment to its layout. bind finds each required view by id in source, casts it to
 * the type of the matching field and stores it. It also sets click listeners on the QR, city and
 * search entries. MainFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, which lead to bind and unbind here.
 */
package com.zalrera.android.ui.main.fragment;

import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalrera.android.R;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given text if the layout lacks the id; castView then
        // casts the view to the field's type, here RecyclerView.
        target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        // The QR entry is looked up once and used both for the field and for its click listener.
        view = (View) finder.findRequiredView(source, R.id.ll_qrcode, "field 'ivQrcode' and method 'ClickQRCode'");
        target.ivQrcode = finder.castView(view, R.id.ll_qrcode, "field 'ivQrcode'");
        // The listener keeps this binder and the target; the lookup text names ClickQRCode as the
        // method it serves.
        view.setOnClickListener(new QRCodeClickListener(this, target));
        target.llcNavParent = finder.castView((View) finder.findRequiredView(source, R.id.llc_nav_parent, "field 'llcNavParent'"), R.id.llc_nav_parent, "field 'llcNavParent'");
        target.layout = finder.castView((View) finder.findRequiredView(source, R.id.layout, "field 'layout'"), R.id.layout, "field 'layout'");
        target.lvProgress = finder.castView((View) finder.findRequiredView(source, R.id.lvProgress, "field 'lvProgress'"), R.id.lvProgress, "field 'lvProgress'");
        target.container = finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.llc_city, "field 'city' and method 'showCities'");
        target.city = finder.castView(view, R.id.llc_city, "field 'city'");
        view.setOnClickListener(new ShowCitiesClickListener(this, target));
        target.mainParent = finder.castView((View) finder.findRequiredView(source, R.id.fl_main_parent, "field 'mainParent'"), R.id.fl_main_parent, "field 'mainParent'");
        target.statusBarReplace = (View) finder.findRequiredView(source, R.id.view_status_bar_replace, "field 'statusBarReplace'");
        // The search entry has no field, only a click listener for showSearch.
        view = (View) finder.findRequiredView(source, R.id.llc_my_search, "method 'showSearch'");
        view.setOnClickListener(new ShowSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears each field set in bind, so the fragment holds no views after its view is gone;
        // the listeners stay on the views themselves.
        target.rv = null;
        target.ivQrcode = null;
        target.llcNavParent = null;
        target.layout = null;
        target.lvProgress = null;
        target.container = null;
        target.title = null;
        target.city = null;
        target.mainParent = null;
        target.statusBarReplace = null;
    }
}
