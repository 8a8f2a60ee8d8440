/*
 * Mutable set of filter and sort settings for a local-specialty listing; its fields are public and
 * read directly. The no-argument constructor keeps the defaults: empty strings, zeros, isSpecialty
 * true and sortType from SortTypeEnum.None. The nine-argument constructor overwrites every field
 * except property and origin, which keep their defaults.
 */
package com.zalrera.android.ui.specialty.event;

import com.zalrera.android.api.utils.EnumUtils;

/**
 * 当地特产筛选结果类
 */
public class SpecialtyFilterEvent {

    public boolean isSpecialty = true;
    public String keyword = "";
    public String city = "";
    public int dealCategory = 0;
    public int maxDistance = 0;
    public int minPrice = 0;
    public int maxPrice = 0;
    public int minRank = 0;
    public int sortType = EnumUtils.SortTypeEnum.None.getIntValue();
    public int property = 0;
    public String origin = "";


    public SpecialtyFilterEvent() {
    }

    public SpecialtyFilterEvent(boolean isSpecialty, String keyword, String city, int dealCategory, int maxDistance, int minPrice, int maxPrice, int minRank, int sortType) {
        this.isSpecialty = isSpecialty;
        this.keyword = keyword;
        this.city = city;
        this.dealCategory = dealCategory;
        this.maxDistance = maxDistance;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minRank = minRank;
        this.sortType = sortType;
    }
}
