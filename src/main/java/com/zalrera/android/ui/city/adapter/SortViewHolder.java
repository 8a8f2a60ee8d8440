/*
 * Holds a row's root view and its title and letter text views, looked up once by id so binding
 * does not search the view tree again.
 */
package com.zalrera.android.ui.city.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrera.android.R;

public class SortViewHolder extends RecyclerView.ViewHolder {

    TextView tvTitle;
    View root;
    TextView tvLetter;


    public SortViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        tvTitle = (TextView) itemView.findViewById(R.id.title);
        tvLetter = (TextView) itemView.findViewById(R.id.letter);
    }
}
