package com.zalrera.wheel.widget.adapters;

import android.content.Context;

// Stands in for the app's wheel adapter over an array: each item shows as its text.
public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        return items[index] == null ? "" : items[index].toString();
    }
}
