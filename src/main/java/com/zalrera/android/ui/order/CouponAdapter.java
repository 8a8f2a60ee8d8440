/*
 * Lists the user's unused coupons in a RecyclerView for the place-order screen. setCoupon replaces
 * the MyCoupon source and refreshes the list. Item count and binding both read its unused list, so
 * setCoupon must be called before the list lays out. Each bound row gets a new
 * CouponItemClickListener that carries that row's coupon and reaches back to the activity through
 * the activity field.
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

class CouponAdapter extends RecyclerView.Adapter {

    /**
     * This is the source of the rows, and only its unused list is ever read.
     */
    private MyCoupon coupon;

    final PlaceOrderActivity activity;
    /**
     * This is used only to look up the dimension resources that size the price text.
     */
    private FragmentActivity fragmentActivity;

    public CouponAdapter(PlaceOrderActivity activity, FragmentActivity fragmentActivity) {
        this.activity = activity;
        this.fragmentActivity = fragmentActivity;
    }

    private MyCoupon.CouponDTO getCouponDto(int position) {
        return coupon.getUnuseList().get(position);
    }

    public void setCoupon(MyCoupon data) {
        this.coupon = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupon.getUnuseList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCouponItemHolder itemHolder = (MyCouponItemHolder) holder;
        MyCoupon.CouponDTO dto = getCouponDto(position);
        itemHolder.layout.setBackgroundResource(R.drawable.item_coupon);
        // The currency sign is a single character, so the span split falls at index 1. For an
        // amount of 50, "¥50" gets font_normal on [0,1) and font_large on [1,3).
        String priceStr = "¥" + dto.getAmount();
        SpannableString formatPrice = new SpannableString(priceStr);
        formatPrice.setSpan(new AbsoluteSizeSpan(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.font_normal)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        formatPrice.setSpan(new AbsoluteSizeSpan(fragmentActivity.getResources().getDimensionPixelSize(R.dimen.font_large)), 1, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        itemHolder.price.setText(formatPrice);
        itemHolder.title.setText(dto.Title);
        itemHolder.descrip.setText("优惠券号：" + dto.ID);
        // Dates arrive as full timestamps and are shown day-only, and both formatters are created
        // on each bind.
        SimpleDateFormat stf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = stf.parse(dto.getBeginDate());
            Date end = stf.parse(dto.getExpireDate());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The days remaining are counted from the current time to the expiry date by
            // DateUtils.daysBetween.
            itemHolder.time.setText("日期：" + sdf.format(start) + "至" + sdf.format(end) + "（剩" + DateUtils.daysBetween(new Date(), end) + "天)");
        } catch (ParseException e) {
            LogUtil.printThrowable(e);
        }
        // A new listener on each bind ties the tap to the coupon now at this position, not the one
        // the recycled holder showed before.
        itemHolder.itemView.setOnClickListener(new CouponItemClickListener(this, dto));


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_list, parent, false);
        return new MyCouponItemHolder(v);
    }
}
