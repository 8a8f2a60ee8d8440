/*
 * Holds the header views of the distribution screen: a Fresco SimpleDraweeView for the avatar,
 * text views named id, tvOne, tvTwo and tvPhone, and two LinearLayoutCompat containers. The fields
 * are public and stay null until the generated ViewBinder assigns them.
 */
package com.zalrera.android.ui.distribution.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class DistributionAvatarHolder extends BaseHolder {

    @Bind(R.id.distribution_avatar)
    public SimpleDraweeView avatar;
    @Bind(R.id.distribution_id)
    public AppCompatTextView id;
    @Bind(R.id.distribution_lvOne)
    public LinearLayoutCompat lvOne;
    @Bind(R.id.distribution_lvTwo)
    public LinearLayoutCompat lvTwo;
    @Bind(R.id.distribution_tvOne)
    public AppCompatTextView tvOne;
    @Bind(R.id.distribution_tvTwo)
    public AppCompatTextView tvTwo;
    @Bind(R.id.distribution_tvPhone)
    public AppCompatTextView tvPhone;

    public DistributionAvatarHolder(View itemView) {
        super(itemView);
    }
}
