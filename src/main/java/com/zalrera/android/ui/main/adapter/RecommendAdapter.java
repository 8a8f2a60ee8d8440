/*
 * Provides the pages of a home-screen banner carousel from a list of banner entries, and decides
 * what each banner opens when tapped. setDataList stores the list and tells the pager to refresh.
 * A non-empty list reports a fixed large page count, and each page position is mapped back into
 * the list with a modulo, so pages repeat the banners in a loop. A banner with no URL opens a
 * native detail screen chosen by its Type, and one with a URL opens a web page, which for Type 5
 * first needs a signed-in user.
 */
package com.zalrera.android.ui.main.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.bean.Banner.BannerDTO;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TravelDestinationActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pagers.banner.BannerAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @brief 推荐
 */
public class RecommendAdapter extends BannerAdapter {
    /**
     * Null until setDataList is called; getCount reports 0 while it is null or empty.
     */
    private List<BannerDTO> mList = null;

    /**
     * Once a non-empty list is set, 999 pages are reported whatever its size, so swiping keeps cycling
     * through the banners.
     */
    @Override
    public int getCount() {
        return (mList == null || mList.isEmpty()) ? 0 : 999;
    }

    /**
     * Returns null only when no list has been set; otherwise the page position is wrapped into the
     * list, so with 3 banners page 7 gives entry 7 % 3 = 1.
     */
    public BannerDTO getItem(int position) {
        return (mList == null) ? null : mList.get(getPositionForIndicator(position));
    }

    @Override
    public int getPositionForIndicator(int position) {
        // Returns 0 for a missing or empty list, which also avoids a modulo by zero.
        return (mList == null || mList.size() == 0) ? 0 : (position % mList.size());
    }

    @Override
    public View getView(LayoutInflater inflater, int position) {
        // Inflates each page without a parent, so the banner layout's own root settings are not
        // applied against the pager's layout params.
        View view = inflater.inflate(R.layout.item_home_banner, null);
        SimpleDraweeView bannerImg = (SimpleDraweeView) view.findViewById(R.id.iv_banner);
        AppCompatTextView desc = (AppCompatTextView) view.findViewById(R.id.txt);
        AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.title);
        final BannerDTO item = getItem(position);

        title.setText(item.Title);
        desc.setText(item.Description);

        // Only the first image URL of the banner is shown.
        bannerImg.setImageURI(Uri.parse(item.FullPathImages.get(0)));

        bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = item.Url;
                int type = item.Type;

                // An empty or null Url means the banner opens a native screen selected by Type (0
                // hotel, 1 deal, 2 travel, 3 destination, 4 specialty); any other Type does
                // nothing.
                if (TextUtils.isEmpty(url)) {
                    int id = item.ItemID;
                    // The tap handler casts the view's context to Activity, so the inflater given
                    // to getView has to come from an Activity.
                    if (type == 0) {
                        Date checkInDate = new Date();// 入住日期
                        Calendar calendar = Calendar.getInstance();
                        // Check-out is set one day after today's check-in date.
                        calendar.add(Calendar.DATE, 1);
                        Date checkOutDate = calendar.getTime();// 退房日期
                        String check_in_date = DateUtils.formatDate(checkInDate);
                        String check_out_date = DateUtils.formatDate(checkOutDate);

                        Bundle bundle = new Bundle();
                        bundle.putInt("hotel_id", id);
                        bundle.putString("check_in_date", check_in_date);
                        bundle.putString("check_out_date", check_out_date);
                        ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), HotelDetailActivity.class);
                    } else if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deal_id", id);
                        ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), DealDetailActivity.class);
                    } else if (type == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("travel_id", id);
                        ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), TravelDetailActivity.class);
                    } else if (type == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("departure", item.Departure);
                        bundle.putString("destination", item.Destination);
                        ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), TravelDestinationActivity.class);
                    } else if (type == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("deal_sp_id", id);
                        ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), SpecialtyDetailActivity.class);
                    }
                } else {
                    // Type 5 sends a signed-in user to an account sign-in URL. Both the access
                    // token and the banner URL are percent-encoded with Uri.encode, so characters
                    // like "&" or "?" in them cannot break the query string. Users who are not
                    // signed in are sent to the sign-in screen instead.
                    if (type == 5) {
                        if (UserPrefs.getInstance().isSignedIn()) {
                            Bundle bundle = new Bundle();
                            String urlTemp =
                                    "https://portal.example/Account/Signin?token=" +
                                            Uri.encode(UserPrefs.getInstance().getTrueAccessToken()) +
                                            "&backUrl=" +
                                            Uri.encode(url);
                            bundle.putString("url_key", urlTemp);
                            ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), WebActivity.class);
                        } else {
                            ActivityNavigator.start((Activity) view.getContext(), SignInActivity.class);
                        }
                    } else {
                        // Any other Type with a URL opens it directly in the web screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("url_key", url);
                        ActivityNavigator.startWithBundle(bundle, (Activity) view.getContext(), WebActivity.class);
                    }
                }
            }
        });
        return view;
    }

    public void setDataList(List<BannerDTO> list) {
        mList = list;
        // Tells the pager to recount, so an empty carousel switches to 999 pages once a list
        // arrives.
        notifyDataSetChanged();
    }
}
