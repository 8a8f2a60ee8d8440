/*
 * Backs the home screen's RecyclerView list, where position 0 is one header row holding an image
 * slider, a grid of promotion cards, a city menu and a recommendation slider, and later positions
 * show priced entries from the load-more list. addBanner and addAppCityConfig store data and
 * rebind the header; nothing shows until a Banner is set, because the item count stays zero.
 * Header cards, list rows and tagged ad views share one routing rule based on an entry's Url and
 * Type. An empty Url opens a native detail screen chosen by Type; a non-empty Url opens the web
 * screen, and Type 5 first requires sign-in and wraps the Url with the access token. Coordinates
 * read from the application object go to the menu targets and the header slider adapter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.AppCityConfig;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.deal.DealActivity;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.hotel.HotelDetailActivity;
import com.zalrera.android.ui.hotel.HotelSelectActivity;
import com.zalrera.android.ui.main.adapter.holder.MainItemListHolder;
import com.zalrera.android.ui.main.adapter.holder.MainSliderHolder;
import com.zalrera.android.ui.specialty.SpecialtyActivity;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.travel.TicketActivity;
import com.zalrera.android.ui.travel.TravelActivity;
import com.zalrera.android.ui.travel.TravelDestinationActivity;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Adds one leading header row to the load-more base adapter; the base holds the list entries, and
 * this class shifts their positions by one.
 */
public class MainItemAdapter extends BaseLoadMoreAdapter<Banner.BannerDTO> {
    /**
     * View type for position 0; getItemViewType returns the literal 1, so the two must stay equal
     * for the header to be created and bound.
     */
    private static final int TYPE_HEADER = 1;
    /**
     * Home page data, null until addBanner is called; while null, getItemCount reports zero rows,
     * which lets onBindItemViewHolder use it without a null check.
     */
    Banner mBanner = null;
    //位置城市配置
    private AppCityConfig mAppCityConfig=null;
    //当前Activity
    FragmentActivity mActivity = null;
    /**
     * Header holder from the most recent bind, overwritten each time position 0 is bound.
     */
    private MainSliderHolder mHolder = null;
    /**
     * Maps a layout's index in an applied view list to a section screen: 0 specialty, 1 ticket, 2
     * deal, 3 hotel selection, 4 travel; any other index gets a listener that does nothing.
     */
    private ButterKnife.Action<LinearLayoutCompat> mShowIntent=new ButterKnife.Action<LinearLayoutCompat>() {
        @Override
        public void apply(final LinearLayoutCompat view, final int index) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (index) {
                        case 0:
                            ActivityNavigator.start(mActivity, SpecialtyActivity.class);
                            break;
                        case 1:
                            ActivityNavigator.start(mActivity, TicketActivity.class);
                            break;
                        case 2:
                            ActivityNavigator.start(mActivity, DealActivity.class);
                            break;
                        case 3:
                            ActivityNavigator.start(mActivity, HotelSelectActivity.class);
                            break;
                        case 4:
                            ActivityNavigator.start(mActivity, TravelActivity.class);
                            break;
                        default:
                    }

                }
            });
        }

    };
    /**
     * Fills grid image number index with the first image URL of the grid entry at the same index;
     * views past the end of the grid list keep whatever they showed before. The entry's
     * FullPathImages must hold at least one element.
     */
    private ButterKnife.Action<SimpleDraweeView> mShowImage = new ButterKnife.Action<SimpleDraweeView>() {
        @Override
        public void apply(SimpleDraweeView view, int index) {
            if(mBanner.getIndexGrid()!=null&&mBanner.getIndexGrid().size()>index)
            view.setImageURI(Uri.parse(mBanner.getIndexGrid().get(index).FullPathImages.get(0)));
        }

    };
    /**
     * Same index pairing as mShowImage, applied to the entry title.
     */
    private ButterKnife.Action<AppCompatTextView> mShowTitle = new ButterKnife.Action<AppCompatTextView>() {
        @Override
        public void apply(AppCompatTextView view, int index) {
            if(mBanner.getIndexGrid()!=null&&mBanner.getIndexGrid().size()>index)
            view.setText(mBanner.getIndexGrid().get(index).Title);
        }
    };
    /**
     * Same index pairing as mShowImage, applied to the entry description.
     */
    private ButterKnife.Action<AppCompatTextView> mShowDiscrip = new ButterKnife.Action<AppCompatTextView>() {
        @Override
        public void apply(AppCompatTextView view, int index) {
            if(mBanner.getIndexGrid()!=null&&mBanner.getIndexGrid().size()>index)
            view.setText(mBanner.getIndexGrid().get(index).Description);
        }
    };
    /**
     * Attaches the shared routing click to grid card number index; cards with no matching entry
     * get no new listener. The entry is read from mBanner at click time, so a later addBanner
     * changes what an existing listener opens.
     */
    private ButterKnife.Action<LinearLayoutCompat> mShowGridAd = new ButterKnife.Action<LinearLayoutCompat>() {
        @Override
        public void apply(LinearLayoutCompat view, final int index) {
            if(mBanner.getIndexGrid()!=null&&mBanner.getIndexGrid().size()>index)
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Banner.BannerDTO config = mBanner.getIndexGrid().get(index);
                    String url = config.Url;
                    int itemId = config.ItemID;
                    int type = config.Type;
                    // An empty Url (null or zero length, per TextUtils.isEmpty) means a native
                    // screen chosen by Type; Type values other than 0 to 4 do nothing on this
                    // branch.
                    if(TextUtils.isEmpty(url)){
                        if(type==0){
                            // Check-in is today and check-out is tomorrow; Calendar.add rolls over
                            // month and year ends, so the last day of a month gives the first day
                            // of the next as check-out.
                            Date date = new Date();
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, 1);
                            Date date1 = calendar.getTime();
                            String sIn = DateUtils.formatDate(date);
                            String sOut = DateUtils.formatDate(date1);
                            Bundle bundle = new Bundle();
                            bundle.putInt("hotel_id", itemId);
                            bundle.putString("check_in_date", sIn);
                            bundle.putString("check_out_date", sOut);
                            ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                        }else if(type==1){
                            // Each detail screen gets the entry's ItemID under a key that depends
                            // on the type.
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("deal_id", itemId);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, DealDetailActivity.class);
                        }else if(type==2){
                            //TravelDetail
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("travel_id",itemId);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, TravelDetailActivity.class);

                        }else if(type==3){
                            //TravelDestination
                            Bundle bundle1 = new Bundle();
                            // Type 3 passes the route endpoints instead of ItemID.
                            bundle1.putString("departure",config.Departure);
                            bundle1.putString("destination",config.Destination);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, TravelDestinationActivity.class);
                        }else if(type==4){
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("deal_sp_id",itemId);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, SpecialtyDetailActivity.class);
                        }
                    }else{
                        // With a Url, Type 5 needs a signed-in user; Uri.encode percent-encodes
                        // the target Url so it stays a single query value beside the access token.
                        // A user who is not signed in gets the sign-in screen, and the Url is not
                        // passed along.
                        if(type==5){
                            if(UserPrefs.getInstance().isSignedIn()){
                                Bundle bundle = new Bundle();
                                bundle.putString("url_key", "https://portal.example/Account/Signin?token=" + UserPrefs.getInstance().getTrueAccessToken() + "&backUrl=" + Uri.encode(url));
                                ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                            }else{
                                ActivityNavigator.start(mActivity,SignInActivity.class);
                            }
                        }else {
                            // Any other Type opens the Url unchanged in the web screen.
                            Bundle bundle = new Bundle();
                            bundle.putString("url_key", url);
                            ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                        }
                    }
                }
            });
        }

    };
    /**
     * Coordinates are copied from the application object at construction and again in
     * addAppCityConfig, then handed to the menu targets and the header slider adapter.
     */
    double mLatitude, mLongitude;

    /**
     * The given activity launches every navigation and supplies resources and the inflater.
     */
    public MainItemAdapter(FragmentActivity activity) {
        mActivity = activity;
        mLatitude = ZalreRaApplication.getInstance().getLatitude();
        // Initial snapshot; later changes in the application object reach this adapter only
        // through addAppCityConfig.
        mLongitude = ZalreRaApplication.getInstance().getLongitude();
    }

    /**
     * Stores the city config used by the horizontal menu and rebinds the header. The rebind has a
     * visible effect only once a Banner exists, since the header row is not counted before that.
     */
    public void addAppCityConfig(AppCityConfig appCityConfig){
        mAppCityConfig=appCityConfig;
        // The config comes after a location or a chosen city, so the menu and the slider take that
        // position.
        mLatitude = ZalreRaApplication.getInstance().getLatitude();
        mLongitude = ZalreRaApplication.getInstance().getLongitude();
        notifyItemChanged(0);
    }

    /**
     * Rebuilds the menu from scratch: removeAllViews comes first so repeated header binds don't
     * stack duplicate items, then one item is inflated per menu entry in list order.
     * mAppCityConfig.Data.Menus must be non-null.
     */
    private void addHorizontalMenu(LinearLayoutCompat layoutCompat) {
        layoutCompat.removeAllViews();
        for (AppCityConfig.AppMenuDTO menuDTO : mAppCityConfig.Data.Menus) {
            View itemView = LayoutInflater.from(layoutCompat.getContext()).inflate(R.layout.layout_horizontal_nav_item, layoutCompat, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_app_menu);
            TextView textView = (TextView) itemView.findViewById(R.id.tv_app_menu);
            textView.setText(menuDTO.MenuText);
            try{
                if(!TextUtils.isEmpty(menuDTO.MenuName)){
                    // The icon is looked up by resource name, so a MenuName of " Hotel " becomes
                    // icon_menu_hotel in the mipmap folder; the catch block clears the image if
                    // the lookup or the set throws.
                    imageView.setImageResource(mActivity.getResources().getIdentifier("icon_menu_"+menuDTO.MenuName.trim().toLowerCase(),"mipmap",mActivity.getPackageName()));
                }else{
                    imageView.setImageBitmap(null);
                }
            }catch (Exception e){
                imageView.setImageBitmap(null);
                e.printStackTrace();
            }
            // Each item gets its own listener bound to its own menu entry.
            horizontalMenuOnClick(itemView, menuDTO);
            layoutCompat.addView(itemView);
        }
    }

    /**
     * Stores the home data and rebinds the header; the first call takes the count from zero to the
     * header plus the list rows.
     */
    public void addBanner(Banner banner) {
        mBanner = banner;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The header adds one row to the base count, so 10 list entries give 11 rows; with no
        // Banner the list is empty even if the base holds entries.
        return mBanner == null ? 0 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; other positions use the base's type.
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder;
        // The header gets the slider holder and every other view type gets the list row holder, so
        // all non-header types share one layout.
        if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_main_item_header, parent, false);
            holder = new MainSliderHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.layout_main_item_list, parent, false);
            holder = new MainItemListHolder(itemView);
        }
        return holder;
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            mHolder = (MainSliderHolder) holder;
            // The slider section is configured only when there are slider entries; otherwise its
            // views keep their earlier state.
            if (mBanner.getIndexSlider() != null && mBanner.getIndexSlider().size() > 0) {
                // Height is three quarters of the screen width, with integer division first: a
                // 1080 px width gives 1080 / 4 * 3 = 810 px.
                mHolder.sliderBanner.getLayoutParams().height = Dimens.screenWidth / 4 * 3;
                mHolder.adapter.setBanners(mBanner.getIndexSlider());
                mHolder.sliderBanner.setDotNum(mBanner.getIndexSlider().size());
                mHolder.sliderBanner.setTimeInterval(3000);//轮播时间
                mHolder.sliderBanner.beginPlay();
                // The slider adapter gets the coordinates current at bind time, so a rebind after
                // addAppCityConfig passes the updated location.
                mHolder.adapter.setLatitude(mLatitude);
                mHolder.adapter.setLongitude(mLongitude);

            }
            // Attached on every header bind regardless of data, replacing any previous listener.
            mHolder.lv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.start(mActivity, TravelDestinationActivity.class);
                }
            });
            // The grid section shows only when there are grid entries. The four ButterKnife.apply
            // calls walk the holder's view lists by index, so card n gets grid entry n for its
            // click, image, title and description.
            if (mBanner != null && mBanner.getIndexGrid() != null && mBanner.getIndexGrid().size() > 0) {
                mHolder.llcPublicity.setVisibility(View.VISIBLE);
                ButterKnife.apply(mHolder.lvList, mShowGridAd);//绑定点击事件
                ButterKnife.apply(mHolder.ivList, mShowImage);
                ButterKnife.apply(mHolder.tvTitleList, mShowTitle);
                ButterKnife.apply(mHolder.tvDiscripList, mShowDiscrip);
            } else {
                mHolder.llcPublicity.setVisibility(View.GONE);
            }
            //加载水平导航彩单
            if (mAppCityConfig != null && mAppCityConfig.Data != null && mAppCityConfig.Data.Menus.size() > 0) {
                // Runs on every header bind, so the menu reflects the most recent config; Menus
                // must be non-null whenever Data is.
                addHorizontalMenu(mHolder.llcHorizontalNav);
            }
            //加载主题旅行banner
            if (mBanner.getIndexDestinationData().size() > 0) {
                mHolder.rltContainerHint.setVisibility(View.GONE);
                // Height is two thirds of the screen width plus 80 dp converted by Dimens.dp2px; a
                // 1080 px width contributes 1080 / 3 * 2 = 720 px before the dp part.
                int height = Dimens.screenWidth / 3 * 2 + Dimens.dp2px(80.0F);
                mHolder.sliderRecommendBanner.getLayoutParams().height = height;
                mHolder.recommendAdapter.setDataList(mBanner.getIndexDestinationData());
                mHolder.sliderRecommendBanner.setDotNum(mBanner.getIndexDestinationData().size());
                // A single entry disables manual scrolling and never starts auto play; two or more
                // entries start play with a 5000 ms interval.
                if (mBanner.getIndexDestinationData().size() == 1) {
                    mHolder.sliderRecommendBanner.setManualScroll(false);
                } else {
                    mHolder.sliderRecommendBanner.beginPlay();
                    mHolder.sliderRecommendBanner.setTimeInterval(5000);
                }
            } else {
                mHolder.rltContainerHint.setVisibility(View.GONE);
            }

        } else {
            final MainItemListHolder itemListHolder = (MainItemListHolder) holder;
            // One is subtracted because position 0 is the header, so row 1 shows base item 0.
            final Banner.BannerDTO bannerDTO = getItem(position - 1);
            // Rows without images clear the image, so a recycled holder doesn't keep the previous
            // entry's picture.
            if (bannerDTO.FullPathImages != null && !bannerDTO.FullPathImages.isEmpty()) {
                itemListHolder.iv.setImageURI(Uri.parse(bannerDTO.FullPathImages.get(0)));
            } else {
                itemListHolder.iv.setImageURI(null);
            }
            itemListHolder.title.setText(bannerDTO.Title);
            itemListHolder.description.setText(bannerDTO.Description);
            itemListHolder.originalPrice.setText("原价 ¥"+PriceFormatter.format(bannerDTO.OriginalPrice));
            // The first two characters of price are the currency sign and a space, which get the
            // 15 size, and the rest gets the 20 size: "¥ 99" splits into "¥ " and "99". The span
            // bounds rely on that two-character prefix.
            String price = "¥ " + PriceFormatter.format(bannerDTO.CurrentPrice);
            SpannableString spannableString = new SpannableString(price);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_15));
            spannableString.setSpan(span1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_20));
            spannableString.setSpan(span2, 2, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemListHolder.price.setText(spannableString);
            // Routing follows the same Url and Type rules as the grid cards; bannerDTO is captured
            // as final, so the listener opens the entry bound at this moment, even after the
            // holder is recycled and rebound.
            itemListHolder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    String url = bannerDTO.Url;
                    int itemId = bannerDTO.ItemID;
                    int type = bannerDTO.Type;
                    if(TextUtils.isEmpty(url)){
                        if(type==0){
                            Date date = new Date();
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, 1);
                            Date date1 = calendar.getTime();
                            String sIn = DateUtils.formatDate(date);
                            String sOut = DateUtils.formatDate(date1);
                            Bundle bundle = new Bundle();
                            bundle.putInt("hotel_id", itemId);
                            bundle.putString("check_in_date", sIn);
                            bundle.putString("check_out_date", sOut);
                            ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                        }else if(type==1){
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("deal_id", itemId);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, DealDetailActivity.class);
                        }else if(type==2){
                            //TravelDetail
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("travel_id",itemId);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, TravelDetailActivity.class);

                        }else if(type==3){
                            //TravelDestination
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("departure",bannerDTO.Departure);
                            bundle1.putString("destination",bannerDTO.Destination);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, TravelDestinationActivity.class);
                        }else if(type==4){
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("deal_sp_id",itemId);
                            ActivityNavigator.startWithBundle(bundle1, mActivity, SpecialtyDetailActivity.class);
                        }
                    }else{
                        if(type==5){
                            if(UserPrefs.getInstance().isSignedIn()){
                                Bundle bundle = new Bundle();
                                bundle.putString("url_key", "https://portal.example/Account/Signin?token=" + UserPrefs.getInstance().getTrueAccessToken() + "&backUrl=" + Uri.encode(url));
                                ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                            }else{
                                ActivityNavigator.start(mActivity,SignInActivity.class);
                            }
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("url_key", url);
                            ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                        }
                    }
                }
            });
        }

    }

    /****
     * 添加导航控件点击事件
     * @param view
     * @param configDTO
     */
    private void horizontalMenuOnClick(View view, final AppCityConfig.AppMenuDTO configDTO) {
        // Menu entries are matched by MenuName ignoring case; an empty name, or one that matches
        // none of the five known names, does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(configDTO.MenuName)) return;
                if (configDTO.MenuName.equalsIgnoreCase("Specialty")) {
                    Bundle bundle2 = new Bundle();
                    // Specialty and Deal pass the coordinates as latitude and longitude, Ticket
                    // and Travel as t_latitude and t_longitude, and Hotel under hotel_ prefixed
                    // keys.
                    bundle2.putDouble("latitude", mLatitude);
                    bundle2.putDouble("longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle2, mActivity, SpecialtyActivity.class);
                } else if (configDTO.MenuName.equalsIgnoreCase("Ticket")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putDouble("t_latitude", mLatitude);
                    bundle3.putDouble("t_longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle3, mActivity, TicketActivity.class);
                } else if (configDTO.MenuName.equalsIgnoreCase("Hotel")) {
                    Date date = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, 1);
                    Date date1 = calendar.getTime();
                    String sIn = DateUtils.formatDate(date);
                    String sOut = DateUtils.formatDate(date1);
                    Bundle bundle4 = new Bundle();
                    // Hotel search also passes the application's current city and a stay from
                    // today to tomorrow.
                    bundle4.putString("hotel_city",ZalreRaApplication.getInstance().getCity());
                    bundle4.putString("hotel_check_in_date", sIn);
                    bundle4.putString("hotel_check_out_date", sOut);
                    bundle4.putDouble("hotel_latitude", mLatitude);
                    bundle4.putDouble("hotel_longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle4, mActivity, HotelSelectActivity.class);
                } else if (configDTO.MenuName.equalsIgnoreCase("Travel")) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putDouble("t_latitude", mLatitude);
                    bundle5.putDouble("t_longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle5, mActivity, TravelActivity.class);
                } else if (configDTO.MenuName.equalsIgnoreCase("Deal")) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putDouble("latitude", mLatitude);
                    bundle6.putDouble("longitude", mLongitude);
                    ActivityNavigator.startWithBundle(bundle6, mActivity, DealActivity.class);
                }
            }
        });
    }

    /**
     * Fills the layout with two-card rows, then one single-card row for an odd leftover. With 5
     * entries, count = 2, the rows hold entries 0,1 and 2,3, and entry 4 goes alone; 4 entries
     * give two full rows and no single. An empty list adds nothing, and each entry needs at least
     * one image URL.
     */
    private void addView(LinearLayoutCompat layoutCompat, List<Banner.BannerDTO> configs) {
        layoutCompat.removeAllViews();
        //是否为偶数
        boolean isEvenNumber = false;
        if (configs.size()%2==0) {
            isEvenNumber = true;
        }
        //先成对添加view
        int count = configs.size() / 2;
        for (int i = 0; i < count; i++) {
            View itemView = LayoutInflater.from(layoutCompat.getContext()).inflate(R.layout.ads_tranqueue, layoutCompat, false);
            FrameLayout frameLayout1 = (FrameLayout) itemView.findViewById(R.id.flt_ad_01);
            FrameLayout frameLayout2 = (FrameLayout) itemView.findViewById(R.id.flt_ad_02);
            SimpleDraweeView sdv1 = (SimpleDraweeView) itemView.findViewById(R.id.iv_ads_01);
            SimpleDraweeView sdv2 = (SimpleDraweeView) itemView.findViewById(R.id.iv_ads_02);
            AppCompatTextView textView1 = (AppCompatTextView) itemView.findViewById(R.id.tv_title_01);
            AppCompatTextView textView2 = (AppCompatTextView) itemView.findViewById(R.id.tv_title_02);
            AppCompatTextView textView3 = (AppCompatTextView) itemView.findViewById(R.id.tv_description_01);
            AppCompatTextView textView4 = (AppCompatTextView) itemView.findViewById(R.id.tv_description_02);
            // The entry is stored as the view tag so the shared listener from clickToIntent can
            // read it back on click.
            frameLayout1.setTag(configs.get(i * 2));
            frameLayout2.setTag(configs.get(i * 2 + 1));
            sdv1.setImageURI(Uri.parse(configs.get(i * 2).FullPathImages.get(0)));
            sdv2.setImageURI(Uri.parse(configs.get(i * 2 + 1).FullPathImages.get(0)));
            textView1.setText(configs.get(i * 2).Title);
            textView2.setText(configs.get(i * 2 + 1).Title);
            textView3.setText(configs.get(i * 2).Description);
            textView4.setText(configs.get(i * 2 + 1).Description);
            clickToIntent(frameLayout1);
            clickToIntent(frameLayout2);
            layoutCompat.addView(itemView);
        }
        //如果是奇数，最后添加一个单独的view
        if (isEvenNumber == false) {
            // The leftover row fills only the first slot of the two-slot layout; the second slot
            // keeps its layout defaults and gets no listener.
            Banner.BannerDTO bannerDTO = configs.get(configs.size() - 1);
            View itemView = LayoutInflater.from(layoutCompat.getContext()).inflate(R.layout.ads_tranqueue, layoutCompat, false);
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.flt_ad_01);
            SimpleDraweeView sdv1 = (SimpleDraweeView) itemView.findViewById(R.id.iv_ads_01);
            AppCompatTextView textView1 = (AppCompatTextView) itemView.findViewById(R.id.tv_title_01);
            AppCompatTextView textView3 = (AppCompatTextView) itemView.findViewById(R.id.tv_description_01);
            frameLayout.setTag(bannerDTO);
            sdv1.setImageURI(Uri.parse(bannerDTO.FullPathImages.get(0)));
            textView1.setText(bannerDTO.Title);
            textView3.setText(bannerDTO.Description);
            clickToIntent(frameLayout);
            layoutCompat.addView(itemView);
        }
    }


    /**
     * The listener reads its entry from the clicked view's tag, so a BannerDTO must be set as the
     * tag before any click; the routing matches the grid and list clicks.
     */
    private void clickToIntent(FrameLayout frameLayout) {
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Banner.BannerDTO bannerDTO = (Banner.BannerDTO) v.getTag();
                String url = bannerDTO.Url;
                int type = bannerDTO.Type;
                if(TextUtils.isEmpty(url)){
                    int typeId = bannerDTO.ItemID;
                    if (type==0) {
                        Date date = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        Date date1 = calendar.getTime();
                        String sIn = DateUtils.formatDate(date);
                        String sOut = DateUtils.formatDate(date1);
                        Bundle bundle = new Bundle();
                        bundle.putInt("hotel_id", typeId);
                        bundle.putString("check_in_date", sIn);
                        bundle.putString("check_out_date", sOut);
                        ActivityNavigator.startWithBundle(bundle, mActivity, HotelDetailActivity.class);
                    } else if (type==1) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("deal_id", typeId);
                        ActivityNavigator.startWithBundle(bundle1, mActivity, DealDetailActivity.class);
                    } else if (type==2) {
                        //TravelDetail
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("travel_id",typeId);
                        ActivityNavigator.startWithBundle(bundle1, mActivity, TravelDetailActivity.class);
                    }else if (type==3) {
                        //TravelDestination
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("departure",bannerDTO.Departure);
                        bundle1.putString("destination",bannerDTO.Destination);
                        ActivityNavigator.startWithBundle(bundle1, mActivity, TravelDestinationActivity.class);
                    }else if (type==4) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("deal_sp_id",typeId);
                        ActivityNavigator.startWithBundle(bundle1, mActivity, SpecialtyDetailActivity.class);
                    }
                 }else{
                    if(type==5){
                        if(UserPrefs.getInstance().isSignedIn()){
                            Bundle bundle = new Bundle();
                            bundle.putString("url_key", "https://portal.example/Account/Signin?token=" + UserPrefs.getInstance().getTrueAccessToken() + "&backUrl=" + Uri.encode(url));
                            ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                        }else{
                            ActivityNavigator.start(mActivity,SignInActivity.class);
                        }
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url_key", url);
                        ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                    }
                }
            }
        });
    }
}
