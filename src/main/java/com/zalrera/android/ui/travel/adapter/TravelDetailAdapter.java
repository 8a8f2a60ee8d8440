/*
 * Shows a travel product in a RecyclerView as a header row, one row per child option of the first
 * specification, and a tips row at the end. The caller hands in the product with addDetail, which
 * stores it and rebinds everything; until then getItemCount reports no rows. getItemViewType
 * derives each row kind from its position and getItemCount, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it from the stored detail.
 * onBindViewHolder also wires taps to the map, phone, comment, order, sign-in and web screens. The
 * autoIntent flag records that an order tap sent a signed-out user to sign-in, and needAutoIntent
 * reports it to the host.
 */
package com.zalrera.android.ui.travel.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.util.CallUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.bean.Comment.CommentDTO;
import com.zalrera.android.ui.travel.adapter.holder.DetailHeaderHolder;
import com.zalrera.android.ui.travel.adapter.holder.DetailItemHolder;
import com.zalrera.android.ui.travel.bean.TravelDetail;
import com.zalrera.android.ui.travel.bean.TravelDetail.TravelSpecificationDTO;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TravelDetailAdapter extends RecyclerView.Adapter {

    /**
     * Row kind codes shared by getItemViewType and onCreateViewHolder, so each position is
     * inflated with the layout its binding code expects.
     */
    private static final int TYPE_HEADER = 0x01;
    private static final int TYPE_LIST = 0x02;
    private static final int TYPE_BOTTOM = 0x03;
    private static final int TYPE_COMMENT = 0x04;
    private static final int TYPE_TITLE = 0x05;

    /**
     * Product currently shown; while it is null the list has no rows, and every bind reads its
     * texts, prices and IDs from it.
     */
    TravelDetail mDetail = null;
    /**
     * Header holder from the most recent header bind, read by the banner's page listener to update
     * the page counter.
     */
    DetailHeaderHolder mHolder = null;
    private List<CommentDTO> mList = new ArrayList<CommentDTO>();
    AppCompatActivity mActivity;
    /**
     * This class only ever sets this to true, in the order button's handler when the user is not
     * signed in.
     */
    boolean autoIntent = false;

    public TravelDetailAdapter(AppCompatActivity context) {
        mActivity = context;
    }

    public void addComment(List<CommentDTO> dtos) {
        mList = dtos;
        notifyDataSetChanged();
    }

    /**
     * Replacing the detail and calling notifyDataSetChanged makes the row count, view types and
     * all bound texts follow the new product.
     */
    public void addDetail(TravelDetail detail) {
        mDetail = detail;
        notifyDataSetChanged();
    }

    public TravelDetail getDetail() {
        return mDetail;
    }

    // header + one row per child of the first specification + bottom
    @Override
    public int getItemCount() {
        // For example, 3 children give 5 rows at positions 0 to 4. A null or empty specification
        // list still gives the header and bottom rows.
        return mDetail == null ? 0 : 2 + (mDetail.Data.TravelSpecifications == null || mDetail.Data.TravelSpecifications.isEmpty()
                || mDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1 == null
                ? 0 : mDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.size());
    }

    /**
     * Position 0 is the header, the last position is the tips row, and every position between is
     * an option row. For example, with 5 rows, positions 1 to 3 are TYPE_LIST; with only 2 rows
     * there are no option rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER :
                position == getItemCount() - 1 ? TYPE_BOTTOM : TYPE_LIST;
    }

    /**
     * Lets the host tell whether an order tap sent the user to sign-in instead of the order
     * screen.
     */
    public boolean needAutoIntent() {
        return autoIntent;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                // Stored in a field so the page listener below updates whichever header holder was
                // bound last.
                mHolder = (DetailHeaderHolder) holder;
                // Full width with the height from Dimens.bannerHeight, applied again on every
                // header bind.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Dimens.bannerHeight);
                mHolder.sliderBanner.setLayoutParams(params);
                mHolder.title.setText(mDetail.Data.Title);
                mHolder.adapter.setImageUrls(mDetail.Data.FullPathImages);
                // The counter starts at the first image, for example "1/4"; with no images it
                // shows "1/1" rather than "1/0".
                if (mDetail.Data.FullPathImages.size() > 0)
                    mHolder.page.setText("1/" + mDetail.Data.FullPathImages.size());
                else mHolder.page.setText("1/1");
                mHolder.sliderBanner.beginPlay();
                mHolder.sliderBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // getPositionForIndicator maps the pager position to an image index, and
                        // the integer addition happens before the string join, so index 2 of 4
                        // images shows "3/4".
                        mHolder.page.setText(mHolder.adapter.getPositionForIndicator(position)+1+ "/" + mDetail.Data.FullPathImages.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The formatted price gets a yen sign in front and the "起" suffix after it before
                // stylePrice styles the whole string.
                mHolder.price.setText(PriceFormatter.stylePrice(mActivity, "¥" + PriceFormatter.format(mDetail.Data.Price) + "起"));
                mHolder.description.setText(mDetail.Data.Description);
                mHolder.address.setText(mDetail.Data.Address);
                mHolder.address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putDouble("latitude", mDetail.Data.Latitude);
                        bundle.putDouble("longitude", mDetail.Data.Longitude);
                        // Opens the map screen with the product's coordinates under the keys
                        // "latitude" and "longitude", started from the clicked view's context.
                        ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), MapActivity.class);
                    }
                });
                mHolder.call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.callPhone(mActivity, mDetail.Data.Phone);
                    }
                });
                // The label is RankCount followed by the "人评论" suffix.
                mHolder.tvCommentAmount.setText(mDetail.Data.RankCount + "人评论");
                mHolder.rltComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts an IntentToCommentEvent on the default EventBus instead of
                        // starting a screen, so navigation is left to whatever subscribes.
                        EventBus.getDefault().post(new IntentToCommentEvent());
                    }
                });
                // getRank returns a string, which is parsed to a float for the rating bar.
                mHolder.rbRank.setRating(Float.parseFloat(mDetail.Data.getRank()));
                // Clearing first stops tags from piling up when the header is bound again; each
                // PropertyList entry then gets one inflated tag view.
                mHolder.container.removeAllViews();
                if (mDetail.Data.PropertyList.size() > 0)
                    for (int i = 0; i < mDetail.Data.PropertyList.size(); i++) {
                        View temp = LayoutInflater.from(mActivity).inflate(R.layout.item_circleview, null);
                        AppCompatTextView item = (AppCompatTextView) temp.findViewById(R.id.status);
                        item.setBackgroundResource(R.drawable.item_status);
                        item.setTextColor(mActivity.getResources().getColor(R.color.colorDark));
                        item.setText(mDetail.Data.PropertyList.get(i));
                        mHolder.container.addView(temp);
                    }
                break;
            case TYPE_LIST:
                DetailItemHolder item = (DetailItemHolder) holder;
                // Position 1 maps to child 0 of the first specification, so position - 1 indexes
                // ChildrenSpecification1.
                TravelSpecificationDTO dto = mDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.get(position - 1);
                item.title.setText(dto.Name);
                // The option's lowest price is looked up with its numeric ID turned into a string.
                String format = "¥" + PriceFormatter.format(mDetail.Data.getLowerPrice(dto.ID + ""));
                SpannableString strFormat = new SpannableString(format);
                // The yen sign at index 0 gets the sp_12 size and the digits from index 1 to the
                // end get sp_14, so the symbol is drawn smaller than the amount.
                strFormat.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.sp_12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                strFormat.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.sp_14)), 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                item.price.setText(strFormat);
                item.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the chosen option index in the detail before it is serialized, so
                        // the detail passed on carries which option was picked.
                        mDetail.Data.check = position - 1;
                        // A signed-in user goes to PlaceOrderActivity with the whole detail under
                        // "travel_detail" and type "travel_detail"; otherwise the user goes to
                        // sign-in and autoIntent is set.
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "travel_detail");
                            bundle.putSerializable("travel_detail", mDetail);
                            ActivityNavigator.startWithBundle(bundle, mActivity, PlaceOrderActivity.class);
                        } else {
                            autoIntent = true;
                            ActivityNavigator.start(mActivity, SignInActivity.class);
                        }
                    }
                });
                break;
            case TYPE_BOTTOM:
                AppCompatTextView tips = (AppCompatTextView) holder.itemView.findViewById(R.id.status);
                // HTML tips are shown only when non-empty; otherwise the view keeps the text from
                // its layout.
                if (!TextUtils.isEmpty(mDetail.Data.Tips))
                    tips.setText(Html.fromHtml(mDetail.Data.Tips), TextView.BufferType.SPANNABLE);
                ((RelativeLayout) holder.itemView.findViewById(R.id.rlt_web)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The web page address is built from the product ID and passed under
                        // "url_key".
                        bundle.putString("url_key", "http://api.example/home/detail?type=1&id=" + mDetail.Data.ID);
                        ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than the three handled below leaves the holder null.
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_HEADER:
                v = LayoutInflater.from(mActivity).inflate(R.layout.header_holder_max, parent, false);
                holder = new DetailHeaderHolder(v);
                break;
            case TYPE_LIST:
                v = LayoutInflater.from(mActivity).inflate(R.layout.item_holder_travel_detail, parent, false);
                holder = new DetailItemHolder(v);
                break;
            case TYPE_BOTTOM:
                v = LayoutInflater.from(mActivity).inflate(R.layout.comment_bottom_holder, parent, false);
                // The tips row keeps no fields, so a plain anonymous ViewHolder wraps it, and each
                // bind looks up its views by ID.
                holder = new RecyclerView.ViewHolder(v) {
                };
                break;
        }
        return holder;
    }
}
