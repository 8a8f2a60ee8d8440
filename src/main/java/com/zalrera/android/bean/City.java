/*
 * Holds a list of cities, each with an id, name, latitude and longitude, open and disabled flags
 * and an integer distance.
 */
package com.zalrera.android.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class City extends BaseBean {
    public List<CityDTO> Data = new ArrayList<>();

    public class CityDTO implements Serializable{
        public int ID;
        public String Name;
        public double Latitude;
        public double Longitude;
        public boolean IsOpen;
        public boolean IsDisabled;
        public int Distance;
    }
}
