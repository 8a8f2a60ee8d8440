/*
 * Recycler adapter for the travel home list: a header row with an image slider, a destination link
 * and a two-column grid, followed by BannerDTO cards. Nothing shows until addBanner supplies the
 * Banner; after that the count is the loaded items plus one header. Binding position 0 fills the
 * header from the Banner's slider and grid lists, and other positions read item position - 1. Taps
 * on cards and grid cells follow the same routing: with no Url the Type picks a native detail
 * screen, and with a Url a web screen opens, behind a sign-in check for Type 5.
 */
package com.zalrera.android.ui.travel.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.main.adapter.holder.MainItemListHolder;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TravelDestinationActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.ui.travel.adapter.holder.TravelHeadHolder;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TravelAdapter extends BaseLoadMoreAdapter<Banner.BannerDTO> {
    /**
     * View type for the header row at position 0; other positions use the base adapter's type.
     */
    private static final int TYPE_HEADER = 1;
    /**
     * Holder of the most recently bound header, replaced on each header bind.
     */
    private TravelHeadHolder mHolder = null;
    private Banner mBanner = null;
    Activity mActivity = null;

    public TravelAdapter(Activity context) {
        mActivity = context;
    }

    /**
     * Stores the header data and refreshes the whole list, which also makes the items visible
     * because getItemCount depends on mBanner.
     */
    public void addBanner(Banner banner) {
        mBanner = banner;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while mBanner is null even if items are loaded; with the base count at 10 and
        // a banner set it returns 11.
        return mBanner == null ? 0 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        // Header branch: the slider is set up only when slider data exists, and the grid below it
        // is rebuilt on every bind.
        if (getItemViewType(position) == TYPE_HEADER) {
            mHolder = (TravelHeadHolder) holder;

            if (mBanner.getTravelTopSliderData() != null && mBanner.getTravelTopSliderData().size() > 0) {
                ViewGroup.LayoutParams params = mHolder.sliderBanner.getLayoutParams();
                // Height is three quarters of the screen width, with the integer division done
                // first: a 1080 px width gives 270 * 3 = 810 px. The value is written into the
                // existing params object.
                params.height = Dimens.screenWidth / 4 * 3;
                mHolder.adapter.setBanners(mBanner.getTravelTopSliderData());
                mHolder.sliderBanner.setDotNum(mBanner.getTravelTopSliderData().size());
                mHolder.sliderBanner.beginPlay();
            }

            // The destination entry opens TravelDestinationActivity with no extras, unlike the
            // Type 3 route, which passes departure and destination.
            mHolder.lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.start(mActivity, TravelDestinationActivity.class);
                }
            });

            // Grid data must be non-null, since addView reads its size and each entry's first
            // image.
            addView(mHolder.lvContainer, mBanner.getTravelGridnData());
        } else {
            MainItemListHolder viewHolder = (MainItemListHolder) holder;

            // The header occupies position 0, so position 1 maps to data item 0.
            final Banner.BannerDTO bean = getItem(position - 1);
            if (bean.FullPathImages != null && !bean.FullPathImages.isEmpty()) {
                viewHolder.iv.setImageURI(Uri.parse(bean.FullPathImages.get(0)));
            } else {
                viewHolder.iv.setImageURI(null);
            }
            viewHolder.title.setText(bean.Title);
            viewHolder.description.setText(bean.Description);
            // The prefix is the currency sign plus a space, two characters, which the spans below
            // size apart from the amount.
            String text = "¥ " + PriceFormatter.format(bean.CurrentPrice);
            viewHolder.originalPrice.setText("原价" + PriceFormatter.format(bean.OriginalPrice));

            // Currency prefix and amount use different text sizes
            SpannableString spannableString = new SpannableString(text);
            // Indices 0 to 2 cover "¥ " and 2 to text.length() cover the rest, so this boundary
            // must move if the prefix changes length.
            spannableString.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(2131296406)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(2131296411)), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.price.setText(spannableString);
            // The listener uses the bean captured at bind time, not the position argument it
            // receives.
            viewHolder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    String turnLink = bean.Url;
                    // With no Url the Type picks a native screen: 2 is travel detail, 3 the
                    // destination list, 0 hotel detail and 4 specialty detail; any other Type does
                    // nothing.
                    if (TextUtils.isEmpty(turnLink)) {
                        int id = bean.ItemID;
                        if (bean.Type == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("travel_id", id);
                            ActivityNavigator.startWithBundle(bundle, mActivity, TravelDetailActivity.class);
                        } else if (bean.Type == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("departure", bean.Departure);
                            bundle.putString("destination", bean.Destination);
                            ActivityNavigator.startWithBundle(bundle, mActivity, TravelDestinationActivity.class);
                        } else if (bean.Type == 0) {
                            // Hotel dates run from today to tomorrow; Calendar.add rolls the day
                            // over month and year ends before both dates are formatted.
                            Date date = new Date();
                            Date arriveDay;
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, 1);
                            arriveDay = calendar.getTime();
                            String from = DateUtils.formatDate(date);
                            String end = DateUtils.formatDate(arriveDay);
                            Bundle bundle = new Bundle();
                            bundle.putInt("hotel_id", id);
                            bundle.putString("check_in_date", from);
                            bundle.putString("check_out_date", end);
                            ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                        } else if (bean.Type == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("deal_sp_id", id);
                            ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
                        }
                    } else {
                        // A Url with Type 5 needs a signed-in user. The link is wrapped in a
                        // sign-in URL that carries the access token and the target as backUrl;
                        // when no user is signed in, the sign-in screen opens instead.
                        if (bean.Type == 5) {
                            if (UserPrefs.getInstance().isSignedIn()) {
                                Bundle bundle = new Bundle();
                                // Uri.encode escapes the target's own ? and & characters so they
                                // stay inside the backUrl parameter.
                                String finalUrl = "https://portal.example/Account/Signin?token=" + UserPrefs.getInstance().getTrueAccessToken() + "&backUrl=" + Uri.encode(turnLink);
                                bundle.putString("url_key", finalUrl);
                                // The cast needs the view's context to be an Activity; item views
                                // are inflated from mActivity.
                                ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), WebActivity.class);
                            } else {
                                ActivityNavigator.start((Activity) v.getContext(), SignInActivity.class);
                            }
                        } else {
                            // Any other Type with a Url opens the link as given in WebActivity.
                            Bundle bundle = new Bundle();
                            bundle.putString("url_key", turnLink);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), WebActivity.class);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseHolder viewHolder = null;
        // TYPE_HEADER gets the header layout and holder; every other type gets the shared list
        // card.
        if (viewType == TYPE_HEADER) {
            View head = LayoutInflater.from(mActivity).inflate(2130968856, parent, false);
            viewHolder = new TravelHeadHolder(head);
        } else {
            View layout = LayoutInflater.from(mActivity).inflate(2130968760, parent, false);
            viewHolder = new MainItemListHolder(layout);
        }
        return viewHolder;
    }

    // Fills the container two items per row; an odd last item gets a row of its own
    private void addView(LinearLayoutCompat lvContainer, List<Banner.BannerDTO> dtos) {
        // Clearing first keeps repeated header binds from stacking duplicate rows.
        lvContainer.removeAllViews();
        // For 5 items isEven is false: the loop makes rows for items 0-1 and 2-3, and item 4 fills
        // a last row alone.
        boolean isEven = dtos.size() % 2 == 0;
        // Each cell is half the screen width less 24 dp. For a 1080 px screen at 3x density, (1080
        // - 72) / 2 = 504 px and height = 168 px, so cells are set to 336 px, two thirds of their
        // width.
        int imgWidth = (Dimens.screenWidth - Dimens.dp2px(24.f)) / 2;
        int height = (imgWidth) / 3;
        // Row i holds items 2i and 2i + 1; each needs a non-empty FullPathImages, because get(0)
        // is read without a check.
        for (int i = 0; i < dtos.size() / 2; i++) {
            View view = LayoutInflater.from(lvContainer.getContext()).inflate(2130968762, lvContainer, false);
            FrameLayout container1 = (FrameLayout) view.findViewById(R.id.fl_container_left);
            container1.getLayoutParams().height = height * 2;
            FrameLayout container2 = (FrameLayout) view.findViewById(R.id.fl_container_right);
            container2.getLayoutParams().height = height * 2;
            SimpleDraweeView iv1 = (SimpleDraweeView) view.findViewById(R.id.iv_left);
            SimpleDraweeView iv2 = (SimpleDraweeView) view.findViewById(R.id.iv_right);
            AppCompatTextView title1 = (AppCompatTextView) view.findViewById(R.id.tv_title_left);
            AppCompatTextView title2 = (AppCompatTextView) view.findViewById(R.id.tv_title_right);
            AppCompatTextView description1 = (AppCompatTextView) view.findViewById(R.id.tv_description_left);
            AppCompatTextView description2 = (AppCompatTextView) view.findViewById(R.id.tv_description_right);
            // The tag carries the DTO that clickToIntent's listener reads back on tap.
            container1.setTag(dtos.get(i * 2));
            container2.setTag(dtos.get(i * 2 + 1));
            iv1.setImageURI(Uri.parse(dtos.get(i * 2).FullPathImages.get(0)));
            iv2.setImageURI(Uri.parse(dtos.get(i * 2 + 1).FullPathImages.get(0)));
            title1.setText(dtos.get(i * 2).Title);
            title2.setText(dtos.get(i * 2 + 1).Title);
            description1.setText(dtos.get(i * 2).Description);
            description2.setText(dtos.get(i * 2 + 1).Description);
            clickToIntent(container1);
            clickToIntent(container2);
            lvContainer.addView(view);
        }

        // The lone last item uses only the left slot; its container is not resized here, and the
        // right slot stays unfilled.
        if (!isEven) {
            Banner.BannerDTO dto = dtos.get(dtos.size() - 1);
            View view = LayoutInflater.from(lvContainer.getContext()).inflate(2130968762, lvContainer, false);
            FrameLayout container1 = (FrameLayout) view.findViewById(R.id.fl_container_left);
            SimpleDraweeView iv1 = (SimpleDraweeView) view.findViewById(R.id.iv_left);
            AppCompatTextView title1 = (AppCompatTextView) view.findViewById(R.id.tv_title_left);
            AppCompatTextView description1 = (AppCompatTextView) view.findViewById(R.id.tv_description_left);
            container1.setTag(dto);
            iv1.setImageURI(Uri.parse(dto.FullPathImages.get(0)));
            title1.setText(dto.Title);
            description1.setText(dto.Description);
            clickToIntent(container1);
            lvContainer.addView(view);
        }
    }

    /**
     * Attaches a listener that reads the BannerDTO from the view's tag, so the tag must be set
     * first. It routes the item by Url and Type in the same way as the list card listener.
     */
    private void clickToIntent(FrameLayout container) {
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Banner.BannerDTO dto = (Banner.BannerDTO) v.getTag();
                String turnLink = dto.Url;
                // Native routes start from mActivity, while web routes cast the tapped view's
                // context to Activity.
                if (TextUtils.isEmpty(turnLink)) {
                    int id = dto.ItemID;
                    if (dto.Type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("travel_id", id);
                        ActivityNavigator.startWithBundle(bundle, mActivity, TravelDetailActivity.class);
                    } else if (dto.Type == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("departure", dto.Departure);
                        bundle.putString("destination", dto.Destination);
                        ActivityNavigator.startWithBundle(bundle, mActivity, TravelDestinationActivity.class);
                    } else if (dto.Type == 0) {
                        Date date = new Date();
                        Date arriveDay;
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        arriveDay = calendar.getTime();
                        String from = DateUtils.formatDate(date);
                        String end = DateUtils.formatDate(arriveDay);
                        Bundle bundle = new Bundle();
                        bundle.putInt("hotel_id", id);
                        bundle.putString("check_in_date", from);
                        bundle.putString("check_out_date", end);
                        ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                    } else if (dto.Type == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deal_sp_id", id);
                        ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
                    }
                } else {
                    // Type 5 links go through the sign-in wrapper only for signed-in users; other
                    // users are sent to SignInActivity.
                    if (dto.Type == 5) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            String finalUrl = "https://portal.example/Account/Signin?token=" + UserPrefs.getInstance().getTrueAccessToken() + "&backUrl=" + Uri.encode(turnLink);
                            bundle.putString("url_key", finalUrl);
                            ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), WebActivity.class);
                        } else {
                            ActivityNavigator.start((Activity) v.getContext(), SignInActivity.class);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url_key", turnLink);
                        ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), WebActivity.class);
                    }
                }
            }
        });
    }
}
