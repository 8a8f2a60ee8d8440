/*
 * Response bean for a user's collection list: a list of entries, each holding display text, an
 * image path, a numeric type and the id of the item it points to.
 */
package com.zalrera.android.ui.collect.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCollection extends BaseBean {
    /**
     * Starts as an empty list, so a newly built bean has no null list.
     */
    public List<UserCollectionDTO> Data = new ArrayList<>();

    /**
     * One saved entry; it is Serializable, so whole entries can be passed where Java serialization
     * is used, such as the EventBus event's payload if stored.
     */
    public static class UserCollectionDTO implements Serializable {

        private String Content;
        private String Title;
        private String CreateTime;
        private int UserId;
        private int ID;
        /**
         * Category code read by MyCollectAdapter: 1 specialty, 2 deal, 3 hotel, 4 and 5 travel.
         */
        private int Type;
        /**
         * Id of the target item, passed to the detail screen; distinct from ID, the entry's own
         * id.
         */
        private int ItemId;
        /**
         * Image location parsed as a Uri for the row image; null or empty means no image is set.
         */
        private String ImagePath;

        public String getContent() {
            return Content;
        }

        public String getTitle() {
            return Title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getUserId() {
            return UserId;
        }

        public int getID() {
            return ID;
        }

        public int getType() {
            return Type;
        }

        public int getItemId() {
            return ItemId;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setItemId(int ItemId) {
            this.ItemId = ItemId;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }
    }
}
