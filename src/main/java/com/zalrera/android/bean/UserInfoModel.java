/*
 * Holds a user's id, name, sex code, mobile number and email.
 */
package com.zalrera.android.bean;

public class UserInfoModel {
    public int ID;
    public String Name;
    public int Sex;
    public String Mobile;
    public String Email;
}
