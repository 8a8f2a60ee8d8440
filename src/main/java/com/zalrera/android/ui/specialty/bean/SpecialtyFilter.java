/*
 * Holds the filter answer: category entries with a parent ID, plus property and origin lists as
 * text and value pairs.
 */
package com.zalrera.android.ui.specialty.bean;

import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** Answer of IDealApiService.GetSpecialtyFilter: categories, properties and origins (missing bean). */
public class SpecialtyFilter extends BaseBean {
    /**
     * Null unless assigned; the three lists inside start empty rather than null.
     */
    public SpecialtyFilterDTO Data;

    public static class SpecialtyFilterDTO {
        public List<DealCategoryDTO> CategoryList = new ArrayList<>();
        public List<TextValueDTO> PropertyList = new ArrayList<>();
        public List<TextValueDTO> OrginList = new ArrayList<>();

        public static class DealCategoryDTO {
            public int ID;
            public String Name;
            public int ParentID;
        }

        public static class TextValueDTO {
            public String Text;
            public String Value;
        }
    }
}
