/*
 * Fills rows of a paging list with hotel entries and turns row taps into events.
 * onCreateItemViewHolder inflates the row layout into a HotelItemHolder. onBindItemViewHolder then
 * fills that holder from the HotelDTO at the given position: image, texts, a styled starting
 * price, the rating, up to two tag chips and one icon per service. Holders are reused, so each
 * bind overwrites or clears every view it touches. A tap reaches onItemClick through the holder's
 * listener and is posted on the default EventBus as a HotelEvent carrying the item's ID.
 */
package com.zalrera.android.ui.hotel.adapter;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.ui.hotel.adapter.holder.HotelItemHolder;
import com.zalrera.android.ui.hotel.bean.HotelList;
import com.zalrera.android.ui.hotel.event.HotelEvent;

import de.greenrobot.event.EventBus;

public class HotelListAdapter extends BaseLoadMoreAdapter<HotelList.HotelDTO> implements OnItemClickListener {


    /**
     * Used to inflate rows and chips and to look up colors and dimensions, and kept for the
     * adapter's lifetime.
     */
    private FragmentActivity mActivity;

    public HotelListAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder baseHolder, int position) {
        HotelItemHolder mHolder = (HotelItemHolder) baseHolder;
        HotelList.HotelDTO mData = getItem(position);
        // Only the first image is shown. An empty list sets a null URI so a reused row drops the
        // picture of its previous hotel.
        if (mData.FullPathImages.size() != 0) {
            mHolder.image.setImageURI(Uri.parse(mData.FullPathImages.get(0)));
        } else {
            mHolder.image.setImageURI(null);
        }
        mHolder.txt.setText(mData.CategoryName);
        // Dealer and shop names are joined with no separator.
        mHolder.name.setText(mData.DealerName + mData.ShopName);
        mHolder.distance.setText(mData.getDistance());
        // A positive minimum price is shown as currency sign, formatted amount and a one-character
        // suffix. Zero or less shows a fixed prompt text instead.
        if (mData.Min > 0) {
            String priceText = "¥" + PriceFormatter.format(mData.Min) + "起";
            SpannableString price = new SpannableString(priceText);
            // Span ranges are counted from the string ends. If the formatted amount were 199,
            // priceText is ¥199起 with length 5, so red covers [0,4), the sign and digits, and the
            // normal text color covers [4,5), the suffix.
            price.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_red)), 0, priceText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_text)), priceText.length() - 1, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Sizes for the same example: the sign [0,1) at sp12, the digits [1,4) at sp10, and
            // the suffix [4,5) at sp12.
            price.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.sp12)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.sp10)), 1, priceText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.sp12)), priceText.length() - 1, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHolder.price.setText(price);
        } else {
            mHolder.price.setText("查看价格");
            mHolder.price.setTextColor(mActivity.getResources().getColor(R.color.color_red));
        }
        // An empty or null rank gives zero stars. Otherwise the rank string is parsed as the float
        // rating.
        if (TextUtils.isEmpty(mData.getRank())) {
            mHolder.rbRank.setRating(0F);
        } else {
            mHolder.rbRank.setRating(Float.parseFloat(mData.getRank()));
        }
        // Clearing first keeps chips from an earlier bind of this reused row from piling up.
        mHolder.container.removeAllViews();
        if (mData.PropertyList.size() > 0) {
            // At most two tags are shown, so a list of three adds only the first two. The first
            // chip gets a red box with red text and the second an orange box with yellow text.
            for (int i = 0; i < (mData.PropertyList.size() > 2 ? 2 : mData.PropertyList.size()); i++) {
                // Inflated with a null parent, so the chip's root layout attributes are ignored
                // and addView gives it the container's default parameters.
                View item = LayoutInflater.from(mActivity).inflate(R.layout.recycler_item_hotel_tag, null);
                AppCompatTextView textView = (AppCompatTextView) item.findViewById(R.id.tv_tag);
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.red_f_box);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.color_red));
                } else {
                    textView.setBackgroundResource(R.drawable.orange_f_box);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.color_yellow));
                }
                textView.setText(mData.PropertyList.get(i));
                mHolder.container.addView(item);
            }
        }
        // Cleared for the same reuse reason as the tag container.
        mHolder.service.removeAllViews();
        if (mData.ServiceList.size() > 0) {
            for (int i = 0; i < mData.ServiceList.size(); i++) {
                View item = LayoutInflater.from(mActivity).inflate(R.layout.recycler_item_hotel_service, null);
                AppCompatImageView imageView = (AppCompatImageView) item.findViewById(R.id.icon);
                String service = mData.ServiceList.get(i);
                // The icon is chosen by exact, case-sensitive name. Any other name still adds an
                // item but sets no image here.
                if (TextUtils.equals(service, "WIFI")) {
                    imageView.setImageResource(R.mipmap.ic_wifi_service);
                } else if (TextUtils.equals(service, "停车位")) {
                    imageView.setImageResource(R.mipmap.ic_park_service);
                } else if (TextUtils.equals(service, "早餐")) {
                    imageView.setImageResource(R.mipmap.ic_break_fast_service);
                }
                mHolder.service.addView(item);
            }
        }
        // Set on every bind; the holder reports taps back to onItemClick with a position.
        mHolder.setOnItemClickListener(this);
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout parameters while the list attaches
        // the view itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.recycler_item_hotel, parent, false);
        return new HotelItemHolder(view);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Looks up the item at the tapped position and posts only its ID to HotelEvent
        // subscribers.
        EventBus.getDefault().post(new HotelEvent(getItem(position).ID));
    }
}
