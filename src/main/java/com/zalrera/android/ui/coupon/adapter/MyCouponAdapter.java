/*
 * Lists one category of coupons from a single MyCoupon result. addTag picks the unused, used or
 * expired list, and both getItemCount and getItem choose their list by that tag. Only addData
 * triggers a refresh, so addTag has to be called first. Each row shows the amount with a small
 * currency sign and a large number, the title, the coupon ID, and a date range with the days left
 * until expiry.
 */
package com.zalrera.android.ui.coupon.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.ui.coupon.adapter.holder.MyCouponItemHolder;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.log.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的優惠券Adapter
 */
public class MyCouponAdapter extends RecyclerView.Adapter {

    private FragmentActivity mContext;

    private MyCoupon mCoupon;

    /**
     * Selects the list: 0 for unused, 1 for used, 2 for expired. Any other value, including the
     * initial -1, gives zero items.
     */
    private int mTag;

    /**
     * Starting at -1 keeps the list empty until a valid tag is set.
     */
    public MyCouponAdapter(FragmentActivity context) {
        this.mTag = -1;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false);
        return new MyCouponItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCouponItemHolder couponItemHolder = (MyCouponItemHolder) holder;
        // getItem is reached only for tags 0 to 2, because any other tag makes getItemCount return
        // 0. Its null result is therefore never bound.
        MyCoupon.CouponDTO couponDTO = getItem(position);
        couponItemHolder.layout.setBackgroundResource(R.drawable.coupon_bg);
        String str = "¥" + couponDTO.getAmount();
        SpannableString spannableString = new SpannableString(str);

        // If getAmount returns 50, the text is ¥50: the span over index 0 to 1 sizes the sign at
        // the dp26 dimension, and the span from 1 to the end sizes the 50 at dp40.
        spannableString.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp26)), 0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.dp40)), 1,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponItemHolder.price.setText(spannableString);
        couponItemHolder.title.setText(couponDTO.Title);
        couponItemHolder.descrip.setText("优惠券号：" + couponDTO.ID);
        // Both dates must arrive as yyyy-MM-dd HH:mm:ss. They are reformatted as date only for
        // display, and daysBetween counts from now to expiry. A parse failure is logged and the
        // time text is not set.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date beginD = simpleDateFormat.parse(couponDTO.getBeginDate());
            Date s = simpleDateFormat.parse(couponDTO.getExpireDate());
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            couponItemHolder.time.setText("日期：" + simpleDateFormat.format(beginD) + "至" + simpleDateFormat.format(s) +
                    "（剩" + DateUtils.daysBetween(new Date(), s) + "天)");
        } catch (ParseException e) {
            LogUtil.printThrowable(e);
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if(mCoupon != null) {
            if(mTag == 0) {
                size = mCoupon.getUnuseList().size();
            }else if(mTag == 1) {
                size = mCoupon.getUseList().size();
            }else if(mTag == 2) {
                size = mCoupon.getExpireList().size();
            }
        }
        return size;

    }

    /**
     * 添加數據
     * @param couponCat
     */
    public void addData(MyCoupon couponCat) {
        this.mCoupon = couponCat;
        notifyDataSetChanged();
    }

    /**
     * 加入是已使用的還是未使用的數據分類
     * @param tag
     */
    public void addTag(int tag) {
        // Stores the tag without notifying, so the change shows only after a later addData or
        // refresh.
        this.mTag = tag;
    }

    private MyCoupon.CouponDTO getItem(int position) {
        if(mTag == 0)
            return mCoupon.getUnuseList().get(position);
        else if(mTag == 1)
            return mCoupon.getUseList().get(position);
        else if(mTag == 2)
            return mCoupon.getExpireList().get(position);
        else return null;
    }
}
