/*
 * Lists paged product entries for the specialty screen on top of BaseLoadMoreAdapter, which owns
 * the item list and gives items to the item hooks through getItem. Each row shows the first image,
 * title, description and a price whose number is larger than its "元" unit suffix. The adapter is
 * its own click listener: tapping a row opens SpecialtyDetailActivity with the item's ID.
 */
package com.zalrera.android.ui.specialty.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.specialty.adapter.holder.SpecialtyListHolder;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

/**
 * Local list adapter in SpecialtyActivity
 */
public class SpecialtyListAdapter extends BaseLoadMoreAdapter<Local.DealDTO>
        implements OnItemClickListener {

    /**
     * Used to inflate rows, to read the span sizes and as the launch context for the detail
     * screen.
     */
    private FragmentActivity mActivity;

    public SpecialtyListAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout
                .item_activity_specialty_list, parent, false);
        return new SpecialtyListHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder itemViewHolder, int position) {
        SpecialtyListHolder holder = (SpecialtyListHolder) itemViewHolder;
        // The listener is attached again on every bind, so a recycled holder always reports clicks
        // to this adapter.
        holder.setOnItemClickListener(this);

        // The first image URL is shown; an item without images clears the image.
        if (getItem(position).FullPathImages != null && !getItem(position).FullPathImages.isEmpty()) {
            holder.iv.setImageURI(Uri.parse(getItem(position).FullPathImages.get(0)));
        } else {
            holder.iv.setImageURI(null);
        }
        holder.title.setText(getItem(position).Title);
        holder.descri.setText(getItem(position).Description);
        String price = PriceFormatter.format(getItem(position).CurrentPrice);
        // Without a unit, only "元" follows the number. Otherwise "元/" plus the unit follows it.
        String priceUnit = price + (TextUtils.isEmpty(getItem(position).Unit) ? "元"
                : "元/" + getItem(position).Unit);
        SpannableString ss = new SpannableString(priceUnit);
        // The number is sized sp_16 and the suffix sp_12. For "12.50" and Unit "kg", the text
        // "12.50元/kg" gets 0–5 at sp_16 and 5–9 at sp_12. With no unit, "12.50元" gets 0–5 and 5–6.
        ss.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize
                (R.dimen.sp_16)), 0, price
                .length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize
                (R.dimen.sp_12)),
                price.length(),
                priceUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.price.setText(ss);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // getItem resolves the position against the base adapter's current list, so the ID matches
        // the row that was tapped.
        bundle.putInt("deal_sp_id", getItem(position).ID);
        ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
    }
}
