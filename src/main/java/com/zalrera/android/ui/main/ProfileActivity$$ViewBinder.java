/*
 * Connects ProfileActivity to its layout. bind finds each required view in source, casts five of
 * them into the target's fields and gives three buttons click listeners built with this binder and
 * the target. unbind clears those five fields again.
 */
package com.zalrera.android.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

/**
 * Binds ProfileActivity's views and its edit, change-password and logout clicks.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // castView casts to the field's declared type, so the avatar id must be a SimpleDraweeView
        // and the name, mobile, email and sex ids must be TextViews. Otherwise binding throws with
        // the field description.
        target.avatar = finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.mobile = finder.castView((View) finder.findRequiredView(source, R.id.mobile, "field 'mobile'"), R.id.mobile, "field 'mobile'");
        target.email = finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
        target.sex = finder.castView((View) finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
        ((View) finder.findRequiredView(source, R.id.edit, "method 'edit'")).setOnClickListener(new ProfileEditClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.change_password, "method 'changePassword'")).setOnClickListener(new ProfileChangePasswordClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.logout, "method 'logout'")).setOnClickListener(new ProfileLogoutClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the click listeners stay attached to their views.
        target.avatar = null;
        target.name = null;
        target.mobile = null;
        target.email = null;
        target.sex = null;
    }
}
