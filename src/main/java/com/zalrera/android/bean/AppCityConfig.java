/*
 * Holds a city configuration result: a total count and one config entry with the city's id, name
 * and default flag, plus its menu entries, each with an id, name and text.
 */
package com.zalrera.android.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppCityConfig extends BaseBean {
    public int Total;
    public AppCityConfigDTO Data;

    public class AppCityConfigDTO implements Serializable {
        public int ID;
        public int CityID;
        public String CityName;
        public boolean IsDefault;
        public List<AppMenuDTO> Menus;

        public AppCityConfigDTO() {
            Menus = new ArrayList<>();
        }

    }
    public class AppMenuDTO implements Serializable{
        public int ID;
        public String MenuName;
        public String MenuText;
    }
}
