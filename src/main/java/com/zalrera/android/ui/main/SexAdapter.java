/*
 * Supplies rows for an AdapterView from the fixed SEXES array, using the activity only as the
 * LayoutInflater context.
 */
package com.zalrera.android.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The two sex choices; the item index is the Sex value (0 男, 1 女).
 */
class SexAdapter extends BaseAdapter {
    static final String[] SEXES = {"男", "女"};
    final EditProfileActivity activity;

    SexAdapter(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return SEXES.length;
    }

    @Override
    public Object getItem(int position) {
        return SEXES[position];
    }

    @Override
    public long getItemId(int position) {
        // Returning the position makes the id equal the Sex value as well; for example, 女 has id
        // 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, because every row comes from the same platform layout
        // whose root is a TextView; only its text is reset.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        view.setText(SEXES[position]);
        return view;
    }
}
