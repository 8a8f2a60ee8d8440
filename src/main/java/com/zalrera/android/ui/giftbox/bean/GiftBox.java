/*
 * Carries the gift boxes of a list response in Data, which starts as an empty list rather than
 * null.
 */
package com.zalrera.android.ui.giftbox.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiftBox extends BaseBean {

    public List<GiftBoxDTO> Data = new ArrayList<>();

    public static class GiftBoxDTO implements Serializable {
        public int ID;
        public int GiftTypeID;
        public int UserID;
        public int GiftValue;
        public String GiftName;
        public String Info;
        public String AddByName;
        public String AddTime;
        public String ExpireTime;
        /**
         * These boxed flags can be null, which throws when GiftBoxAdapter unboxes them in its if
         * checks.
         */
        public Boolean HasUsed;
        public Boolean IsExpire;
        public Boolean IsWillExpire;

        /**
         * Trims ExpireTime to its date part, so a value in yyyy-MM-dd HH:mm:ss form comes back as
         * yyyy-MM-dd. A null or unparseable ExpireTime is caught and yields an empty string.
         */
        public String getExpireTime(){
            SimpleDateFormat inputFormatter =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = "";
            try{
                Date date = inputFormatter.parse(ExpireTime);
                SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyy-MM-dd");
                dateString = outputFormatter.format(date);
            }catch (ParseException | NullPointerException e){

            }
            return dateString;
        }
    }

}
