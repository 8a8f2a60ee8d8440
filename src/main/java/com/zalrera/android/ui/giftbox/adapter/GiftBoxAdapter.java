/*
 * Binds gift box entries to list rows and decides what each row's use button shows and does. A
 * row's state follows the entry's flags in priority order (used, then expired, then usable), and
 * only usable rows get a click handler. With type 1 the handler posts the entry as a
 * GiftBoxUseEvent and closes the screen; otherwise it opens a one-night hotel search starting
 * today.
 */
package com.zalrera.android.ui.giftbox.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.giftbox.adapter.holder.GiftBoxListHolder;
import com.zalrera.android.ui.giftbox.bean.GiftBox.GiftBoxDTO;
import com.zalrera.android.ui.giftbox.event.GiftBoxUseEvent;
import com.zalrera.android.ui.hotel.HotelListActivity;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

public class GiftBoxAdapter extends BaseLoadMoreAdapter<GiftBoxDTO> implements OnItemClickListener {
    Activity mActivity = null;
    /**
     * Stays -1 until setType is called; any value other than 1 sends the use button to the hotel
     * search.
     */
    int type = -1;

    public GiftBoxAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, final int position) {
        GiftBoxListHolder giftBoxHolder = (GiftBoxListHolder) holder;
        giftBoxHolder.setOnItemClickListener(this);

        final GiftBoxDTO item = getItem(position);

        // Names longer than 10 characters stack the name above its sibling in the parent row, so a
        // 12-character name gives VERTICAL and an 8-character one HORIZONTAL. The else branch
        // matters because a reused row would otherwise keep the previous item's orientation.
        if (!TextUtils.isEmpty(item.GiftName) && item.GiftName.length() > 10) {
            LinearLayout linearLayout = (LinearLayout) giftBoxHolder.type.getParent();
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            ((LinearLayout) giftBoxHolder.type.getParent()).setOrientation(LinearLayout.HORIZONTAL);
        }
        giftBoxHolder.type.setText(item.GiftName);

        giftBoxHolder.description.setText(item.Info);

        // getExpireTime returns an empty string for a missing or unparseable time, leaving only
        // the prefix.
        giftBoxHolder.time.setText("到期时间：" + item
                .getExpireTime());

        // HasUsed is checked before IsExpire, so a gift that is both shows as used; a null flag
        // throws when unboxed here.
        if (item.HasUsed) {
            giftBoxHolder.tvUse.setVisibility(View.VISIBLE);
            giftBoxHolder.tvUse.setTextColor(mActivity.getResources().getColor(R.color.gray_txt));
            giftBoxHolder.tvUse.setBackgroundResource(R.drawable.gift_button_use_stroke_shape);
            giftBoxHolder.tvUse.setText("已使用");
            giftBoxHolder.label.setVisibility(View.GONE);
            // Clearing the listener stops a reused row from keeping the handler of an earlier
            // usable gift.
            giftBoxHolder.tvUse.setOnClickListener(null);
        } else if (item.IsExpire) {
            giftBoxHolder.tvUse.setVisibility(View.VISIBLE);
            giftBoxHolder.tvUse.setBackgroundResource(R.drawable.gift_button_use_stroke_shape);
            giftBoxHolder.tvUse.setTextColor(mActivity.getResources().getColor(R.color.gray_txt));
            giftBoxHolder.tvUse.setText("已过期");
            giftBoxHolder.label.setVisibility(View.GONE);
            giftBoxHolder.tvUse.setOnClickListener(null);
        } else {
            if (item.IsWillExpire) {
                giftBoxHolder.label.setVisibility(View.VISIBLE);
            } else {
                giftBoxHolder.label.setVisibility(View.GONE);
            }
            giftBoxHolder.tvUse.setVisibility(View.VISIBLE);
            giftBoxHolder.tvUse.setText("立即使用");
            giftBoxHolder.tvUse.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
            giftBoxHolder.tvUse.setBackgroundResource(R.drawable.gift_button_use_shape);
            // The handler captures this row's item, so every bind installs a fresh listener for
            // the current entry.
            giftBoxHolder.tvUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type is read when tapped, not when bound.
                    if (type == 1) {
                        EventBus.getDefault().post(new GiftBoxUseEvent(item));
                        mActivity.finish();
                    } else {
                        Bundle bundle = new Bundle();
                        Date today = new Date();
                        // 设置离开时间
                        Calendar tomorrowCalendar = Calendar.getInstance();
                        // Adding one DATE rolls over month and year ends, so checking out on the
                        // last day of December gives the first of January.
                        tomorrowCalendar.add(Calendar.DATE, 1);
                        Date tomorrow = tomorrowCalendar.getTime();

                        bundle.putString("hotel_check_in_date", DateUtils.formatDate(today));
                        bundle.putString("hotel_check_out_date", DateUtils.formatDate(tomorrow));
                        bundle.putString("hotel_city", ZalreRaApplication.getInstance().getCity());
                        bundle.putDouble("hotel_latitude", ZalreRaApplication.getInstance().getLatitude());
                        bundle.putDouble("hotel_longitude", ZalreRaApplication.getInstance().getLongitude());
                        bundle.putString("hotel_keywords", null);
                        bundle.putInt("hotel_service", EnumUtils.ShopPropertyEnum.HasFreeRoom.getIntValue());
                        ActivityNavigator.startWithBundle(bundle, mActivity, HotelListActivity.class);
                    }
                }
            });
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches the row itself.
        View view = LayoutInflater.from(mActivity).inflate(2130968758, parent, false);
        return new GiftBoxListHolder(view);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Takes effect on the next tap, including rows already on screen.
     */
    public void setType(int type) {
        this.type = type;
    }
}
