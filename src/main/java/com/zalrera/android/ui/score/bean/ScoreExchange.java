/*
 * Models a response that holds a list of exchange records. ScoreExchange adds a Data list to
 * BaseBean, and each ScoreExchangeDTO is a Serializable record whose private fields are reached
 * only through getters and setters. Int and boolean fields default to 0 and false, and String
 * fields to null, until something assigns them.
 */
package com.zalrera.android.ui.score.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 * <p/>
 */
public class ScoreExchange extends BaseBean {

    /**
     * Starts as an empty list, so reading it before assignment gives size zero rather than null.
     * Assigning this public field replaces the list reference outright.
     */
    public List<ScoreExchangeDTO> Data = new ArrayList<>();

    /**
     * Every field is a primitive or a String, so a record serializes without needing any further
     * Serializable types.
     */
    public static class ScoreExchangeDTO implements Serializable {

        private String ScoreProductName;
        private String Remark;
        private String RecAddr;
        private String RecName;
        private int Score;
        /**
         * Addime and ExchangeTime are separate raw Strings. This class never parses or compares
         * them.
         */
        private String Addime;
        /**
         * Read through isHasExchanged, following the boolean getter form, and false until set.
         */
        private boolean HasExchanged;
        private int UserId;
        private int ID;
        private String RecMobile;
        /**
         * Number and Score are independent ints. Neither is computed from the other here.
         */
        private int Number;
        private String ExchangeTime;
        private String FirstImage;
        /**
         * SystemRemark is kept apart from Remark, each with its own accessor pair.
         */
        private String SystemRemark;
        private int ScoreProductId;

        public String getAddime() {
            return Addime;
        }

        public String getExchangeTime() {
            return ExchangeTime;
        }

        public String getFirstImage() {
            return FirstImage;
        }

        public int getID() {
            return ID;
        }

        public int getNumber() {
            return Number;
        }

        public String getRecAddr() {
            return RecAddr;
        }

        public String getRecMobile() {
            return RecMobile;
        }

        public String getRecName() {
            return RecName;
        }

        public String getRemark() {
            return Remark;
        }

        public int getScore() {
            return Score;
        }

        public int getScoreProductId() {
            return ScoreProductId;
        }

        public String getScoreProductName() {
            return ScoreProductName;
        }

        public String getSystemRemark() {
            return SystemRemark;
        }

        public int getUserId() {
            return UserId;
        }

        /**
         * The name is the is prefix plus the field name HasExchanged, hence the doubled wording.
         */
        public boolean isHasExchanged() {
            return HasExchanged;
        }

        public void setAddime(String Addime) {
            this.Addime = Addime;
        }

        public void setExchangeTime(String ExchangeTime) {
            this.ExchangeTime = ExchangeTime;
        }

        public void setFirstImage(String FirstImage) {
            this.FirstImage = FirstImage;
        }

        public void setHasExchanged(boolean HasExchanged) {
            this.HasExchanged = HasExchanged;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public void setRecAddr(String RecAddr) {
            this.RecAddr = RecAddr;
        }

        public void setRecMobile(String RecMobile) {
            this.RecMobile = RecMobile;
        }

        public void setRecName(String RecName) {
            this.RecName = RecName;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public void setScoreProductId(int ScoreProductId) {
            this.ScoreProductId = ScoreProductId;
        }

        public void setScoreProductName(String ScoreProductName) {
            this.ScoreProductName = ScoreProductName;
        }

        public void setSystemRemark(String SystemRemark) {
            this.SystemRemark = SystemRemark;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }

}
