/*
 * Carries address entries in Data, which starts as an empty list rather than null.
 * UserRecAddressDTO is an inner class, so each entry keeps a reference to its enclosing Address.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Address extends BaseBean implements Serializable {
    public List<UserRecAddressDTO> Data = new ArrayList<>();

    public class UserRecAddressDTO implements Serializable {
        public int ID;
        public String RecName;
        public String Mobile;
        public String RecArea;
        public String Address;
        public boolean IsDefault;
    }
}
