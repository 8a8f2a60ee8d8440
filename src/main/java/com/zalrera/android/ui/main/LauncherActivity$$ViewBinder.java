/*
 * Binds LauncherActivity's SimpleDraweeView field to the sdv_advent view, failing if that id is
 * missing from the layout, and clears it in unbind.
 */
package com.zalrera.android.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class LauncherActivity$$ViewBinder<T extends LauncherActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.sdvAdvent = finder.castView((View) finder.findRequiredView(source, R.id.sdv_advent, "field 'sdvAdvent'"), R.id.sdv_advent, "field 'sdvAdvent'");
    }

    @Override
    public void unbind(T target) {
        target.sdvAdvent = null;
    }
}
