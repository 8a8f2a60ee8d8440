package com.zalrera.android.ui.coupon.bean;

import com.zalrera.base.bean.BaseBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类描述：我的优惠券列表
 */
public class MyCoupon extends BaseBean {

    private List<CouponDTO> Data = new ArrayList<>();
    /**
     * These are views of Data split by IsUsed, and the unused ones by ExpireDate. They are filled
     * lazily by addData.
     */
    private List<CouponDTO> mUnuseList = new ArrayList<>(), mUseList = new ArrayList<>(), mExpireList = new ArrayList<>();

    /**
     * If the list is still empty, all lists are rebuilt on every call. An account with no unused
     * coupons therefore re-scans Data each time.
     */
    public List<CouponDTO> getUnuseList() {
        if (mUnuseList.size() == 0)
            addData();

        return mUnuseList;
    }

    public List<CouponDTO> getUseList() {
        if (mUseList.size() == 0)
            addData();

        return mUseList;
    }

    public List<CouponDTO> getExpireList() {
        if (mExpireList.size() == 0)
            addData();

        return mExpireList;
    }

    private void addData() {
        // rebuild all lists so repeated calls do not add duplicates
        mUseList.clear();
        mUnuseList.clear();
        mExpireList.clear();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (CouponDTO couponDTO : Data) {
            if (couponDTO.IsUsed)
                mUseList.add(couponDTO);
            else if (couponDTO.getExpireDate().compareTo(now) < 0)
                mExpireList.add(couponDTO);
            else mUnuseList.add(couponDTO);
        }
    }

    public class CouponDTO {
        public int ID;
        public String Title;
        private String BeginDate, ExpireDate;
        public double Amount, AmountLimit;
        public boolean IsUsed;

        /**
         * Replaces every "T" with a space, so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss".
         */
        private String subT(String str) {
            String rs = str;
            return rs.replaceAll("T", " ");
        }

        /**
         * Strips trailing zeros after the point and then a bare point: "12.50" gives "12.5" and
         * "100.0" gives "100". Strings without a point, or starting with one, are returned
         * unchanged.
         */
        private String subZeroAndDot(String s) {
            if (s.indexOf(".") > 0) {
                s = s.replaceAll("0+?$", "");
                s = s.replaceAll("[.]$", "");
            }
            return s;
        }

        public String getExpireDate() {
            return subT(ExpireDate);
        }

        public String getBeginDate() {
            return subT(BeginDate);
        }

        public String getAmount() {
            return subZeroAndDot("" + Amount);
        }
    }
}
