/*
 * Shows one product's detail page as a single header row in a RecyclerView, built from a
 * LocalDetail and an optional Like list. addDetail and addLike each replace their data and trigger
 * a full rebind, so they can arrive in either order. The header is only bound once a detail is
 * present. Binding fills the image slider and page indicator, the two-size price, the rating and
 * comment link, and up to as many "like" thumbnails as the holder has image views. It then
 * rebuilds a block of three comment rows filled with fixed sample text and images.
 */
package com.zalrera.android.ui.specialty.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrera.android.R;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.comment.adapter.UserCommentPhotoAdapter;
import com.zalrera.android.ui.deal.adapter.holder.SpecialtyHeadHolder;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.specialty.bean.Like;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpecialtyDetailAdapter extends RecyclerView.Adapter {

    /**
     * Used both for inflating and resources and as the launch context for CommentActivity and
     * SpecialtyDetailActivity.
     */
    AppCompatActivity mActivity;

    private static final int TYPE_HEADER = 1;
    /**
     * Stays null until addDetail. getItemCount returns 0 while it is null, so onBindViewHolder
     * never reads a null detail.
     */
    LocalDetail mDetail = null;
    /**
     * Rewritten on every bind. The page-change listener reads this field and mDetail when a page
     * is selected, not when the listener is set, so it always sees the latest values.
     */
    SpecialtyHeadHolder mHolder;

    /**
     * Optional. While it is null or empty, the like thumbnails are hidden rather than the header
     * being withheld.
     */
    Like mLike;

    public SpecialtyDetailAdapter(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * Replaces the whole detail and rebinds. Passing null empties the list again.
     */
    public void addDetail(LocalDetail detail) {
        mDetail = detail;
        notifyDataSetChanged();
    }

    /**
     * Can be called before or after addDetail. With no detail the list has no rows, so the like is
     * only shown once a detail arrives.
     */
    public void addLike(Like like) {
        mLike = like;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_HEADER builds a holder. getItemCount is at most 1 and position 0 maps to
        // TYPE_HEADER, so no other view type is requested.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = LayoutInflater.from(mActivity).inflate(R.layout
                        .header_activity_specialty_detail, parent, false);
                holder = new SpecialtyHeadHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                mHolder = (SpecialtyHeadHolder) holder;
                mHolder.title.setText(mDetail.Data.Title);
                mHolder.adapter.setImageUrls(mDetail.Data.FullPathImages);
                // With no images the indicator reads "1/1" instead of "1/0".
                if (mDetail.Data.FullPathImages.size() > 0)
                    mHolder.page.setText("1/" + mDetail.Data.FullPathImages.size());
                else
                    mHolder.page.setText("1/1");

                // Playback starts before the listener is attached. Pages that change before the
                // next statement do not update the indicator.
                mHolder.sliderBanner.beginPlay();

                mHolder.sliderBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int
                            positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The addition happens before the string concatenation. If
                        // getPositionForIndicator returns 2 with 5 images, the text is "3/5".
                        mHolder.page.setText(mHolder.adapter.getPositionForIndicator
                                (position) + 1 + "/" + mDetail.Data.FullPathImages
                                .size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                //price
                String price = "¥ " + PriceFormatter.format(mDetail.Data.CurrentPrice);
                SpannableString ss = new SpannableString(price);
                // The first two characters are the "¥ " prefix. If format gave "12.50", the
                // text "¥ 12.50" gets 0–2 at sp_14 and 2–7 at sp_20, so the symbol is smaller than
                // the amount.
                ss.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize
                        (R.dimen
                        .sp_14)), 0, 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize
                        (R.dimen
                        .sp_20)), 2, price
                                .length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mHolder.price.setText(ss);

                mHolder.description.setText(mDetail.Data.Description);
                mHolder.rank.setText(mDetail.Data.getRank());
                // Appending "" turns the numeric count into a String. This makes setText use the
                // CharSequence overload instead of treating the number as a resource id.
                mHolder.comments.setText(mDetail.Data.RankCount + "");
                mHolder.comments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The comment screen receives the product ID and a dealer-type code taken
                        // from EnumUtils.DealerTypeEnum.Deal.
                        bundle.putInt("shop_id", mDetail.Data.ID);
                        bundle.putInt("shop_type", EnumUtils.DealerTypeEnum.Deal.getIntValue());
                        ActivityNavigator.startWithBundle(bundle, mActivity, CommentActivity
                                .class);
                    }
                });
                // The comment preview row is shown only when RankTitle has text. Otherwise it is
                // collapsed with GONE.
                if (TextUtils.isEmpty(mDetail.Data.RankTitle)) {
                    mHolder.lvComment.setVisibility(View.GONE);
                } else {
                    mHolder.lvComment.setVisibility(View.VISIBLE);
                    mHolder.tvComment.setText(mDetail.Data.RankTitle);
                }

                mHolder.tvLocation.setText(mDetail.Data.ProductPlace);
                mHolder.tvUnit.setText(PriceFormatter.format(mDetail.Data.CurrentPrice) + "元/" + mDetail.Data
                        .Unit);

                // Covers a missing Like, a Like without a Data list and an empty list. In all
                // three cases the whole thumbnail container is collapsed.
                if (mLike == null || mLike.Data == null || mLike.Data.size() <= 0) {
                    mHolder.container.setVisibility(View.GONE);
                } else {
                    mHolder.container.setVisibility(View.VISIBLE);
                    // The loop runs over the image views, not the likes. Views beyond the likes are
                    // hidden, and a like with no image URL gets no image request.
                    for (int i = 0; i < mHolder.ivList.size(); i++) {
                        SimpleDraweeView simpleDraweeView = mHolder.ivList.get(i);
                        if (i >= mLike.Data.size()) {
                            // INVISIBLE rather than GONE keeps the empty slot's space, so the
                            // shown thumbnails stay in their positions. With 2 likes and 4 views,
                            // views 2 and 3 keep their space but show nothing.
                            simpleDraweeView.setVisibility(View.INVISIBLE);
                            continue;
                        }
                        simpleDraweeView.setVisibility(View.VISIBLE);
                        ImageRequest imageRequest = mLike.Data.get(i).FullPathImages.isEmpty() ? null : ImageRequestBuilder
                                .newBuilderWithSource(Uri.parse(mLike.Data.get(i).FullPathImages.get(0)))
                                .setResizeOptions(new ResizeOptions(150, 150))
                                .build();
                        DraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setOldController(simpleDraweeView.getController())
                                .setImageRequest(imageRequest)
                                .build();
                        simpleDraweeView.setController(controller);

                        // A final copy of the loop counter for the anonymous listener. The click
                        // then opens the detail page of that same like.
                        final int index = i;
                        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Opens another instance of this detail screen for the liked
                                // product, keyed by "deal_sp_id".
                                bundle.putInt("deal_sp_id", mLike.Data.get(index).ID);
                                ActivityNavigator.startWithBundle(bundle, mActivity,
                                        SpecialtyDetailActivity.class);
                            }
                        });
                    }
                }
                // Runs on every bind of the header, so the comment block is rebuilt each time the
                // detail or like changes.
                addView(mHolder.llcComment);
                break;
        }
    }

    private void addView(LinearLayoutCompat container) {
        // Clearing first keeps repeated binds from stacking more rows. Without it, each bind would
        // add another three.
        container.removeAllViews();
        for (int i = 0; i < 3; i++) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout
                    .item_comment, container, false);
            TextView tvName = (TextView) view.findViewById(R.id.tv_nickname);
            TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
            TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) view.findViewById(R.id
                    .rb_star);
            // The rating follows the loop index, so the three rows show 0, 1 and 2 stars.
            ratingBar.setRating(i);
            RecyclerView photos = (RecyclerView) view.findViewById(R.id.recycler_images);
            // Each row gets its own horizontal layout manager and photo adapter. A RecyclerView
            // cannot share one layout manager with another view.
            LinearLayoutManager manager = new LinearLayoutManager(container.getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            photos.setLayoutManager(manager);
            List<String> images = new ArrayList<>();
            images.add("http://v1.qzone.cc/avatar/201310/10/15/55/52565d5cb52e8864" +
                    ".jpg%21200x200.jpg");
            images.add("http://v1.qzone.cc/avatar/201310/10/15/55/52565d5cb52e8864" +
                    ".jpg%21200x200.jpg");
            images.add("http://v1.qzone.cc/avatar/201310/10/15/55/52565d5cb52e8864" +
                    ".jpg%21200x200.jpg");
            images.add("http://v1.qzone.cc/avatar/201310/10/15/55/52565d5cb52e8864" +
                    ".jpg%21200x200.jpg");
            images.add("http://v1.qzone.cc/avatar/201310/10/15/55/52565d5cb52e8864" +
                    ".jpg%21200x200.jpg");
            // The cast requires the container's context to be an AppCompatActivity. This holds
            // when the rows are inflated inside this adapter's activity.
            UserCommentPhotoAdapter adapter = new UserCommentPhotoAdapter((AppCompatActivity)
                    container.getContext());
            adapter.addData(images);
            photos.setAdapter(adapter);
            tvName.setText("小明" + i);
            tvTime.setText(DateUtils.formatDate(new Date()));
            tvContent.setText("用户内容 用户内容 用户内容 用户内容 用户内容 用户内容 用户内容 用户内容 " +
                    "用户内容" + i);
            // Rows are appended in loop order, so they appear top to bottom with indices 0, 1 and
            // 2.
            container.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // Either nothing or exactly the one header row.
        return (mDetail == null) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any other position would get the base adapter's default type of 0, which
        // onCreateViewHolder does not build. With at most one row, that case cannot occur.
        if (position == 0) return TYPE_HEADER;
        else return super.getItemViewType(position);
    }
}
