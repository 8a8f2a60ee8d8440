/*
 * Holds a hot-city grid cell and its name TextView, so CityGridAdapter can keep them in the view
 * tag instead of looking the views up again on every bind.
 */
package com.zalrera.android.ui.city;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrera.android.R;

class CityViewHolder extends RecyclerView.ViewHolder {
    final CityListActivity activity;

    View itemView;

    TextView nameView;

    public CityViewHolder(CityListActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.itemView = itemView;
        this.nameView = (TextView) this.itemView.findViewById(R.id.tv_name);
    }
}
