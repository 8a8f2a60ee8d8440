/*
 * Shows the user's saved collection entries in a load-more list, one row per UserCollectionDTO,
 * and turns row actions into navigation or events. Binding fills each MyCollectListHolder with the
 * entry's image, content text and a label chosen by its type, and hooks the cancel button to post
 * a MyCollectEvent on the default EventBus. Row taps come back to onItemClick, which picks a
 * detail screen from the entry's type and passes the entry's item id in a Bundle under a key that
 * screen reads.
 */
package com.zalrera.android.ui.collect.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.collect.adapter.holder.MyCollectListHolder;
import com.zalrera.android.ui.collect.bean.UserCollection.UserCollectionDTO;
import com.zalrera.android.ui.collect.event.MyCollectEvent;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

public class MyCollectAdapter extends BaseLoadMoreAdapter<UserCollectionDTO> implements OnItemClickListener {
    /**
     * Context used both to inflate rows and as the starting point for every detail screen launched
     * from a tap.
     */
    private Activity mActivity = null;

    public MyCollectAdapter(Activity activity) {
        super();
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        // Reports no rows at all while the list holds no entries, whatever extra rows the base
        // count may include; once there is at least one entry the base count is used.
        return this.getItemSize() == 0 ? 0 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        MyCollectListHolder pHolder = (MyCollectListHolder) holder;
        final UserCollectionDTO item = getItem(position);
        // Registers this adapter as the holder's click listener, so onItemClick below receives
        // taps on this row.
        pHolder.setOnItemClickListener(this);
        //设置data
        if (!TextUtils.isEmpty(item.getImagePath()))
            pHolder.iv.setImageURI(Uri.parse(item.getImagePath()));
        // A null or empty image path skips the image call; the row text comes from the entry's
        // content, not its title.
        pHolder.title.setText(item.getContent());
        // The listener captures this row's item, so the posted event carries the entry shown when
        // the row was bound; the adapter's own data is not changed here.
        pHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCollectEvent event = new MyCollectEvent();
                event.userCollectionDTO = item;
                EventBus.getDefault().post(event);
            }
        });

        // Reset to visible on every bind because the default branch hides the label and holders
        // are reused; without it a type 1 row bound into a previously hidden holder would show no
        // label.
        pHolder.tvLabel.setVisibility(View.VISIBLE);
        // Only type 1, the type onItemClick opens as a specialty, gets a label.
        switch (item.getType()) {
            case 1:
                pHolder.tvLabel.setText("特产");
                break;
            default:
                pHolder.tvLabel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.item_my_collect, parent, false);
        return new MyCollectListHolder(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        UserCollectionDTO obj = getItem(position);
        // Types map to screens as 1 specialty, 2 deal, 3 hotel, 4 and 5 travel; any other type
        // makes the tap do nothing.
        switch (obj.getType()) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putInt("deal_sp_id", obj.getItemId());
                ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
                break;
            case 2:
                Bundle b = new Bundle();
                b.putInt("deal_id", obj.getItemId());
                ActivityNavigator.startWithBundle(b, mActivity, DealDetailActivity.class);
                break;
            // Hotel entries open with a one-night stay starting now: check-in is the current date
            // and check-out is one calendar day later, with Calendar rolling over month and year
            // ends, both formatted by DateUtils.formatDate.
            case 3:
                Date current = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 1);
                Date time = calendar.getTime();
                Bundle bundle4 = new Bundle();
                bundle4.putString("check_in_date", DateUtils.formatDate(current));
                bundle4.putString("check_out_date", DateUtils.formatDate(time));
                bundle4.putInt("hotel_id", obj.getItemId());
                ActivityNavigator.startWithBundle(bundle4, mActivity, HotelDetailActivity.class);
                break;
            case 4:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("travel_id", obj.getItemId());
                ActivityNavigator.startWithBundle(bundle2, mActivity, TravelDetailActivity.class);
                break;
            // Type 5 opens the same travel screen under the same key as type 4.
            case 5:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("travel_id", obj.getItemId());
                ActivityNavigator.startWithBundle(bundle3, mActivity, TravelDetailActivity.class);
                break;
        }

    }
}
