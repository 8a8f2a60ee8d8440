/*
 * Holds one header row whose only bound view is a navigation container; the constructor does
 * nothing beyond the superclass call.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class NearHeaderHolder extends BaseHolder {
    @Bind(R.id.llc_nav)
    public LinearLayoutCompat llcNav;

    public NearHeaderHolder(View itemView) {
        super(itemView);
    }
}
