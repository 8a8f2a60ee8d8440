/*
 * Carries ECodeDTO records in Data, which starts empty rather than null. Each record holds a code
 * string with its name, user, adder, add time and order id.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECode extends BaseBean {
    public List<ECodeDTO> Data = new ArrayList<>();

    public static class ECodeDTO implements Serializable {
        public int ID;
        public int UserId;
        public String Code;
        public String AddTime;
        public String CodeName;
        public int AddByUid;
        public String AddByUname;
        public int OrderId;
    }
}
