/*
 * Feeds a RecyclerView that shows one hotel: a header row, one row per room, a load-status footer,
 * a rating summary row and, when comments exist, one row holding up to three comments. Callers
 * push data in through addDetail, addRoomDetail, addDate and addComment, each of which stores its
 * argument and rebinds every row; no row shows until the hotel detail is set. getItemCount and
 * getItemViewType together derive the row layout from the current fields, and onBindViewHolder
 * fills each row from those same shared fields. User actions leave the adapter as EventBus posts,
 * started activities, a phone call or a calendar dialog.
 */
package com.zalrera.android.ui.hotel.adapter;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.dialog.CalendarDialog;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.comment.adapter.UserCommentPhotoAdapter;
import com.zalrera.android.ui.comment.adapter.holder.CommentContainerHolder;
import com.zalrera.android.ui.hotel.adapter.holder.HotelDetailCommentHolder;
import com.zalrera.android.ui.hotel.adapter.holder.HotelDetailHeaderHolder;
import com.zalrera.android.ui.hotel.adapter.holder.HotelDetailListHolder;
import com.zalrera.android.ui.hotel.bean.HotelDetail;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.android.ui.hotel.event.HotelDetailEvent;
import com.zalrera.android.ui.hotel.event.HotelFreeRoomEvent;
import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.android.util.CallUtils;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.view.HorizontalRecyclerView;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.progress.IndeterminateProgressDrawable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelDetailAdapter extends RecyclerView.Adapter {
    /**
     * Every bind path reads mDetail.Data without a null check; that holds because getItemCount
     * returns 0 while mDetail is null, so no row is ever bound before it is set.
     */
    HotelDetail mDetail = null;
    /**
     * Optional: while null the header shows a price of 0 and no room rows appear. Once set, its
     * Data list must not be null, because getItemCount calls size() on it.
     */
    RoomsDetail mRoomDetail = null;
    AppCompatActivity mContext = null;
    CalendarDialog mDialog = null;
    /**
     * Check-in and check-out dates, read on every header and room bind; the header formats them
     * and both header and room rows pass them to DateUtils.daysBetween.
     */
    Date mCheckInDate = null;
    Date mCheckOutDate = null;
    /**
     * Drives only the footer row; the three load-status methods change it and rebind that row.
     */
    protected LoadMoreStatus mStatus = LoadMoreStatus.INVISIBLE;
    /**
     * Comments for the comment row. addComment may replace it with null, which the count and type
     * logic treat the same as an empty list.
     */
    private List<Comment.CommentDTO> mList = new ArrayList<>();
    /**
     * Set to true when a signed-out user taps a room's book button and is sent to sign in; read
     * through needAutoIntent. This class only ever sets it to true.
     */
    boolean autoIntent = false;

    /**
     * View-type ids. TYPE_HEADER doubles as the number of rows before the rooms: room rows index
     * mRoomDetail.Data with position - TYPE_HEADER, so changing its value would shift every room.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LIST = 2;
    private static final int TYPE_BOTTOM = 3;
    private static final int TYPE_COMMENT = 4;
    private static final int TYPE_COMMENT_TITLE = 5;

    /**
     * INVISIBLE hides the footer frame, MORE shows a spinner, RETRY shows a no-rooms message.
     */
    public enum LoadMoreStatus {
        INVISIBLE, MORE, RETRY
    }

    public HotelDetailAdapter(AppCompatActivity context) {
        this.mContext = context;
    }

    /**
     * Both dates are replaced together and all rows rebound, since the header's night count and
     * each room's free-room eligibility depend on them.
     */
    public void addDate(Date date1, Date date2) {
        mCheckInDate = date1;
        mCheckOutDate = date2;
        notifyDataSetChanged();
    }

    /**
     * All rows are rebound because the room count moves the position of every row after the
     * header.
     */
    public void addRoomDetail(RoomsDetail roomDetail) {
        mRoomDetail = roomDetail;
        notifyDataSetChanged();
    }

    /**
     * Setting the detail is what makes any row appear; before it getItemCount is 0.
     */
    public void addDetail(HotelDetail detail) {
        mDetail = detail;
        notifyDataSetChanged();
    }

    /**
     * The list is replaced, not appended to; the comment row shows at most its first three
     * entries.
     */
    public void addComment(List<Comment.CommentDTO> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public HotelDetail getDetail() {
        return mDetail;
    }

    public RoomsDetail getRoomDetail() {
        return mRoomDetail;
    }

    @Override
    public int getItemCount() {
        if (mDetail == null) {
            return 0;
        }
        // Three fixed rows: header, footer and comment title. Rooms add one row each, and any
        // comments add a single comment row. For example, 2 rooms and 5 comments give 3 + 2 + 1 =
        // 6 rows; with no comments it is 5.
        int count = 3;
        if (mRoomDetail != null && mRoomDetail.Data.size() > 0) {
            count += mRoomDetail.Data.size();
        }
        if (mList != null && mList.size() > 0) {
            count += 1;
        }
        return count;
    }

    /**
     * Positions are counted back from the end so the number of room rows can vary. Each call
     * recomputes getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (mList != null && mList.size() > 0) {
            // With comments the tail is footer, title, comments. For 2 rooms and 5 comments (count
            // 6): 0 header, 1-2 rooms, 3 footer, 4 title, 5 comments.
            if (position == getItemCount() - 3) {
                return TYPE_BOTTOM;
            } else if (position == getItemCount() - 2) {
                return TYPE_COMMENT_TITLE;
            } else if (position == getItemCount() - 1) {
                return TYPE_COMMENT;
            }
            return TYPE_LIST;
        } else {
            // Without comments the tail is footer, title. For 2 rooms (count 5): 0 header, 1-2
            // rooms, 3 footer, 4 title.
            if (position == getItemCount() - 2) {
                return TYPE_BOTTOM;
            } else if (position == getItemCount() - 1) {
                return TYPE_COMMENT_TITLE;
            }
            return TYPE_LIST;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                final HotelDetailHeaderHolder mHeaderHolder = (HotelDetailHeaderHolder) holder;

                //轮播广告
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, Dimens.bannerHeight);
                // Layout params are replaced on every bind so the banner height stays at
                // Dimens.bannerHeight.
                mHeaderHolder.sliderBanner.setLayoutParams(layoutParams);
                // The free note is only switched on here, when the room detail is a free-or-score
                // room.
                if(mRoomDetail != null && mRoomDetail.isFreeOrScoreRoom()){
                    mHeaderHolder.tvFreeNote.setVisibility(View.VISIBLE);
                }
                // Dealer and shop names are joined with no separator.
                mHeaderHolder.title.setText(mDetail.Data.DealerName + mDetail.Data.ShopName);
                mHeaderHolder.adapter.setImageUrls(mDetail.Data.FullPathImages);
                // The page indicator starts at 1 of the image count; with no images it still reads
                // 1/1.
                if (mDetail.Data.FullPathImages.size() > 0) {
                    mHeaderHolder.page.setText("1/" + mDetail.Data.FullPathImages.size());
                } else {
                    mHeaderHolder.page.setText("1/1");
                }
                mHeaderHolder.sliderBanner.beginPlay();
                // A fresh listener replaces the previous one on every bind. It reads mDetail when
                // a page is selected, so it reflects the latest detail.
                mHeaderHolder.sliderBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The pager position passes through the banner adapter's
                        // getPositionForIndicator before the 1-based label is built. For example,
                        // index 2 of 5 images reads 3/5.
                        mHeaderHolder.page.setText(mHeaderHolder.adapter.getPositionForIndicator(position) + 1 + "/" + mDetail.Data.FullPathImages.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // The header shows the lowest room price with the currency sign and a trailing
                // suffix, styled by PriceFormatter; with no room detail yet the amount is 0.
                mHeaderHolder.price.setText(PriceFormatter.stylePrice(mContext, "¥" + (mRoomDetail == null ? 0 : PriceFormatter.format(mRoomDetail.getLowerPrice())) + "起"));
                mHeaderHolder.description.setText(mDetail.Data.CategoryName);
                mHeaderHolder.address.setText(mDetail.Data.Address);
                // Tapping the address opens MapActivity with the hotel's coordinates under the
                // bundle keys latitude and longitude.
                mHeaderHolder.address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putDouble("latitude", mDetail.Data.Latitude);
                        bundle.putDouble("longitude", mDetail.Data.Longitude);
                        ActivityNavigator.startWithBundle(bundle, mContext, MapActivity.class);
                    }
                });
                mHeaderHolder.tel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.callPhone(mContext, mDetail.Data.Phone);
                    }
                });
                // The holder is recycled, so the property tags are cleared before re-adding;
                // otherwise each bind would append another full set.
                mHeaderHolder.container.removeAllViews();
                if (mDetail.Data.PropertyList.size() > 0) {
                    for (int i = 0; i < mDetail.Data.PropertyList.size(); i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_property, null);
                        AppCompatTextView tv = (AppCompatTextView) view.findViewById(R.id.tv);
                        // Only the first property tag gets the theme-coloured button style; the
                        // rest use the plain style with black text.
                        if (i == 0) {
                            tv.setBackgroundResource(R.drawable.bg_home_item_rect_btn);
                            tv.setTextColor(mContext.getResources().getColor(R.color.theme_color));
                        } else {
                            tv.setBackgroundResource(R.drawable.bg_home_item_rect_tv);
                            tv.setTextColor(mContext.getResources().getColor(R.color.txt_black_color));
                        }
                        tv.setText(mDetail.Data.PropertyList.get(i));
                        mHeaderHolder.container.addView(view);
                    }
                }

                // Cleared for the same reason as the property tags.
                mHeaderHolder.service.removeAllViews();
                if (mDetail.Data.ServiceList.size() > 0) {
                    for (int i = 0; i < mDetail.Data.ServiceList.size(); i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_info, null);
                        AppCompatImageView image = (AppCompatImageView) view.findViewById(R.id.img);
                        String name = mDetail.Data.ServiceList.get(i);
                        // Icons are matched on exact service names. Any other name still adds a
                        // view, but keeps whatever image the inflated layout defines.
                        if (TextUtils.equals(name, "WIFI")) {
                            image.setImageResource(R.mipmap.ic_wifi);
                        } else if (TextUtils.equals(name, "停车位")) {
                            image.setImageResource(R.mipmap.ic_free_parking);
                        } else if (TextUtils.equals(name, "早餐")) {
                            image.setImageResource(R.mipmap.ic_breakfast);
                        }
                        mHeaderHolder.service.addView(view);
                    }
                }
                mHeaderHolder.selectedDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new range calendar from the current dates and adds it
                        // under the tag Calendar; mDialog holds only the latest instance.
                        mDialog = CalendarDialog.newRangeInstance(mCheckInDate, mCheckOutDate);
                        FragmentTransaction transaction = mContext.getSupportFragmentManager().beginTransaction();
                        transaction.add(mDialog, "Calendar");
                        transaction.commit();
                    }
                });
                mHeaderHolder.checkInDate.setText(DateUtils.formatDate(mCheckInDate));
                mHeaderHolder.checkOutDate.setText(DateUtils.formatDate(mCheckOutDate));
                // This night count comes from DateUtils.daysBetween; the same value decides below
                // whether a room shows free-room rows.
                mHeaderHolder.totalDate.setText("共" + DateUtils.daysBetween(mCheckInDate, mCheckOutDate) + "晚");
                break;
            case TYPE_LIST:
                // position - 1 maps list positions 1..n to rooms 0..n-1, relying on the header
                // being the only row before them.
                final RoomsDetail.HotelRoomDTO dto = mRoomDetail.Data.get(position - TYPE_HEADER);

                HotelDetailListHolder listHolder = (HotelDetailListHolder) holder;
                String s = "¥" + PriceFormatter.format(dto.CurrentPrice);
                SpannableString spannableString = new SpannableString(s);
                // The currency sign, span [0,1), uses the 18 size and the amount, span [1,end),
                // the 20 size. For "¥199" the spans are [0,1) and [1,4).
                spannableString.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.base_font_18)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.base_font_20)), 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                listHolder.price.setText(spannableString);
                listHolder.title.setText(dto.Title);
                // Rooms with availability get an enabled book button; otherwise the button is
                // disabled and marked full.
                if (dto.hasRoom()) {
                    listHolder.btn.setEnabled(true);
                    listHolder.btn.setBackgroundResource(R.drawable.bg_hotel_detail_list_btn);
                    listHolder.btn.setText("预订");
                    listHolder.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The chosen room id is written into the shared mRoomDetail before the
                            // event is posted, so the RoomsDetail carried by HotelDetailEvent
                            // identifies the picked room.
                            mRoomDetail.checkId = dto.ID;
                            if (UserPrefs.getInstance().isSignedIn()) {
                                EventBus.getDefault().post(new HotelDetailEvent(mDetail, mRoomDetail));
                            } else {
                                // A signed-out user is sent to sign in instead, and autoIntent
                                // records that a booking tap was pending.
                                autoIntent = true;
                                ActivityNavigator.start(mContext, SignInActivity.class);
                            }
                        }
                    });
                } else {
                    listHolder.btn.setEnabled(false);
                    listHolder.btn.setBackgroundResource(R.drawable.bg_home_item_rect_btn_disable);
                    listHolder.btn.setText("满房");
                }
                // Free-room and points rows only appear for a one-night stay on a room whose
                // CanUseFreeRoom is true. Otherwise the container is emptied, so a recycled holder
                // shows none left over from an earlier room.
                if (DateUtils.daysBetween(mCheckInDate, mCheckOutDate) == 1 && dto.CanUseFreeRoom) {
                    paddingGiftBoxOrScoreRooms(listHolder.container, dto);
                } else {
                    listHolder.container.removeAllViews();
                }

                break;
            case TYPE_BOTTOM:
                BottomHolder bottomHolder = (BottomHolder) holder;
                // INVISIBLE hides only the outer frame, leaving its children as the last state set
                // them; MORE and RETRY each set both children.
                switch (mStatus) {
                    case INVISIBLE: {
                        bottomHolder.lvOne.setVisibility(View.GONE);
                        break;
                    }
                    case MORE: {
                        bottomHolder.lvOne.setVisibility(View.VISIBLE);
                        bottomHolder.tv.setVisibility(View.GONE);
                        bottomHolder.progressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case RETRY: {
                        bottomHolder.lvOne.setVisibility(View.VISIBLE);
                        bottomHolder.progressBar.setVisibility(View.GONE);
                        bottomHolder.tv.setVisibility(View.VISIBLE);
                        bottomHolder.tv.setText("没有找到房间");
                        break;
                    }
                }
                break;
            case TYPE_COMMENT: {
                CommentContainerHolder vHolder = (CommentContainerHolder) holder;

                // At most three comments are shown: 5 comments give 3 views, 2 give 2. This row
                // only exists when the list is non-empty.
                int count = mList.size() > 3 ? 3 : mList.size();
                vHolder.container.removeAllViews();
                for (int i = 0; i < count; i++) {
                    Comment.CommentDTO dto1 = mList.get(i);
                    // Each item is inflated against the container without attaching, so it gets
                    // the container's layout params; addView attaches it at the end of the loop.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.act_hotel_detail_one_item_comment_item, vHolder.container, false);
                    TextView superName = (TextView) view.findViewById(R.id.tv_sup_name);
                    TextView date = (TextView) view.findViewById(R.id.tv_date);
                    TextView commentContent = (TextView) view.findViewById(R.id.tv_comment);
                    HorizontalRecyclerView imgGrid = (HorizontalRecyclerView) view.findViewById(R.id.photo_grid);
                    AppCompatRatingBar ratingBar = (AppCompatRatingBar) view.findViewById(R.id.ratingBar);

                    superName.setText(dto1.UserName);
                    date.setText(dto1.getCreateTime());
                    commentContent.setText(dto1.Content);
                    ratingBar.setRating((float) dto1.Rank);

                    // Each comment gets its own photo adapter and horizontal layout manager; the
                    // photo strip is hidden when the comment has no images.
                    UserCommentPhotoAdapter adapter = new UserCommentPhotoAdapter(mContext);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    imgGrid.setLayoutManager(manager);
                    imgGrid.setAdapter(adapter);
                    if (dto1.FullPathImages.size() > 0) {
                        imgGrid.setVisibility(View.VISIBLE);
                        adapter.addData(dto1.FullPathImages);
                    } else {
                        imgGrid.setVisibility(View.GONE);
                    }
                    vHolder.container.addView(view);
                }
                break;
            }
            case TYPE_COMMENT_TITLE: {
                HotelDetailCommentHolder vHolder = (HotelDetailCommentHolder) holder;
                // getRank returns a string that is parsed here; a non-numeric value throws
                // NumberFormatException during binding.
                vHolder.rbTotalRank.setRating(Float.parseFloat(mDetail.Data.getRank()));
                vHolder.tvCommentAmount.setText(mDetail.Data.RankCount + "人评价");
                // Tapping the summary posts IntentToCommentEvent; this adapter does no navigation
                // itself.
                vHolder.rltComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new IntentToCommentEvent());
                    }
                });
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // Maps each of the five view types to its layout and holder; an unknown type returns null.
        switch (i) {
            case TYPE_HEADER:
                View header = LayoutInflater.from(mContext).inflate(R.layout.act_hotel_detail_header, viewGroup, false);
                viewHolder = new HotelDetailHeaderHolder(header);
                break;
            case TYPE_LIST:
                View list = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_list, viewGroup, false);
                viewHolder = new HotelDetailListHolder(list);
                break;
            case TYPE_BOTTOM: {
                View footer = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_footer, viewGroup, false);
                viewHolder = new BottomHolder(footer);
                break;
            }
            case TYPE_COMMENT: {
                View footer = LayoutInflater.from(mContext).inflate(R.layout.item_recy_comment_container, viewGroup, false);
                viewHolder = new CommentContainerHolder(footer);
                break;
            }
            case TYPE_COMMENT_TITLE: {
                View footer = LayoutInflater.from(mContext).inflate(R.layout.hotel_detail_item_comment, viewGroup, false);
                viewHolder = new HotelDetailCommentHolder(footer);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * These three only change mStatus and ask for the footer row to be rebound. The footer reflects
     * the status whenever it is bound.
     */
    public void notifyLoadMoreData() {
        mStatus = LoadMoreStatus.MORE;
        notifyItemChanged(footerPosition());
    }

    public void notifyLoadWrong() {
        mStatus = LoadMoreStatus.RETRY;
        notifyItemChanged(footerPosition());
    }

    public void hideProgress() {
        mStatus = LoadMoreStatus.INVISIBLE;
        notifyItemChanged(footerPosition());
    }

    /**
     * The footer's position, as getItemViewType places TYPE_BOTTOM: count-3 with comments,
     * count-2 without.
     */
    private int footerPosition() {
        return getItemCount() - (mList != null && mList.size() > 0 ? 3 : 2);
    }

    /**
     * Footer holder whose fields are filled through HotelDetailAdapter$BottomHolder$$ViewBinder.
     * progressBar must already be bound when super(view) returns, since the constructor uses it
     * straight after.
     */
    class BottomHolder extends BaseHolder {
        @Bind(R.id.progress_bar)
        ProgressBar progressBar;
        @Bind(R.id.tv)
        AppCompatTextView tv;
        @Bind(R.id.lv_one)
        FrameLayout lvOne;

        public BottomHolder(View view) {
            super(view);
            // Replaces the progress bar's indeterminate drawable with an
            // IndeterminateProgressDrawable built from the row's context.
            IndeterminateProgressDrawable pd = new IndeterminateProgressDrawable(view.getContext());
            progressBar.setIndeterminateDrawable(pd);
        }
    }

    /**
     * Fills a room's container with up to two extra rows, both inflated from the room-list layout.
     * A free-room row appears when the room has a free room or is full. Only in that same case, a
     * points-exchange row is added when the room has a points room or is full. Their buttons post
     * HotelFreeRoomEvent with false for the free room and true for points, or send a signed-out
     * user to sign in. A full room shows both rows disabled; a room with only a points room shows
     * neither.
     */
    private void paddingGiftBoxOrScoreRooms(ViewGroup container, final RoomsDetail.HotelRoomDTO dto) {
        // Cleared first so repeated binds of the same holder don't stack rows.
        container.removeAllViews();
        if (dto.hasFreeRoom() || dto.hasRoomful()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_list, container, false);
            AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.tv_room_title);
            AppCompatTextView note = (AppCompatTextView) view.findViewById(R.id.tv_note);
            AppCompatButton btn = (AppCompatButton) view.findViewById(R.id.btn);

            // Only the free-room row turns on the rlt_bg background; the points row leaves it as
            // the layout defines.
            view.findViewById(R.id.rlt_bg).setVisibility(View.VISIBLE);

            title.setText("免费房");
            title.setTextSize(14);
            title.setTextColor(mContext.getResources().getColor(R.color.txt_black_color));
            ((LinearLayout.LayoutParams) title.getLayoutParams()).leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.base_margin_six);

            note.setText("法宝：免费房");
            note.setTextColor(mContext.getResources().getColor(R.color.two_level_color));

            if (dto.hasRoomful()) {//有免费房，但是满房
                btn.setText("满房");
                btn.setEnabled(false);
                btn.setOnClickListener(null);
                btn.setBackgroundResource(R.drawable.bg_home_item_rect_btn_disable);
            } else {
                btn.setText("使用");
                btn.setBackgroundResource(R.drawable.bg_hotel_detail_one_user_btn);
                btn.setEnabled(true);
                // This click handler, like the points one below, captures dto, so each button acts
                // on the room it was built for.
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            EventBus.getDefault().post(new HotelFreeRoomEvent(false, dto));
                        } else {
                            ActivityNavigator.start(mContext, SignInActivity.class);
                        }
                    }
                });
            }
            container.addView(view);

            if(dto.hasIntegerRoom()||dto.hasRoomful()) {//有积分兑换房或满房
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_detail_list, container, false);
                AppCompatTextView title1 = (AppCompatTextView) view1.findViewById(R.id.tv_room_title);
                AppCompatTextView note1 = (AppCompatTextView) view1.findViewById(R.id.tv_note);
                AppCompatButton btn1 = (AppCompatButton) view1.findViewById(R.id.btn);

                title1.setText("积分兑换");
                title1.setTextSize(14);
                title1.setTextColor(mContext.getResources().getColor(R.color.txt_black_color));
                ((LinearLayout.LayoutParams) title1.getLayoutParams()).leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.base_margin_six);


                note1.setTextColor(mContext.getResources().getColor(R.color.two_level_color));
                // The note shows the points cost, e.g. IntegralOrder 300 reads 300 followed by the
                // points suffix.
                note1.setText(dto.IntegralOrder + "分");

                if (dto.hasRoomful()) {//有积分兑换房，但是满房
                    btn1.setText("满房");
                    btn1.setEnabled(false);
                    btn1.setOnClickListener(null);
                    btn1.setBackgroundResource(R.drawable.bg_home_item_rect_btn_disable);
                } else {
                    btn1.setText("使用");
                    btn1.setEnabled(true);
                    btn1.setBackgroundResource(R.drawable.bg_hotel_detail_one_user_btn);
                    btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UserPrefs.getInstance().isSignedIn()) {
                                EventBus.getDefault().post(new HotelFreeRoomEvent(true, dto));
                            } else {
                                ActivityNavigator.start(mContext, SignInActivity.class);
                            }
                        }
                    });
                }
                container.addView(view1);
            }
        }
    }

    /**
     * Returns the autoIntent flag.
     */
    public boolean needAutoIntent() {
        return autoIntent;
    }
}
