/*
 * RecyclerView adapter that lists the unused coupons from a MyCoupon result on the place-order
 * screen. setCoupons swaps in the data and redraws the list. Each bound row shows the amount,
 * title, number and validity range. Each row also gets a click listener that may apply its coupon
 * to placeOrderActivity. Counting and indexing read getUnuseList() of coupons, so setCoupons must
 * be called before the list asks for its items.
 */
package com.zalrera.android.ui.order;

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

class CouponListAdapter extends RecyclerView.Adapter {

    /**
     * The order screen that item clicks update; it is package-visible so
     * CouponListItemClickListener can reach it.
     */
    final SpecialtyPlaceOrderActivity placeOrderActivity;
    private MyCoupon coupons;
    /**
     * Supplies the resources for the text-size dimensions used in the amount spans.
     */
    private FragmentActivity fragmentActivity;

    public CouponListAdapter(SpecialtyPlaceOrderActivity activity, FragmentActivity fragmentActivity) {
        super();
        placeOrderActivity = activity;

        this.fragmentActivity=fragmentActivity;
    }

    private MyCoupon.CouponDTO getCouponItem(int i) {

        return coupons.getUnuseList().get(i);
    }

    public void setCoupons(MyCoupon data) {
        coupons = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.getUnuseList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyCouponItemHolder couponItemHolder = (MyCouponItemHolder) holder;

        MyCoupon.CouponDTO coupon = getCouponItem(i);
        couponItemHolder.layout.setBackgroundResource(R.drawable.bg_coupon_shape);
        String s = "¥" + coupon.getAmount();
        SpannableString spannableString = new SpannableString(s);
        // The currency sign gets the text_size_big_16 size and the digits after it get
        // text_size_big_20. For an amount of 50, the string "¥50" gets spans [0,1) and [1,3).
        spannableString.setSpan(new AbsoluteSizeSpan(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.text_size_big_16)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.text_size_big_20)), 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        couponItemHolder.price.setText(spannableString);
        couponItemHolder.title.setText(coupon.Title);
        couponItemHolder.descrip.setText("优惠券号：" + coupon.ID);
        // Both dates must arrive as yyyy-MM-dd HH:mm:ss. They are shown as dates only, followed by
        // the days counted from now to the expiry date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date begin = sdf.parse(coupon.getBeginDate());
            Date end = sdf.parse(coupon.getExpireDate());
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            couponItemHolder.time.setText("日期：" + sdf1.format(begin)
                    + "至" + sdf1.format(end) + "（剩" +
                    DateUtils.daysBetween(new Date(), end) + "天)");
        } catch (ParseException e1) {
            // On a parse failure only the time text is skipped; the rest of the row and its click
            // listener are still set.
            LogUtil.printThrowable(e1);
        }

        // Each bind sets a new listener tied to this row's coupon, so a recycled view acts on the
        // coupon it now shows.
        couponItemHolder.itemView.setOnClickListener(new CouponListItemClickListener(this, coupon));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_can_use_coupon, viewGroup, false);
        return new MyCouponItemHolder(view);
    }
}
