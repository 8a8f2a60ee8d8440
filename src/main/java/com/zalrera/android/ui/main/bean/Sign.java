/*
 * Response with sign records in Data, each holding SignTimes; the list starts empty, not null.
 */
package com.zalrera.android.ui.main.bean;

import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Sign extends BaseBean {
    public List<UserSignDTO> Data = new ArrayList<>();//空

    public class UserSignDTO {
        public int SignTimes;
    }
}
