/*
 * Wraps a city list and a separate default city in one Data object, next to a total count.
 */
package com.zalrera.android.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityAndDefault extends BaseBean{
    /**
     * Evaluates to "CityAndDefaultKey", the class's simple name with Key appended.
     */
    public static final String BUNDLE_KEY = CityAndDefault.class.getSimpleName() + "Key";
    public int Total;

    public Data Data;

    public static class Data implements Serializable{
        public List<City.CityDTO> CityDTOs = new ArrayList<>();
        public City.CityDTO DefaultDTO;
    }
}
