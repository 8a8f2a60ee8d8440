/*
 * Holds the adapter's data rows in one ArrayList and reports the list size as the item count; each
 * add method changes the list and then calls notifyDataSetChanged so every row rebinds.
 */
package com.zalrera.android.base.adapter;

import android.support.v7.widget.RecyclerView;

import com.zalrera.android.base.BaseHolder;

import java.util.ArrayList;
import java.util.Collection;

public abstract class RecyclerArrayAdapter<T, VH extends BaseHolder> extends RecyclerView.Adapter<VH> {
    protected ArrayList<T> currentItems = new ArrayList<>();

    public void add(int index,T item) {
        currentItems.add(index, item);
        notifyDataSetChanged();
    }

    public void replaceAll(Collection<? extends T> items) {
        currentItems.clear();
        // Clears first, so a null collection leaves the list empty with no change notified.
        addAll(items);
    }

    public void add(T item) {
        currentItems.add(item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> items) {
        if(items != null) {
            currentItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public T getItem(int pos) {
        return currentItems.get(pos);
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }
}
