/*
 * Shows one travel offer whose id comes from the launching intent. initData requests the detail,
 * and once the response is stored in travelDetail, bindDetail fills the image banner, price,
 * description, either an address block or a contact block, property tags and one booking row per
 * specification option. The screen has two pages switched by slidingMenu: the scrolling summary
 * and a web view with JavaScript and a bridge object. The detail request is cancelled on stop and,
 * if no detail has arrived, cloned and sent again on restart. Two EventBus handlers open the order
 * form or the comment screen.
 */
package com.zalrera.android.ui.travel;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.AppConfig;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.ITravelApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.travel.bean.TravelDetail;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;
import com.zalrera.doublescrollview.SlidingMenu;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class TravelDetailActivity extends BaseActivity {
    private static final String TAG = TravelDetailActivity.class.getSimpleName();
    /**
     * 加载进度
     */
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;

    /**
     * 透明补偿
     */
    @Bind(R.id.status_bar_replace)
    View statusBarReplace;

    /**
     * 轮播
     */
    @Bind(R.id.sb)
    public SliderBanner sliderBanner;

    /**
     * 图片张数
     */
    @Bind(R.id.page)
    public AppCompatTextView page;

    /**
     * 价格
     */
    @Bind(R.id.price)
    public AppCompatTextView price;

    /**
     * 标题
     */
    @Bind(R.id.title)
    public AppCompatTextView title;

    /**
     * 描述
     */
    @Bind(R.id.description)
    public AppCompatTextView description;

    /**
     * 容器
     */
    @Bind(R.id.container)
    public LinearLayoutCompat container;

    /**
     * 差旅联系人
     */
    @Bind(R.id.llc_travel_address)
    public LinearLayoutCompat llcTravelAddress;

    /**
     * 联系人电话
     */
    @Bind(R.id.travel_phone)
    public AppCompatTextView travelPhone;

    /**
     * 呼叫按钮
     */
    @Bind(R.id.travel_call)
    public AppCompatButton travelCall;

    /***
     * 地址
     */
    @Bind(R.id.llc_address)
    public LinearLayoutCompat llcAddress;

    /***
     * 地址
     */
    @Bind(R.id.address)
    public AppCompatTextView address;

    /**
     * 呼叫按钮
     */
    @Bind(R.id.call)
    public AppCompatButton call;

    /**
     * 评级
     */
    @Bind(R.id.rb_rank)
    public AppCompatRatingBar rbRank;

    /**
     * 评论总计
     */
    @Bind(R.id.tv_comment_amount)
    public TextView tvCommentAmount;

    /**
     * 评论
     */
    @Bind(R.id.rlt_comment)
    public RelativeLayout rltComment;

    /**
     * 分类
     */
    @Bind(R.id.llt_category)
    public LinearLayout lltCategory;

    /**
     * 详细滑动布局1
     */
    @Bind(R.id.ysnowScrollViewPageOne)
    public YsnowScrollViewPageOne ysnowScrollViewPageOne;

    /**
     * 详细网页
     */
    @Bind(R.id.ysnowWebView)
    YsnowWebView ysnowWebView;

    /**
     * 详细滑动控件
     */
    @Bind(R.id.schroll_menu)
    SlidingMenu slidingMenu;

    @Bind(R.id.lv_one)
    RelativeLayout lvOne;

    /**
     * 提示内容
     */
    @Bind(R.id.tv_content)
    AppCompatTextView contentTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_detail;
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }

    /**
     * 5.x 及以上版本用占位控件补足透明状态栏的高度
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            statusBarReplace.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    Dimens.statusBarHeight
            ));
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }

    public ImageAdapter adapter = null;

    /**
     * Reads travelDetail without a null check, so it must be set first, with FullPathImages,
     * PropertyList and TravelSpecifications not null.
     */
    final void bindDetail() {
        sliderBanner.getLayoutParams().height = Dimens.bannerHeight;
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
        adapter.setImageUrls(travelDetail.Data.FullPathImages);

        // The counter starts at the first image: three images give "1/3", and an empty list still
        // shows "1/1".
        if (travelDetail.Data.FullPathImages.size() > 0)
            page.setText("1/" + travelDetail.Data.FullPathImages.size());
        else
            page.setText("1/1");
        sliderBanner.beginPlay();
        sliderBanner.setOnPageChangeListener(new TravelDetailPageChangeListener(this));
        title.setText(travelDetail.Data.Title);
        // Prefixes the yen sign, appends the suffix to the formatted price, then passes the text
        // through stylePrice for display styling.
        price.setText(PriceFormatter.stylePrice(this, "\u00a5" + PriceFormatter.format(travelDetail.Data.Price) + "起"));
        description.setText(travelDetail.Data.Description);

        // Chooses the address block unless CategoryID is 2, or CategoryID is 5 with an empty
        // Address. For example, ID 2 always gives the contact block, ID 5 with an address gives
        // the address block, ID 5 without one gives the contact block, and any other ID gives the
        // address block even with an empty Address.
        if (travelDetail.Data.CategoryID != 2 && (travelDetail.Data.CategoryID == 5 && TextUtils.isEmpty(travelDetail.Data.Address)) == false) {
            llcAddress.setVisibility(View.VISIBLE);
            llcTravelAddress.setVisibility(View.GONE);
            address.setText(travelDetail.Data.Address);

            lvOne.setVisibility(View.GONE);

            // With empty Tips the tip text is left unchanged rather than cleared.
            if (!TextUtils.isEmpty(travelDetail.Data.Tips)) {
                contentTip.setText(Html.fromHtml(travelDetail.Data.Tips), TextView.BufferType.SPANNABLE);
            }

            address.setOnClickListener(new TravelDetailMapClickListener(this));

            tvCommentAmount.setText(travelDetail.Data.RankCount + "人评论");
            // Rank is cast to float because setRating takes a float.
            rbRank.setRating((float) travelDetail.Data.Rank);
            rltComment.setOnClickListener(new TravelDetailCommentClickListener(this));
            call.setOnClickListener(new TravelDetailCallPhoneClickListener(this));
        } else  //差旅联系信息
        {
            llcAddress.setVisibility(View.GONE);
            llcTravelAddress.setVisibility(View.VISIBLE);
            travelCall.setOnClickListener(new TravelDetailDialPhoneClickListener(this));
            travelPhone.setText(travelDetail.Data.Phone);

            // Each tap toggles the tip panel: the first shows it filled with AddressInfo, the next
            // hides it. contentTip is shared with the Tips text of the other branch.
            travelPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lvOne.getVisibility() == View.GONE) {
                        lvOne.setVisibility(View.VISIBLE);
                        contentTip.setText(Html.fromHtml(travelDetail.Data.AddressInfo), TextView.BufferType.SPANNABLE);
                    } else {
                        lvOne.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Clearing first keeps a second call from duplicating the tags.
        container.removeAllViews();
        if (travelDetail.Data.PropertyList.size() > 0) {
            for (int i = 0; i < travelDetail.Data.PropertyList.size(); i++) {
                // Inflating with a null parent means the root's layout attributes from the XML are
                // not applied.
                View view = LayoutInflater.from(this).inflate(R.layout.icon_tv_layout, null);
                AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.tv_content);
                {
                    textView.setBackgroundResource(R.drawable.travel_tip_background);
                    textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                    textView.setText(travelDetail.Data.PropertyList.get(i));
                }
                container.addView(view);

            }
        }
        // Runs after either branch, so the tip panel always starts hidden.
        lvOne.setVisibility(View.GONE);
        bindCategories();
    }

    /**
     * Stays null until the detail response is stored; onRestart uses that to decide whether to
     * request again.
     */
    TravelDetail travelDetail;
    /**
     * Read from the intent and reused as shop_id when opening comments.
     */
    int travelId;
    ICommonApiService commonApi;

    /**
     * Set once the HTML detail has been loaded into the web view (TravelDetailWebViewListener).
     */
    boolean pendingOrder = false;

    /**
     * Builds one row per option of the first specification, each with a name, its lowest price
     * and a booking button.
     * Rows are rebuilt from scratch on each call.
     */
    private void bindCategories() {
        // The loop checks isEmpty on every pass, so no specifications give no rows; only the
        // options of the first specification are listed.
        lltCategory.removeAllViews();
        for (int i = 0; !travelDetail.Data.TravelSpecifications.isEmpty() && i < travelDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.travel_detail_category_item_layout, null);
            TravelDetail.TravelSpecificationDTO travelSpecificationDTO = travelDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.get(i);

            AppCompatButton travelCategoryButton = (AppCompatButton) view.findViewById(R.id.back);
            AppCompatTextView travelCategoryPrice = (AppCompatTextView) view.findViewById(R.id.price);
            AppCompatTextView travelName = (AppCompatTextView) view.findViewById(R.id.title);

            travelName.setText(travelSpecificationDTO.Name);
            // The lowest price is looked up by the option's ID turned into a string.
            String priceText = "\u00a5" + PriceFormatter.format(travelDetail.Data.getLowerPrice("" + travelSpecificationDTO.ID));

            SpannableString spannableStringRoom = new SpannableString(priceText);
            // The first character, the yen sign, gets the normal text size and the rest the medium
            // size; for a four-character text, index 0 is normal and indexes 1 to 3 are medium.
            spannableStringRoom.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringRoom.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeMedium)), 1, priceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            travelCategoryPrice.setText(spannableStringRoom);

            // The row index is stored as the tag so the shared book listener can tell which option
            // was tapped.
            travelCategoryButton.setTag(i);
            travelCategoryButton.setOnClickListener(new TravelDetailBookClickListener(this));
            lltCategory.addView(view);
        }
    }

    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    private Call<TravelDetail> detailCall = null;

    @Override
    protected void initData() {
        //修复半透明把状态栏挤占的缝隙;
        setupStatusBar();

        // Below API 21 the menu is told the status bar height; from API 21 on, setupStatusBar's
        // placeholder covers it instead.
        if (Build.VERSION.SDK_INT < 21) {
            slidingMenu.setStatusBarHeight(Dimens.statusBarHeight);
        }
        slidingMenu.close();
        // getExtras is not null-checked, so the intent must carry extras; a missing travel_id key
        // gives 0.
        travelId = getIntent().getExtras().getInt("travel_id");
        ITravelApiService travelApi = ZalreRaApplication.getInstance().getRetrofit().create(ITravelApiService.class);
        detailCall = travelApi.GetTravel(travelId);
        // The response goes to the callback made for CallBackType.
        detailCall.enqueue(createCallBack(CallBackType));

        commonApi = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
    }

    /**
     * Cancelled in onDestroy; assigned where the comment request is made.
     */
    Call<Comment> commentCall;

    private static final int CallBackType = 0;
    private static final int CommentCallBackType = 1;

    @Override
    protected RequestCallBack createCallBack(int requestType) {
        switch (requestType) {
            case CallBackType:
                return new TravelDetailCallBack(this);

            // Any type not listed here gets null.
            case CommentCallBackType:
                return new CommentCallBack(this);
        }
        return null;
    }

    /**
     * 切换 slidingMenu
     */
    @OnClick(R.id.detail_title_bar)
    void showDetail() {
        slidingMenu.toggle();
    }

    @Override
    protected void initViews() {
        slidingMenu.setOnMenuSwitchListener(new TravelDetailWebViewListener(this));
        WebSettings settings = ysnowWebView.getSettings();
        // JavaScript must be on for the page to call the bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Exposes getSpecialtyDetailHTML and showBigImage to page JavaScript under the name in
        // AppConfig.specialtyDetailActivity.
        ysnowWebView.addJavascriptInterface(new TravelDetailJsBridge(this), AppConfig.specialtyDetailActivity);
        // Both clients hold this activity and receive the web view's page events.
        ysnowWebView.setWebChromeClient(new TravelDetailChromeClient(this));
        ysnowWebView.setWebViewClient(new TravelDetailWebViewClient(this));
    }

    /**
     * 套餐详情图标
     */
    @Bind(R.id.iv_detail_logo)
    ImageView ivDetailLogo;

    @Bind(R.id.tv_detail_title)
    AppCompatTextView tvDetailTitle;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailCall != null)
            detailCall.cancel();
        if (commentCall != null)
            commentCall.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The detail request is also cancelled on stop; a load still pending when the screen
        // leaves the foreground is issued again in onRestart.
        if (detailCall != null)
            detailCall.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-sends only when a request was made and no detail was stored; a Retrofit Call runs
        // once, so a fresh clone is enqueued in its place.
        if (detailCall != null && travelDetail == null) {
            detailCall = detailCall.clone();
            detailCall.enqueue(createCallBack(CallBackType));
        }
    }

    /**
     * Acts only when autoIntentToOrder is true (set by a booking tap while signed out). After
     * 800 ms it opens the order form for the specification chosen then.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AutoIntentToOrderEvent event) {
        if (autoIntentToOrder) {
            // Clearing the flag before posting means only the first event of a pending booking
            // opens the form.
            autoIntentToOrder = false;
            new Handler().postDelayed(new TravelDetailPlaceOrderRunnable(this), 800);
        }
    }

    String text = "";

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(IntentToCommentEvent event) {
        // The comment screen receives the travel id as shop_id and the Travel dealer type as
        // shop_type.
        Bundle extras = new Bundle();
        extras.putInt("shop_id", travelId);
        extras.putInt("shop_type", EnumUtils.DealerTypeEnum.Travel.getIntValue());
        ActivityNavigator.startWithBundle(extras, this, CommentActivity.class);
    }

    /**
     * Set when a booking needs to wait; onUserEvent clears it before acting.
     */
    boolean autoIntentToOrder = false;
}
