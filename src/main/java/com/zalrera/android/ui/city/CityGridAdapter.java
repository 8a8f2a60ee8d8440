/*
 * Backs the hot-city grid in the list header with the activity's hotItems, which hold at most the
 * first nine cities. Cells are recycled by storing a CityViewHolder in the view tag.
 */
package com.zalrera.android.ui.city;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrera.android.R;

class CityGridAdapter extends BaseAdapter {
    final CityListActivity activity;

    CityGridAdapter(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.hotItems.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.hotItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, because the items have no ids of their own.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CityViewHolder viewHolder;
        if (view == null) {
            // Inflated with no parent, so the cell's own root layout params are not applied
            // against the grid.
            view = activity.getLayoutInflater().inflate(R.layout.list_item_hot_city, null);
            viewHolder = new CityViewHolder(activity, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) view.getTag();
        }
        viewHolder.nameView.setText(activity.hotItems.get(i).getName());
        // A new listener is attached on every bind so that a recycled cell always carries its
        // current position. Clicks then index hotCities, which runs parallel to hotItems.
        viewHolder.itemView.setOnClickListener(new HotCityClickListener(activity, i));
        return view;
    }
}
