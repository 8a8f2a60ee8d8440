/*
 * Event that holds a list of strings. The constructor stores the caller's list itself, not a copy,
 * in place of the initial empty list.
 */
package com.zalrera.android.ui.order.event;

import java.util.ArrayList;
import java.util.List;

public class ImageEvent {

    private List<String> mList = new ArrayList<>();

    public ImageEvent(List<String> list) {
        mList = list;
    }

    public List<String> getList() {
        return mList;
    }
}
