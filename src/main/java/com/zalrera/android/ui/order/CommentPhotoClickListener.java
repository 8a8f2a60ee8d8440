/*
 * Opens PhotoActivity with the whole photoPaths list under the "photo" key. The clicked position
 * is not passed, so every cell, the extra one included, opens the same list.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.view.View;

import com.zalrera.base.activity.ActivityNavigator;

class CommentPhotoClickListener implements View.OnClickListener {
    final CommentPhotoAdapter adapter;

    CommentPhotoClickListener(CommentPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo", adapter.activity.photoPaths);
        ActivityNavigator.startWithBundle(bundle, adapter.activity, PhotoActivity.class);
    }
}
