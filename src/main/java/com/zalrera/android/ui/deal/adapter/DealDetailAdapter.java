/*
 * Builds the RecyclerView rows for one deal's detail screen from the LocalDetail passed to
 * addDetail, through getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder. The
 * view type depends only on position: the first row is the header, the last row is the bottom
 * block, and each row between shows the child specification at its position minus one. The click
 * handlers set during binding read the shared mDetail when they are tapped, so they act on the
 * most recently supplied detail. A buy tap while signed out sets a flag that needAutoIntent
 * reports back to the hosting screen.
 */
package com.zalrera.android.ui.deal.adapter;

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
import com.zalrera.android.util.CallUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.comment.adapter.holder.CommentHolder;
import com.zalrera.android.ui.deal.adapter.holder.ItemTitleHolder;
import com.zalrera.android.ui.deal.adapter.holder.LocalDetailHeaderHolder;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.android.ui.travel.adapter.holder.DetailItemHolder;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Detail screen list: a header at position 0, one row per child of the first specification, and a
 * bottom block last. Nothing is shown until addDetail supplies data.
 */
public class DealDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are distinct ids that RecyclerView only compares; getItemViewType returns only the
     * header, list and bottom values.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LIST = 2;
    private static final int TYPE_BOTTOM = 3;
    private static final int TYPE_COMMENT = 4;
    private static final int TYPE_TITLE = 5;

    /**
     * This stays null until addDetail runs, and getItemCount returns 0 while it is null, so no
     * bind reaches the detail fields before then.
     */
    LocalDetail mDetail = null;
    /**
     * This holds the last header holder that was bound, and the page-change listener reads this
     * field rather than a local copy.
     */
    LocalDetailHeaderHolder mHolder = null;
    AppCompatActivity mActivity;
    private List<Comment.CommentDTO> mList = new ArrayList<>();

    /**
     * This becomes true when a buy button is tapped while signed out, and nothing in this class
     * sets it back to false.
     */
    boolean autoIntent = false;

    public DealDetailAdapter(AppCompatActivity act) {
        mActivity = act;
    }

    /**
     * The list reference is stored as given and every row is refreshed.
     */
    public void addComment(List<Comment.CommentDTO> list) {
        mList = list;
        notifyDataSetChanged();
    }


    /**
     * Replacing the detail refreshes every row, because the row count and all bound content depend
     * on it; passing null empties the list.
     */
    public void addDetail(LocalDetail detail) {
        mDetail = detail;
        notifyDataSetChanged();
    }

    public LocalDetail getDetail(){
        return mDetail;
    }

    @Override
    public int getItemCount() {
        // The header and bottom count only once a detail exists. For example, 3 children of the
        // first specification give 5 items: header at 0, rows at 1 to 3, bottom at 4.
        int count = mDetail == null ? 0 : 2;
        if (mDetail != null && mDetail.Data.DealSpecifications != null) {
            if (mDetail.Data.DealSpecifications.size() > 0) {
                count += mDetail.Data.DealSpecifications.get(0).ChildrenSpecification1.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With no child specifications the count is 2, so position 0 is the header and position 1
        // is the bottom block, with no list rows between them.
        return position == 0 ? TYPE_HEADER : (position == getItemCount() - 1 ? TYPE_BOTTOM : TYPE_LIST);
    }

    public boolean needAutoIntent() {
        return autoIntent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder stays null for a type not handled here, but getItemViewType only returns
        // handled types.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_COMMENT:
                View commentView = LayoutInflater.from(mActivity).inflate(R.layout.detail_label, parent, false);
                holder = new CommentHolder(commentView);
                break;
            case TYPE_HEADER:
                View view = LayoutInflater.from(mActivity).inflate(R.layout.local_detail_header, parent, false);
                holder = new LocalDetailHeaderHolder(view);
                break;
            case TYPE_LIST:
                View listView = LayoutInflater.from(mActivity).inflate(R.layout.local_detail_item, parent, false);
                holder = new DetailItemHolder(listView);
                break;
            case TYPE_BOTTOM:
                View bottomView = LayoutInflater.from(mActivity).inflate(R.layout.celebrities_detail_detail_bottom, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // bottom view, and its child views are found by id when it is bound.
                holder = new RecyclerView.ViewHolder(bottomView) {
                };
                break;
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(mActivity).inflate(R.layout.detail_item_title, parent, false);
                holder = new ItemTitleHolder(titleView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TYPE_COMMENT:
                break;
            case TYPE_HEADER:
                // The cast holds because position 0 always has the header type, which
                // onCreateViewHolder builds as a LocalDetailHeaderHolder.
                mHolder = (LocalDetailHeaderHolder) holder;
                // The banner fills the width and takes its height from Dimens.bannerHeight.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Dimens.bannerHeight);
                mHolder.sliderBanner.setLayoutParams(params);
                mHolder.title.setText(mDetail.Data.Title);
                mHolder.adapter.setImageUrls(mDetail.Data.FullPathImages);
                // With 4 images the indicator starts at "1/4"; with no images it shows "1/1".
                if (mDetail.Data.FullPathImages.size() > 0) {
                    mHolder.page.setText("1/" + mDetail.Data.FullPathImages.size());
                } else {
                    mHolder.page.setText("1/1");
                }
                mHolder.sliderBanner.beginPlay();
                mHolder.sliderBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                        // getPositionForIndicator(index) + 1 is added as integers before the
                        // string joins, so image position 2 of 4 shows "3/4".
                        mHolder.page.setText(mHolder.adapter.getPositionForIndicator(index) + 1 + "/" + mDetail.Data.FullPathImages.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // The formatted price gets a "¥" prefix and a "起" suffix before stylePrice styles
                // it.
                mHolder.price.setText(PriceFormatter.stylePrice(mActivity, "¥" + PriceFormatter.format(mDetail.Data.CurrentPrice) + "起"));
                mHolder.description.setText(mDetail.Data.Description);
                mHolder.address.setText(mDetail.Data.Dealer.Address);
                mHolder.address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The map screen receives the deal's coordinates under the keys "latitude"
                        // and "longitude".
                        bundle.putDouble("latitude", mDetail.Data.Latitude);
                        bundle.putDouble("longitude", mDetail.Data.Longitude);
                        ActivityNavigator.startWithBundle(bundle, mActivity, MapActivity.class);
                    }
                });
                mHolder.tvCommentAmount.setText(mDetail.Data.RankCount + "人" + "评论");
                mHolder.rltComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the comment area only posts an event on the default EventBus,
                        // and whatever subscribes to it decides what happens next.
                        EventBus.getDefault().post(new IntentToCommentEvent());
                    }
                });
                mHolder.call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.callPhone(mActivity, mDetail.Data.Dealer.Phone);
                    }
                });
                // Old labels are cleared first so that a rebind of the header does not add a
                // second set of tags.
                mHolder.container.removeAllViews();
                if (mDetail.Data.PropertyList.size() > 0) {
                    for (int j = 0; j < mDetail.Data.PropertyList.size(); j++) {
                        View v = LayoutInflater.from(mActivity).inflate(R.layout.local_detail_contain_label, null);
                        AppCompatTextView textView = ((AppCompatTextView) v.findViewById(R.id.label_title));
                        textView.setBackgroundResource(R.drawable.bg_tag_locality);
                        textView.setTextColor(mActivity.getResources().getColor(R.color.text_black));
                        textView.setText(mDetail.Data.PropertyList.get(j));
                        mHolder.container.addView(v);
                    }
                }

                break;
            case TYPE_LIST:
                DetailItemHolder h = (DetailItemHolder) holder;
                // Position 1 maps to child 0 because the header takes position 0.
                LocalDetail.DealSpecificationDTO spec = mDetail.Data.DealSpecifications.get(0).ChildrenSpecification1.get(position - 1);
                h.title.setText(spec.Name);
                // The lowest price is looked up with the specification's ID converted to a string.
                String value = "¥" + PriceFormatter.format(mDetail.Data.getLowerPrice(spec.ID + ""));
                SpannableString price = new SpannableString(value);
                AbsoluteSizeSpan wordSizeSpan1 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_33));
                AbsoluteSizeSpan wordSizeSpan2 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_38));
                // The first span covers only character 0, the "¥", and the second covers the
                // digits from index 1 to the end, so the currency sign and the amount get separate
                // text sizes.
                price.setSpan(wordSizeSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                price.setSpan(wordSizeSpan2, 1, value.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                h.price.setText(price);
                h.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen child index is stored in the detail before it is serialized,
                        // so the order screen receives the selection together with the deal.
                        mDetail.Data.check = position - 1;
                        if (UserPrefs.getInstance().isSignedIn()) {
                            // 去支付
                            Bundle args = new Bundle();
                            args.putString("type", "deal_detail");
                            args.putSerializable("deal_detail", mDetail);
                            ActivityNavigator.startWithBundle(args, mActivity, PlaceOrderActivity.class);
                        } else {
                            // 去登录
                            autoIntent = true;
                            ActivityNavigator.start(mActivity, SignInActivity.class);
                        }
                    }
                });
                break;
            case TYPE_BOTTOM:
                AppCompatTextView tips = (AppCompatTextView) holder.itemView.findViewById(R.id.label_title);
                // An empty Tips value leaves the label with the text it already had; otherwise the
                // HTML markup is parsed into styled text.
                if (!TextUtils.isEmpty(mDetail.Data.Tips)) {
                    tips.setText(Html.fromHtml(mDetail.Data.Tips), TextView.BufferType.SPANNABLE);
                }
                RelativeLayout entry = (RelativeLayout) holder.itemView.findViewById(R.id.rlt_entry);
                entry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The deal's ID is appended to a fixed URL, and the web screen receives it
                        // under the key "url_key".
                        bundle.putString("url_key", "http://webapi.example/home/detail?type=0&id=" + mDetail.Data.ID);
                        ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                    }
                });
                break;
            case TYPE_TITLE:

                break;
        }
    }


}
