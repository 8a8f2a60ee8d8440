/*
 * Holds a user's profile result: contact details, sex code, sign-in counts, score, coupon amount,
 * level and role names, with helpers that read the sex code and the roles.
 */
package com.zalrera.android.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfo extends BaseBean {
    public UserInfoModel Data;

    public class UserInfoModel implements Serializable{
        public int ID;
        public String Name;
        public String Mobile;
        public String Email;
        public String UserHead;
        public String getSex() {
            // Code 0 gives the Chinese word for male, 1 the word for female, and any other code an
            // empty string; Sex defaults to 0.
            return (Sex == 0 ? "男" : (Sex == 1 ? "女" : ""));
        }
        public int Sex = 0;
        public int SignTimes;
        public boolean IsSignToday = false;
        public int Score;
        public double CouponAmount;
        public int Level;
        public List<String> Roles = new ArrayList<>();

        public boolean isBusiness() {
            // True only when Roles holds the exact string Business.
            return Roles.size() > 0 && Roles.contains("Business") ? true : false;
        }
    }
}
