/*
 * Feeds a nearby-listings RecyclerView whose row 0 is always a menu header and whose later rows
 * are listing cards, and starts the detail or category screens those rows and menu entries open.
 * The header menu is rebuilt from the city config each time row 0 is bound. Data item i shows at
 * adapter position i + 1, so every lookup subtracts one. City and coordinates come in through
 * setters and are read only when a click happens, so listeners bound earlier still send the latest
 * values.
 */
package com.zalrera.android.ui.main.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Action;

import com.zalrera.android.R;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.android.bean.AppCityConfig.AppMenuDTO;
import com.zalrera.android.ui.deal.DealActivity;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.deal.adapter.holder.LocalItemHolder;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.hotel.HotelListActivity;
import com.zalrera.android.ui.hotel.HotelSelectActivity;
import com.zalrera.android.ui.main.adapter.holder.NearHeaderHolder;
import com.zalrera.android.ui.main.bean.Near.NearByDTO;
import com.zalrera.android.ui.specialty.SpecialtyActivity;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TicketActivity;
import com.zalrera.android.ui.travel.TravelActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.Calendar;
import java.util.Date;

public class NearAdapter extends BaseLoadMoreAdapter<NearByDTO> implements OnItemClickListener {
    /**
     * View-type value returned for position 0; any other value is left to the base adapter and
     * bound as a listing card.
     */
    private static final int TYPE_HEADER = 1;
    FragmentActivity mActivity;
    String mCity;
    /**
     * Both coordinates stay 0 until setLatitude and setLongitude are called, and screens opened
     * before then get 0.
     */
    double mLatitude = 0;
    double mLongitude = 0;
    /**
     * Stays null until addAppCityConfig is called; while null, binding the header adds no menu
     * entries.
     */
    private AppCityConfig mAppCityConfig = null;
    /**
     * Wires a fixed-order menu by index: 0 Specialty, 1 Ticket, 2 Deal, 3 Hotel list, 4 Travel.
     * Any other index gets a listener that does nothing.
     */
    private Action<LinearLayoutCompat> mShowIntent = new Action<LinearLayoutCompat>() {
        @Override
        public void apply(LinearLayoutCompat view, final int index) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (index) {
                        case 0://Specialty
                            Bundle bundleSp = new Bundle();
                            bundleSp.putDouble("latitude", mLatitude);
                            bundleSp.putDouble("longitude", mLongitude);
                            ActivityNavigator.startWithBundle(bundleSp, mActivity, SpecialtyActivity.class);
                            break;
                        case 1://Ticket
                            Bundle bundleT = new Bundle();
                            // The ticket screen is given coordinates under "t_"-prefixed keys,
                            // unlike the specialty and deal screens.
                            bundleT.putDouble("t_latitude", mLatitude);
                            bundleT.putDouble("t_longitude", mLongitude);
                            ActivityNavigator.startWithBundle(bundleT, mActivity, TicketActivity.class);
                            break;
                        case 2://Deal
                            Bundle bundleD = new Bundle();
                            bundleD.putDouble("latitude", mLatitude);
                            bundleD.putDouble("longitude", mLongitude);
                            ActivityNavigator.startWithBundle(bundleD, mActivity, DealActivity.class);
                            break;
                        case 3://Hotel
                            Date checkInDate = new Date();// 入住日期
                            Calendar calendar = Calendar.getInstance();
                            // Check-out is one day after check-in; Calendar rolls the month and
                            // year, so Dec 31 gives Jan 1.
                            calendar.add(Calendar.DATE, 1);
                            Date checkOutDate = calendar.getTime();// 退房日期
                            String check_in_date = DateUtils.formatDate(checkInDate);
                            String check_out_date = DateUtils.formatDate(checkOutDate);

                            Bundle bundle = new Bundle();
                            bundle.putString("hotel_city", mCity);
                            bundle.putString("hotel_check_in_date", check_in_date);
                            bundle.putString("hotel_check_out_date", check_out_date);
                            bundle.putDouble("hotel_latitude", mLatitude);
                            bundle.putDouble("hotel_longitude", mLongitude);
                            ActivityNavigator.startWithBundle(bundle, mActivity, HotelListActivity.class);
                            break;
                        case 4://Travel
                            // The travel entry here passes no location extras.
                            ActivityNavigator.start(mActivity, TravelActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };

    public NearAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Stores the config and rebinds only row 0, so the header menu is rebuilt without touching the
     * listing cards.
     */
    public void addAppCityConfig(AppCityConfig bean) {
        mAppCityConfig = bean;
        notifyItemChanged(0);
    }

    private void addHorizontalMenu(LinearLayoutCompat llcNav) {
        // The header holder is reused on every rebind, so old entries are cleared first; without
        // this each bind would append a second copy of the menu.
        llcNav.removeAllViews();
        for (final AppMenuDTO config : mAppCityConfig.Data.Menus) {
            View v = LayoutInflater.from(llcNav.getContext()).inflate(R.layout.item_home_nav, llcNav, false);
            ImageView navIcon = (ImageView) v.findViewById(R.id.nav_icon);
            TextView navText = (TextView) v.findViewById(R.id.title);
            navText.setTextColor(llcNav
                    .getContext()
                    .getResources()
                    .getColor(R.color.nav_item));
            navText.setText(config.MenuText);

            try {
                if (!TextUtils.isEmpty(config.MenuName)) {
                    StringBuilder sb = new StringBuilder();
                    // The icon name is built from the trimmed, lower-cased MenuName, for example "
                    // Hotel " becomes "icon_menu_hotel", and is then looked up among the app's
                    // mipmap resources.
                    sb.append("icon_menu_")
                            .append(config.MenuName.trim().toLowerCase());
                    int resId = mActivity
                            .getResources()
                            .getIdentifier(sb.toString(), "mipmap", mActivity.getPackageName());
                    navIcon.setImageResource(resId);
                } else {
                    navIcon.setImageBitmap(null);
                }

            } catch (Exception e) {
                // If the icon lookup throws, the entry still gets its text and click handler, just
                // with no image.
                navIcon.setImageBitmap(null);
                e.printStackTrace();
            }
            horizontalMenuOnClick(v, config);
            llcNav.addView(v);
        }

    }

    /**
     * Matches MenuName without regard to case against five fixed names; a name matching none of
     * them gets a listener that does nothing.
     */
    private void horizontalMenuOnClick(View v, final AppMenuDTO config) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.MenuName.equalsIgnoreCase("Specialty")) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", mLatitude);
                    bundle.putDouble("longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyActivity.class);
                } else if (config.MenuName.equalsIgnoreCase("Ticket")) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("t_latitude", mLatitude);
                    bundle.putDouble("t_longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle, mActivity, TicketActivity.class);
                } else if (config.MenuName.equalsIgnoreCase("Hotel")) {
                    Date checkInDate = new Date();// 入住日期
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    Date checkOutDate = calendar.getTime();// 退房日期
                    String check_in_date = DateUtils.formatDate(checkInDate);
                    String check_out_date = DateUtils.formatDate(checkOutDate);

                    Bundle bundle = new Bundle();
                    bundle.putString("hotel_city", mCity);
                    bundle.putString("hotel_check_in_date", check_in_date);
                    bundle.putString("hotel_check_out_date", check_out_date);
                    bundle.putDouble("hotel_latitude", mLatitude);
                    bundle.putDouble("hotel_longitude", mLongitude);
                    // Unlike the index-based hotel entry, this one opens the hotel selection
                    // screen with the same city, dates and coordinates.
                    ActivityNavigator.startWithBundle(bundle, mActivity, HotelSelectActivity.class);
                } else if (config.MenuName.equalsIgnoreCase("Travel")) {
                    Bundle bundle = new Bundle();
                    // Travel opened from the config menu gets coordinates under the "t_" keys,
                    // like the ticket screen.
                    bundle.putDouble("t_latitude", mLatitude);
                    bundle.putDouble("t_longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle, mActivity, TravelActivity.class);
                } else if (config.MenuName.equalsIgnoreCase("Deal")) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", mLatitude);
                    bundle.putDouble("longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle, mActivity, DealActivity.class);
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // With no data the count is 0, so the header is hidden too; once any item exists the count
        // is the base count plus one for the header.
        int itemCount = 0;
        if (currentItems.size() > 0) {
            itemCount = super.getItemCount() + 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; positions from 1 on are data items shifted by one.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            NearHeaderHolder headerHolder = (NearHeaderHolder) holder;
            // The menu is built only when the config, its Data and a non-empty Menus list are
            // present; otherwise the header keeps whatever entries it already had.
            if (mAppCityConfig != null && mAppCityConfig.Data != null && mAppCityConfig.Data.Menus.size() > 0) {
                addHorizontalMenu(headerHolder.llcNav);
            }

        } else {
            LocalItemHolder h = (LocalItemHolder) holder;
            // Subtracts one because adapter position 1 holds data item 0.
            NearByDTO bean = getItem(position - 1);
            if (bean.FullPathImages != null && bean.FullPathImages.size() > 0) {
                // Only the first image URL is shown; with no images the view is cleared so a
                // recycled card doesn't keep the last card's picture.
                h.image.setImageURI(Uri.parse(bean.FullPathImages.get(0)));
            } else {
                h.image.setImageURI(null);
            }
            h.name.setText(bean.Title);
            // A negative distance is shown as "0m" and is not formatted.
            if (bean.Distance < 0) {
                h.distance.setText("0m");
            } else {
                h.distance.setText(bean.getDistance());
            }
            h.txt.setText(bean.Description);
            // The first two characters are "¥ ", so a formatted price "128" gives "¥ 128":
            // characters 0–2 use font_14 and characters 2–5 use font_17.
            String text = "¥ " + PriceFormatter.format(bean.Price);
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.font_14)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.font_17)), 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            h.price.setText(ss);
            h.setOnItemClickListener(this);
            // Recycled holders still have the previous card's tags, so the container is emptied
            // before the new tags are added.
            h.container.removeAllViews();
            if (bean.PropertyList != null && bean.PropertyList.size() > 0) {
                for (int i = 0; i < bean.PropertyList.size(); i++) {
                    View v = LayoutInflater.from(mActivity).inflate(R.layout.layout_tag, null);
                    AppCompatTextView txt = (AppCompatTextView) v.findViewById(R.id.tv_tag);
                    // Only the first tag gets the yellow style; every later tag uses the grey
                    // style.
                    if (i == 0) {
                        txt.setBackgroundResource(R.drawable.special_tag_bac_yellow);
                        txt.setTextColor(mActivity.getResources().getColor(R.color.yellow));
                    } else {
                        txt.setBackgroundResource(R.drawable.special_tag_bac);
                        txt.setTextColor(mActivity.getResources().getColor(R.color.deep_grey_text_color));
                    }
                    txt.setText(bean.PropertyList.get(i));
                    h.container.addView(v);
                }
            }
        }

    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_HEADER is inflated as a listing card.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.item_home_header_menu, parent, false);
            return new NearHeaderHolder(v);
        } else {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.item_local_list, parent, false);
            return new LocalItemHolder(v);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        Bundle bundle = new Bundle();
        // The click position includes the header, so one is subtracted to reach the data item, in
        // the same way as during binding.
        int id = getItem(position - 1).ID;
        switch (getItem(position - 1).NearbyType) {
            case 1:// 特产
                bundle.putInt("deal_sp_id", id);
                ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
                break;
            case 2:// 优惠
                bundle.putInt("deal_id", id);
                ActivityNavigator.startWithBundle(bundle, mActivity, DealDetailActivity.class);

                break;
            case 3:// 酒店
                Date checkInDate = new Date();// 入住日期
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 1);
                Date checkOutDate = calendar.getTime();// 退房日期
                String check_in_date = DateUtils.formatDate(checkInDate);
                String check_out_date = DateUtils.formatDate(checkOutDate);

                bundle.putInt("hotel_id", id);
                bundle.putString("check_in_date", check_in_date);
                bundle.putString("check_out_date", check_out_date);
                ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                break;
            case 4:// 旅游
                bundle.putInt("travel_id", id);
                ActivityNavigator.startWithBundle(bundle, mActivity, TravelDetailActivity.class);
                break;
            // Types 4 and 5 both open the travel detail screen with the same "travel_id" key; any
            // other type does nothing.
            case 5:
                bundle.putInt("travel_id", id);
                ActivityNavigator.startWithBundle(bundle, mActivity, TravelDetailActivity.class);
                break;
            default:
                break;
        }

    }

    /**
     * Read only when a hotel entry is clicked, where it goes into the "hotel_city" extra.
     */
    public void setCity(String city) {
        mCity = city;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }
}
