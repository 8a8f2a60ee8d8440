/*
 * Lists "hot" products from a Local response, one row per entry in its Data list, showing the
 * first image, title and price. addHot replaces the list and rebinds everything. Each bound holder
 * reports clicks back to onItemClick, which opens SpecialtyDetailActivity for the product at that
 * position.
 */
package com.zalrera.android.ui.specialty.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.specialty.adapter.holder.SpecialtyHotHolder;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

/**
 * Local Hot adapter
 */
public class SpecialtyHotAdapter extends RecyclerView.Adapter implements OnItemClickListener {

    /**
     * Null until addHot, and getItemCount returns 0 while it is null. Once set, its Data list is
     * read directly on every bind and click.
     */
    private Local mLocal;
    private Activity mActivity;

    public SpecialtyHotAdapter(Activity activity) {
        mActivity = activity;
    }

    public void addHot(Local local) {
        mLocal = local;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout
                .item_activity_specialty_hot, parent, false);
        return new SpecialtyHotHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches onCreateViewHolder, which always builds a SpecialtyHotHolder.
        SpecialtyHotHolder specialtyHotHolder = (SpecialtyHotHolder) holder;
        // Items without images clear the image view.
        if (mLocal.Data.get(position).FullPathImages != null &&
                mLocal.Data.get(position).FullPathImages.size() > 0)
            specialtyHotHolder.iv.setImageURI(Uri.parse(mLocal.Data.get(position).FullPathImages
                    .get(0)));
        else
            specialtyHotHolder.iv.setImageURI(null);
        specialtyHotHolder.descri.setText(mLocal.Data.get(position).Title);

        // Without a unit only "元" is appended. If format returns "8.00" and Unit is "kg", the text
        // is "8.00元/kg"; with an empty Unit it is "8.00元".
        if(TextUtils.isEmpty(mLocal.Data.get(position).Unit))
            specialtyHotHolder.price.setText(PriceFormatter.format(mLocal.Data.get(position)
            .CurrentPrice)+"元");
        else
            specialtyHotHolder.price.setText(PriceFormatter.format(mLocal.Data.get(position)
                    .CurrentPrice)+"元/" +mLocal.Data.get(position).Unit);


        // The holder is set on every bind, because recycled holders may be reused at a new
        // position.
        specialtyHotHolder.setOnItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        return (mLocal == null) ? 0 : mLocal.Data.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The position from the holder indexes the current mLocal.Data, so it refers to the list
        // as of the latest addHot.
        bundle.putInt("deal_sp_id", mLocal.Data.get(position).ID);
        ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
    }
}
