/*
 * Holds a list of score product categories. Each ScoreProductCategoryDTO carries a Name, an ID, a
 * Pid and a SotNumber through plain getters and setters.
 */
package com.zalrera.android.ui.score.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分分类bean
 * <p>
 */

public class ScoreProductCategory extends BaseBean {
    /**
     * Starts empty rather than null, so it can be iterated before assignment.
     */
    public List<ScoreProductCategoryDTO> Data = new ArrayList<>();

    public static class ScoreProductCategoryDTO implements Serializable {

        private String Name;
        private int SotNumber;
        private int ID;
        /**
         * Pid is a plain int, so an unset value reads as 0, the same as a Pid that was set to 0.
         */
        private int Pid;

        public int getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public int getPid() {
            return Pid;
        }

        public int getSotNumber() {
            return SotNumber;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        public void setSotNumber(int SotNumber) {
            this.SotNumber = SotNumber;
        }
    }
}
