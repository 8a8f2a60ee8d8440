/*
 * Holds a list of user score records. Each record can reformat its CreateTime text into a
 * date-only string.
 */
package com.zalrera.android.ui.score.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户积分
 * <p>
 */

public class UserScore extends BaseBean {
    public List<UserScoreDTO> Data = new ArrayList<>();

    public static class UserScoreDTO implements Serializable {

        public int ID;
        public String CreateTime;
        public String Info;
        public int UserID;
        public int Rated;
        public int Number;

        /**
         * Parses CreateTime with the pattern yyyy-MM-dd HH:mm:ss, then formats the result with
         * yyyy-MM-dd, so the time of day is dropped. If parsing throws ParseException, the method
         * returns the empty string set at the start. A new formatter is built on every call.
         */
        public String getCreateDate() {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String createDate = "";
            try {
                Date time = formatter.parse(CreateTime);
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                createDate = formatter.format(time);


            } catch (ParseException ignored) {
            }
            return createDate;
        }
    }

}
