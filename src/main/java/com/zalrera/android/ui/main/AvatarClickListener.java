/*
 * Runs EditProfileActivity.uploadImage for each click that passes ButterKnife's debounce gate,
 * which all DebouncingOnClickListeners share until the main thread reopens it.
 */
package com.zalrera.android.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
    final EditProfileActivity$$ViewBinder binder;
    final EditProfileActivity activity;

    AvatarClickListener(EditProfileActivity$$ViewBinder binder, EditProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.uploadImage();
    }
}
