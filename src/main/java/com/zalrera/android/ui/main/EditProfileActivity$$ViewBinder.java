/*
 * Connects EditProfileActivity's fields and click handlers to its layout: bind looks up each
 * required view by id, casts it to the field's type and stores it on the target, then attaches
 * listeners to the save and avatar views. unbind clears the five view fields but leaves those
 * listeners in place.
 */
package com.zalrera.android.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zalrera.android.R;

public class EditProfileActivity$$ViewBinder<T extends EditProfileActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the layout; the quoted text names the
        // field in that failure message.
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'name'"), R.id.et_name, "field 'name'");
        target.tvPhone = finder.castView((View) finder.findRequiredView(source, R.id.tx_phone, "field 'tvPhone'"), R.id.tx_phone, "field 'tvPhone'");
        target.mail = finder.castView((View) finder.findRequiredView(source, R.id.et_mail, "field 'mail'"), R.id.et_mail, "field 'mail'");
        target.sp = finder.castView((View) finder.findRequiredView(source, R.id.sp_sex, "field 'sp'"), R.id.sp_sex, "field 'sp'");
        target.avatar = finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'avatar'"), R.id.avatar, "field 'avatar'");

        ((View) finder.findRequiredView(source, R.id.save, "method 'edit'")).setOnClickListener(new EditClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.et_avatar, "method 'uploadImage'")).setOnClickListener(new AvatarClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.tvPhone = null;
        target.mail = null;
        target.sp = null;
        target.avatar = null;
    }
}
