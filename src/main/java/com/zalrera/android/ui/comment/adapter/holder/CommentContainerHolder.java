/*
 * A row holder that exposes a single linear layout, container, which its view binder fills by the
 * container id.
 */
package com.zalrera.android.ui.comment.adapter.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

/**
 * 評論Main Holder
 */
public class CommentContainerHolder extends BaseHolder {

    @Bind(R.id.container)
    public LinearLayoutCompat container;


    public CommentContainerHolder(View view) {
        super(view);
    }



}
