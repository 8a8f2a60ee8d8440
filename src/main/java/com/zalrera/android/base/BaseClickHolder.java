/*
 * Attaches one click listener to the item view at construction and forwards each click with
 * getAdapterPosition(), which is read at click time so it follows moves since binding. The
 * callback is supplied later through setOnItemClickListener, and clicks before that are ignored.
 */
package com.zalrera.android.base;

import android.view.View;

import com.zalrera.android.adapter.OnItemClickListener;

/**
 * Holder whose item view reports clicks with its adapter position.
 */
public class BaseClickHolder extends BaseHolder {
    private OnItemClickListener listener;

    public BaseClickHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
