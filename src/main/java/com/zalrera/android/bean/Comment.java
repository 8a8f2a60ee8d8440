/*
 * Holds a list of comments, each with author, content, images, rating and order ids, and turns the
 * stored creation time into a date-only string.
 */
package com.zalrera.android.bean;

import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.log.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Comment extends BaseBean{
    public List<CommentDTO> Data = new ArrayList<>();

    public class CommentDTO {
        public int ID;
        public String UserName;
        public String UserHead;
        public int ItemID;
        private String CreateTime;
        public String Content;
        public ArrayList<String> FullPathImages;
        public double Rank;
        public int OrderType;
        public int OrderID;
        public int OrderID1;

        public CommentDTO() {
            FullPathImages = new ArrayList<>();
        }

        private String subT(String time) {
            return time.replaceAll("T", " ");
        }

        /**
         * Replaces every T with a space, then parses with yyyy-MM-dd, which reads only the leading
         * date and ignores the time after it, and formats the date back in the same pattern, so a
         * value of the form date T time comes back as the date alone. If parsing fails, the
         * T-replaced text is returned instead.
         */
        public String getCreateTime() {
            String s = subT(CreateTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String time = "";
            try {
                Date date = sdf.parse(s);
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                time = sdf.format(date);
            } catch (ParseException e) {
                LogUtil.printThrowable(e);
                time = subT(CreateTime);
            }
            return time;
        }
    }
}
