/*
 * Plain address record. Unlike in Address.UserRecAddressDTO, IsDefault here is a String, not a
 * boolean.
 */
package com.zalrera.android.ui.order.bean;

public class MyAddress {
    //    地址ID
    public int ID;

    // 备注联系人
    public String RecName;

    // 备注电话
    public String Mobile;

    public String RecArea;

    // 是否是首选地址
    public String IsDefault;

    // 地址
    public String Address;
}
