/*
 * Debounced click handler created with the ProfileActivity view binder. Its doClick calls edit,
 * and the binder reference is only stored.
 */
package com.zalrera.android.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileEditClickListener extends DebouncingOnClickListener {
    final ProfileActivity$$ViewBinder binder;
    final ProfileActivity activity;

    ProfileEditClickListener(ProfileActivity$$ViewBinder binder, ProfileActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.edit();
    }
}
