/*
 * Connects each @Bind field of CityListActivity to its view in the inflated layout, and clears
 * them all on unbind. The activity code reads these fields, so bind has to run before any of it.
 */
package com.zalrera.android.ui.city;

import android.view.View;

import butterknife.ButterKnife;

import com.zalrera.android.R;

public class CityListActivity$$ViewBinder<T extends CityListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sorted_recyclerView, "field 'sortRecyclerView'");
        target.sortRecyclerView = finder.castView(view, R.id.sorted_recyclerView, "field 'sortRecyclerView'");
        view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
        target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
        view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
        target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
        view = finder.findRequiredView(source, R.id.filter_edit, "field 'mClearEditText'");
        target.mClearEditText = finder.castView(view, R.id.filter_edit, "field 'mClearEditText'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'lvAppBar'");
        target.lvAppBar = finder.castView(view, R.id.app_bar, "field 'lvAppBar'");
        view = finder.findRequiredView(source, R.id.v_filter, "field 'fltFilter'");
        target.fltFilter = finder.castView(view, R.id.v_filter, "field 'fltFilter'");
        view = finder.findRequiredView(source, R.id.v_search, "field 'rltSearch'");
        target.rltSearch = finder.castView(view, R.id.v_search, "field 'rltSearch'");
        view = finder.findRequiredView(source, R.id.v_search_hint, "field 'rltSearchHint'");
        target.rltSearchHint = finder.castView(view, R.id.v_search_hint, "field 'rltSearchHint'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvSearchHint'");
        target.tvSearchHint = finder.castView(view, R.id.tv_text, "field 'tvSearchHint'");
        view = finder.findRequiredView(source, R.id.v_anim, "field 'rltAnim'");
        target.rltAnim = finder.castView(view, R.id.v_anim, "field 'rltAnim'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv'");
        target.tv = finder.castView(view, R.id.tv_city, "field 'tv'");
        // root is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = view;
        view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
        target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
        view = finder.findRequiredView(source, R.id.sidrbar_group, "field 'lltSidebar'");
        target.lltSidebar = finder.castView(view, R.id.sidrbar_group, "field 'lltSidebar'");
    }

    @Override
    public void unbind(T target) {
        target.sortRecyclerView = null;
        target.sideBar = null;
        target.dialog = null;
        target.mClearEditText = null;
        target.lvAppBar = null;
        target.fltFilter = null;
        target.rltSearch = null;
        target.rltSearchHint = null;
        target.ivSearch = null;
        target.tvSearchHint = null;
        target.rltAnim = null;
        target.toolbar = null;
        target.tv = null;
        target.root = null;
        target.tvHot = null;
        target.lltSidebar = null;
    }
}
