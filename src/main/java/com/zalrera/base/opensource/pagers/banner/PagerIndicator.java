package com.zalrera.base.opensource.pagers.banner;

// Stands in for the app's pager indicator: a row of marks, one per page, one of them selected.
public interface PagerIndicator {
    int getCurrentIndex();

    int getTotal();

    void setNum(int num);

    void setSelected(int index);
}
