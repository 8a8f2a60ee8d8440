/*
 * Renders nearby results in a load-more list and opens the matching detail screen on tap. Each row
 * shows the first image, the title, distance and description, a price in two text sizes, and a
 * strip of tag views built from PropertyList. onItemClick routes by NearbyType to a travel, hotel,
 * specialty or deal activity, passing the item ID in a Bundle. The activity passed to the
 * constructor is used for inflation, resources and navigation.
 */
package com.zalrera.android.dialog.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.deal.adapter.holder.LocalItemHolder;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.main.bean.Near;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.Calendar;
import java.util.Date;

public class NearAdapter extends BaseLoadMoreAdapter<Near.NearByDTO> implements OnItemClickListener {
    private FragmentActivity mActivity;

    public NearAdapter(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        // The cast relies on onCreateItemViewHolder, which always builds a LocalItemHolder.
        LocalItemHolder itemHolder = (LocalItemHolder) holder;
        Near.NearByDTO item = getItem(position);
        // With no image URL, the image view is cleared.
        if (item.FullPathImages != null && item.FullPathImages.size() > 0) {
            itemHolder.image.setImageURI(Uri.parse(item.FullPathImages.get(0)));
        } else {
            itemHolder.image.setImageURI(null);
        }
        itemHolder.name.setText(item.Title);
        itemHolder.distance.setText(item.getDistance());
        itemHolder.txt.setText(item.Description);
        // The first two characters, the yuan sign and the space, get the text_24 size, and the
        // formatted number gets the text_17 size. For example, if the number formats as 88, the
        // string "¥ 88" gets spans 0–2 and 2–4.
        String string = "¥ " + PriceFormatter.format(item.Price);
        SpannableString span = new SpannableString(string);
        span.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.text_24)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.text_17)), 2, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemHolder.price.setText(span);
        // Taps on the holder are routed to onItemClick below.
        itemHolder.setOnItemClickListener(this);
        // Rows are recycled, so old tag views must be removed first; otherwise tags from earlier
        // items would pile up.
        itemHolder.container.removeAllViews();
        if (item.PropertyList != null && item.PropertyList.size() > 0) {
            for (int j = 0; j < item.PropertyList.size(); j++) {
                View typeview = LayoutInflater.from(mActivity).inflate(R.layout.item_tag, null);
                AppCompatTextView textView = (AppCompatTextView) typeview.findViewById(R.id.txt);
                // The first tag is highlighted with the yellow background and red text; every
                // later tag uses the white background and grey text.
                if (j == 0) {
                    textView.setBackgroundResource(R.drawable.shape_yellow_corner);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.color_F9404A));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_white_corner);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.grey_99));
                }
                textView.setText(item.PropertyList.get(j));
                itemHolder.container.addView(typeview);
            }
        }
    }
    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent but not attached, so the root gets layout params
        // from the parent and the list attaches the view itself.
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_deal,parent,false);
        LocalItemHolder holder=new LocalItemHolder(view);
        return holder;
    }
    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The ID and the NearbyType both come from the item at the tapped position; types other
        // than 1 to 5 open nothing.
        int id = getItem(position).ID;
        switch (getItem(position).NearbyType) {
            //1：特产，2：团购，3：酒店，4：景点，5：娱乐
            case 4:
                bundle.putInt("travel_id", id);
                ActivityNavigator.startWithBundle(bundle, mActivity, TravelDetailActivity.class);
                break;
            case 5:
                bundle.putInt("travel_id", id);
                ActivityNavigator.startWithBundle(bundle, mActivity, TravelDetailActivity.class);
                break;
            case 3:
                // Hotels open with a one-night stay: check-in is today and check-out is one
                // calendar day later, both formatted by DateUtils.formatDate.
                Date now = new Date();
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1);
                Date date = cal.getTime();
                String checkInDate = DateUtils.formatDate(now);
                String checkOutDate = DateUtils.formatDate(date);
                bundle.putInt("hotel_id", id);
                bundle.putString("check_in_date", checkInDate);
                bundle.putString("check_out_date", checkOutDate);
                ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                break;
            // Type 1 and type 2 items use different bundle keys, deal_sp_id and deal_id, and open
            // different detail screens.
            case 1:
                bundle.putInt("deal_sp_id",id); //将数据传入bundle
                ActivityNavigator.startWithBundle(bundle,mActivity, SpecialtyDetailActivity.class);
                break;
            case 2:
                bundle.putInt("deal_id",id); //将数据传入bundle
                ActivityNavigator.startWithBundle(bundle,mActivity, DealDetailActivity.class);
                break;
            default:
                break;
        }
    }
}
