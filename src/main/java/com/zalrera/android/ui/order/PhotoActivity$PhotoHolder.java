package com.zalrera.android.ui.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

class PhotoActivity$PhotoHolder extends BaseClickHolder {

    @Bind(R.id.iv_one)
    ImageView img;

    @Bind(R.id.choose)
    SimpleDraweeView choose;

    final PhotoActivity activity;

    public PhotoActivity$PhotoHolder(PhotoActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }
}
