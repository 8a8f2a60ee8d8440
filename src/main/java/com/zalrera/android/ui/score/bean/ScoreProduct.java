/*
 * Holds a list of score shop products. ScoreProduct adds a Data list to BaseBean, and each
 * ScoreProductDTO is one Serializable product whose private fields have plain getters and setters.
 * One public field, productCount, records the quantity chosen and has no accessor.
 * ScoreProductDetail reuses the same DTO type for a single product.
 */
package com.zalrera.android.ui.score.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城产品列表
 * <p/>
 */
public class ScoreProduct extends BaseBean {

    /**
     * Starts as an empty list, so callers can iterate it before assignment without a null check.
     */
    public List<ScoreProductDTO> Data = new ArrayList<>();

    public static class ScoreProductDTO implements Serializable {

        private int Number;
        private String AddTime;
        /**
         * NeedScore is an int, so the score cost has no fractional part, while OriginalPrice is a
         * double.
         */
        private int NeedScore;
        private String CategoryName;
        private String TypeItemName;
        private int ID;
        /**
         * Images is a single String while FullPathImages is a list. The class keeps them
         * independent and never builds one from the other.
         */
        private String Images;
        private int CategoryId;
        private boolean IsUp;
        private String Detail;
        private String Name;
        private String PropertyName;
        private int AddByUid;
        private String Desc;
        private boolean Recommend;
        private int Type;
        private String TypeName;
        private int TypeItemId;
        private double OriginalPrice;
        private int TopNumber;
        private int Property;
        /**
         * Starts as an empty list, so getFullPathImages returns an empty list, not null, until
         * setFullPathImages replaces it.
         */
        private List<String> FullPathImages = new ArrayList<>();

        /**
         * 用于记录选择的数量
         */
        public int productCount = 0;

        public int getAddByUid() {
            return AddByUid;
        }

        public String getAddTime() {
            return AddTime;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getDesc() {
            return Desc;
        }

        public String getDetail() {
            return Detail;
        }

        /**
         * Returns the live list, not a copy, so adding to or clearing the returned list changes
         * this DTO.
         */
        public List<String> getFullPathImages() {
            return FullPathImages;
        }

        public int getID() {
            return ID;
        }

        public String getImages() {
            return Images;
        }

        public String getName() {
            return Name;
        }

        public int getNeedScore() {
            return NeedScore;
        }

        public int getNumber() {
            return Number;
        }

        public double getOriginalPrice() {
            return OriginalPrice;
        }

        public int getProperty() {
            return Property;
        }

        public String getPropertyName() {
            return PropertyName;
        }

        public int getTopNumber() {
            return TopNumber;
        }

        public int getType() {
            return Type;
        }

        public int getTypeItemId() {
            return TypeItemId;
        }

        public String getTypeItemName() {
            return TypeItemName;
        }

        public String getTypeName() {
            return TypeName;
        }

        /**
         * The name is the is prefix of boolean getters added to the field name IsUp.
         */
        public boolean isIsUp() {
            return IsUp;
        }

        public boolean isRecommend() {
            return Recommend;
        }

        public void setAddByUid(int AddByUid) {
            this.AddByUid = AddByUid;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        /**
         * Stores the given reference, so the DTO and the caller share one list afterwards. Passing
         * null makes getFullPathImages return null.
         */
        public void setFullPathImages(List<String> fullPathImages) {
            FullPathImages = fullPathImages;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        public void setIsUp(boolean IsUp) {
            this.IsUp = IsUp;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNeedScore(int NeedScore) {
            this.NeedScore = NeedScore;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public void setOriginalPrice(double OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
        }

        public void setProperty(int Property) {
            this.Property = Property;
        }

        public void setPropertyName(String PropertyName) {
            this.PropertyName = PropertyName;
        }

        public void setRecommend(boolean Recommend) {
            this.Recommend = Recommend;
        }

        public void setTopNumber(int TopNumber) {
            this.TopNumber = TopNumber;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public void setTypeItemId(int TypeItemId) {
            this.TypeItemId = TypeItemId;
        }

        public void setTypeItemName(String TypeItemName) {
            this.TypeItemName = TypeItemName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
