/*
 * Builds the distribution center list: a header row followed by one row per entry of IMAGE_RES_ID,
 * each pairing an icon with the label at the same index of text_distribution_arrays. Row contents
 * come from the commission summary and user model stored by addData, so addData must run before
 * the rows bind. The adapter also acts as the rows' item click listener, turning taps on rows 1
 * and 2 into DealLogActivity and ApplyCashActivity launches. Row 3 shows the total minus the
 * withdrawable amount.
 */
package com.zalrera.android.ui.distribution.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.bean.UserInfo.UserInfoModel;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.distribution.ApplyCashActivity;
import com.zalrera.android.ui.distribution.DealLogActivity;
import com.zalrera.android.ui.distribution.adapter.holder.DistributionAvatarHolder;
import com.zalrera.android.ui.distribution.adapter.holder.DistributionItemHolder;
import com.zalrera.android.ui.distribution.bean.CommissionSummary.CommissionSummaryModels;
import com.zalrera.base.network.GsonProvider;

import java.math.BigDecimal;

/**
 * 分销中心
 */
public class DistributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemClickListener {

    /**
     * getItemViewType gives the header type only to position 0; every later position gets the item
     * type.
     */
    private static final int VIEW_TYPE_AVATAR = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Icons for rows 1 to 3 in order. The length of this array fixes the row count, and mString
     * must hold at least as many labels.
     */
    private static final int IMAGE_RES_ID[] = {R.mipmap.ic_distribution_deal_log,
                                                R.mipmap.ic_distribution_cash_log,
                                                R.mipmap.ic_distribution_apply_cash  };


    /**
     * Labels loaded once in the constructor; row n reads index n - 1.
     */
    private String [] mString = null;
    private FragmentActivity mContext = null;

    /**
     * Both stay null until addData sets them, and every bind reads their fields, so they must be
     * set before the list binds.
     */
    private CommissionSummaryModels mData = null;
    private UserInfoModel userInfoModel = null;

    public DistributionAdapter(FragmentActivity mContext) {
        mString = mContext.getResources().getStringArray(R.array.text_distribution_arrays);
        this.mContext = mContext;
    }

    /**
     * Stores both models and notifies position 0, the header row, so that it rebinds.
     */
    public void addData(CommissionSummaryModels models, UserInfoModel userInfoModel){
        this.mData = models;
        this.userInfoModel = userInfoModel;
        notifyItemChanged(0);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only positions 1 and 2 react; row 3 and any other position are ignored.
        switch (position) {
            case 1: {
                Intent intent = new Intent(mContext, DealLogActivity.class);
                mContext.startActivity(intent);
                break;
            }
            case 2: {
                Bundle bundle = new Bundle();
                // ApplyCashActivity receives the same summary object under the key summary.
                bundle.putSerializable("summary", mData);
                Intent intent = new Intent(mContext, ApplyCashActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three icons plus the header give 4 rows.
        return IMAGE_RES_ID.length + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseHolder baseHolder = null;
        // getItemViewType only yields these two types, so the null default is never returned.
        switch (viewType) {
            case VIEW_TYPE_AVATAR:
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_distribution_avatar, parent, false);
                baseHolder = new DistributionAvatarHolder(view);
                break;
            case VIEW_TYPE_ITEM:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_distribution, parent, false);
                baseHolder = new DistributionItemHolder(view1);
                break;
        }

        return baseHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_AVATAR : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == VIEW_TYPE_AVATAR) {

            DistributionAvatarHolder avatarHolder = (DistributionAvatarHolder) holder;

            UserPrefs prefs = UserPrefs.getInstance();
            // The avatar comes from the user info JSON kept in UserPrefs, parsed by Gson into
            // UserInfo; a null result leaves the avatar image unchanged.
            UserInfo userInfo = GsonProvider.getGson().fromJson(prefs.getUserInfo(), new TypeToken<UserInfo>() {
            }.getType());
            if (userInfo != null) {
                avatarHolder.avatar.setImageURI(Uri.parse(userInfo.Data.UserHead));
            }
            // Name and phone come from the model passed to addData, not from the stored JSON.
            avatarHolder.id.setText(userInfoModel.Name);
            avatarHolder.tvPhone.setText(userInfoModel.Mobile);
            // The header shows the bare amounts, while rows 1 to 3 append the yuan suffix.
            avatarHolder.tvOne.setText(mData.TotalAmount+"");
            avatarHolder.tvTwo.setText(mData.CanWithdrawAmount+"");

            avatarHolder.lvOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            avatarHolder.lvTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else if (getItemViewType(position) == VIEW_TYPE_ITEM) {

            DistributionItemHolder itemHolder = (DistributionItemHolder) holder;

            // Each bind registers this adapter again as the click listener, so recycled holders
            // keep routing taps to onItemClick.
            itemHolder.setOnItemClickListener(this);
            // Positions 1 to 3 map to array indexes 0 to 2; for example, position 2 uses the
            // second icon and the second label.
            itemHolder.iv.setImageResource(IMAGE_RES_ID[position - 1]);
            itemHolder.tv.setText(mString[position - 1]);
            // Reset to visible for every row because row 3 hides it and holders may be recycled;
            // the hint is likewise set per row, hidden on row 1 and shown on rows 2 and 3.
            itemHolder.more.setVisibility(View.VISIBLE);
            switch (position) {
                case 1:
                    itemHolder.price.setText(mData.TotalAmount + "元");
                    itemHolder.hint.setVisibility(View.GONE);
                    break;
                case 2:
                    itemHolder.hint.setVisibility(View.VISIBLE);
                    itemHolder.price.setText(mData.CanWithdrawAmount + "元");
                    itemHolder.hint.setText("体现金额需满100以上");
                    break;
                case 3:
                    try {
                        // Both amounts go through their string form into BigDecimal, so the
                        // subtraction is exact: a total of 250.5 and a withdrawable amount of 100
                        // show 150.5元.
                        BigDecimal bigDecimal = new BigDecimal(mData.TotalAmount + "");
                        BigDecimal endDecimal = new BigDecimal(mData.CanWithdrawAmount + "");
                        // compareTo returns 1 only when the total exceeds the withdrawable amount;
                        // an equal or smaller total shows 0元, so the displayed value is never
                        // negative.
                        if (bigDecimal.compareTo(endDecimal) == 1) {
                            itemHolder.price.setText(bigDecimal.subtract(endDecimal) + "元");
                        } else {
                            itemHolder.price.setText("0元");
                        }
                        itemHolder.hint.setVisibility(View.VISIBLE);
                        itemHolder.hint.setText("新增分销收入满7天后方可提现");
                        itemHolder.more.setVisibility(View.INVISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
