package com.zalrera.android.ui.travel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.zalrera.android.api.net.RetrofitError;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.session.UserHelper;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.photo.PhotoActivity;
import com.zalrera.android.ui.travel.bean.TravelDetail;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.util.ToastUtil;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;
import com.zalrera.doublescrollview.SlidingMenu;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;
import retrofit.Response;

/**
 * Detail screen for one travel item, chosen by "travel_id". It shows an image banner, price, info
 * block and bookable specifications. A web page is revealed through the sliding menu.
 */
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
     * Needs travelDetail.Data to be set. The detail callback calls this only after checking Data
     * is non-null.
     */
    final void bindDetail() {
        sliderBanner.getLayoutParams().height = Dimens.bannerHeight;
        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);
        adapter.setImageUrls(travelDetail.Data.FullPathImages);

        // The counter reads "1/n". An empty image list still shows "1/1".
        if (travelDetail.Data.FullPathImages.size() > 0)
            page.setText("1/" + travelDetail.Data.FullPathImages.size());
        else
            page.setText("1/1");
        sliderBanner.beginPlay();
        sliderBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, so the first image reads as 1.
                page.setText((position + 1) + "/" + travelDetail.Data.FullPathImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        title.setText(travelDetail.Data.Title);
        // The text is "¥", then the formatted price, then "起".
        price.setText(PriceFormatter.toPriceText(this, "\u00a5" + PriceFormatter.format(travelDetail.Data.Price) + "起"));
        description.setText(travelDetail.Data.Description);

        // The shop-style block is shown unless CategoryID is 2, or CategoryID is 5 with an empty
        // Address; those cases get the contact block instead. For example, category 5 with address
        // "" takes the else branch, while category 5 with an address takes this one.
        if (travelDetail.Data.CategoryID != 2 && (travelDetail.Data.CategoryID == 5 && TextUtils.isEmpty(travelDetail.Data.Address)) == false) {
            llcAddress.setVisibility(View.VISIBLE);
            llcTravelAddress.setVisibility(View.GONE);
            address.setText(travelDetail.Data.Address);

            // The tips panel starts hidden here.
            lvOne.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(travelDetail.Data.Tips)) {
                contentTip.setText(Html.fromHtml(travelDetail.Data.Tips), TextView.BufferType.SPANNABLE);
            }

            address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Rating and comment count are filled in only in this branch.
            tvCommentAmount.setText(travelDetail.Data.RankCount + "人评论");
            rbRank.setRating((float) travelDetail.Data.Rank);
            rltComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle extras = new Bundle();
                    extras.putInt("shop_id", travelId);
                    extras.putInt("shop_type", EnumUtils.DealerTypeEnum.Travel.getIntValue());
                    ActivityNavigator.startWithBundle(extras, TravelDetailActivity.this, CommentActivity.class);
                }
            });
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in. It places no
                    // call itself.
                    Uri uri = Uri.parse("tel:" + travelDetail.Data.Phone);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                }
            });
        } else  //差旅联系信息
        {
            llcAddress.setVisibility(View.GONE);
            llcTravelAddress.setVisibility(View.VISIBLE);
            travelCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse("tel:" + travelDetail.Data.Phone);
                    Intent it = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(it);
                }
            });
            travelPhone.setText(travelDetail.Data.Phone);

            travelPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the phone toggles the tips panel, and the AddressInfo HTML is
                    // re-rendered each time it opens.
                    if (lvOne.getVisibility() == View.GONE) {
                        lvOne.setVisibility(View.VISIBLE);
                        contentTip.setText(Html.fromHtml(travelDetail.Data.AddressInfo), TextView.BufferType.SPANNABLE);
                    } else {
                        lvOne.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Cleared first so a second bind does not duplicate the property tags.
        container.removeAllViews();
        if (travelDetail.Data.PropertyList.size() > 0) {
            for (int i = 0; i < travelDetail.Data.PropertyList.size(); i++) {
                // Inflated with a null parent, so the root layout params from the XML are not
                // applied.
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
        // The tips panel always starts closed after binding, whichever branch ran above.
        lvOne.setVisibility(View.GONE);
        bindCategories();
    }

    TravelDetail travelDetail;
    int travelId;
    ICommonApiService commonApi;

    /**
     * Set when a booking tap had to go through login first.
     */
    boolean pendingOrder = false;

    /**
     * Builds one row per specification, each with a name, its lowest price and a booking button.
     * Rows are rebuilt from scratch on each call.
     */
    private void bindCategories() {
        lltCategory.removeAllViews();
        for (int i = 0; i < travelDetail.Data.TravelSpecifications.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.travel_detail_category_item_layout, null);
            TravelDetail.TravelSpecificationDTO travelSpecificationDTO = travelDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.get(i);

            AppCompatButton travelCategoryButton = (AppCompatButton) view.findViewById(R.id.back);
            AppCompatTextView travelCategoryPrice = (AppCompatTextView) view.findViewById(R.id.price);
            AppCompatTextView travelName = (AppCompatTextView) view.findViewById(R.id.title);

            travelName.setText(travelSpecificationDTO.Name);
            String priceText = "\u00a5" + PriceFormatter.format(travelDetail.Data.getLowerPrice("" + travelSpecificationDTO.ID));

            SpannableString spannableStringRoom = new SpannableString(priceText);
            // The currency sign gets the normal size and the rest gets the medium size. In "¥128",
            // range 0..1 is "¥" and 1..4 is "128".
            spannableStringRoom.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeNormal)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringRoom.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.textSizeMedium)), 1, priceText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            travelCategoryPrice.setText(spannableStringRoom);

            // The row index is stored as a tag so the click handler can tell which specification
            // was tapped.
            travelCategoryButton.setTag(i);
            travelCategoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Logged-out users are sent to auth with pendingOrder set, instead of to
                    // booking.
                    if (UserPrefs.getInstance().isLogin()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putString("category_id", "" + travelDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.get(position).ID);
                        bundle.putString("travel_id", "" + travelDetail.Data.ID);
                        ActivityNavigator.startWithBundle(bundle, TravelDetailActivity.this, TravelBookingActivity.class);
                    } else {
                        pendingOrder = true;
                        UserHelper.tryToAuth(null, TravelDetailActivity.this);
                    }
                }
            });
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

        // Below 5.x the sliding menu offsets itself by the status bar height. On 5.x and above,
        // the placeholder view takes that space instead.
        if (Build.VERSION.SDK_INT < 21) {
            slidingMenu.setStatusBarHeight(Dimens.statusBarHeight);
        }
        slidingMenu.close();
        // The intent must carry extras. A missing "travel_id" reads as 0.
        travelId = getIntent().getExtras().getInt("travel_id");
        ITravelApiService travelApi = ZalreRaApplication.getInstance().getRetrofit().create(ITravelApiService.class);
        detailCall = travelApi.GetTravel(travelId);
        detailCall.enqueue(createCallBack(CallBackType));

        commonApi = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
    }

    Call<Comment> commentCall;

    private static final int CallBackType = 0;
    private static final int CommentCallBackType = 1;

    @Override
    protected RequestCallBack createCallBack(int requestType) {
        switch (requestType) {
            case CallBackType:
                return new RequestCallBack<TravelDetail>() {
                    @Override
                    public void success(TravelDetail travelDetail, Response response) {
                        // Stored before binding, because bindDetail and the click handlers read
                        // this field rather than the callback argument.
                        TravelDetailActivity.this.travelDetail = travelDetail;
                        if (travelDetail.Data != null) {
                            lvProgress.setVisibility(View.GONE);
                            bindDetail();
                            // Errors from loading the content URL are caught, so the detail
                            // already bound stays in place.
                            try {
                                ysnowWebView.loadUrl(travelDetail.Data.getContentUrl());
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Only hides the spinner and shows a toast. No retry is offered.
                        super.failure(error);
                        lvProgress.setVisibility(View.GONE);
                        ToastUtil.show(TravelDetailActivity.this, "加载失败");
                    }
                };

            case CommentCallBackType:
                return new RequestCallBack<Comment>() {
                    @Override
                    public void success(Comment comment, Response response) {
                        // Cleared so onDestroy does not cancel a call that has already finished.
                        commentCall = null;
                        IntentToCommentEvent intentToCommentEvent = new IntentToCommentEvent();
                        intentToCommentEvent.setNeedAuth(true);
                        EventBus.getDefault().post(intentToCommentEvent);
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", "" + travelId);
                        bundle.putString("shop_type", EnumUtils.DealerTypeEnum.Travel.getIntValue() + "");
                        ActivityNavigator.startWithBundle(bundle, TravelDetailActivity.this, CommentActivity.class);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        commentCall = null;
                        ToastUtil.show(TravelDetailActivity.this, "当前景点暂不可评论，订单完成后才可评论");
                    }
                };
        }
        return null;
    }

    /**
     * 切换 slidingMenu
     */
    @OnClick(R.id.detail_title_bar)
    void showDetail() {
        // Flips between the info page and the web page.
        slidingMenu.toggle();
    }

    @Override
    protected void initView() {
        slidingMenu.setOnMenuSwitchListener(new SlidingMenu.OnMenuSwitchListener() {
            @Override
            public void switchIsOpen(boolean isOpen) {
                if (isOpen) {
                    // Opening the menu scrolls the web page to its top and disables it until the
                    // menu closes.
                    ysnowWebView.scrollTo(0, 0);
                    ysnowWebView.setEnabled(false);
                    ysnowWebView.setBtnBack();
                } else {
                    ysnowWebView.setEnabled(true);
                }
            }
        });
        WebSettings settings = ysnowWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // Exposes showBigImage to page JavaScript under the name in
        // AppConfig.specialtyDetailActivity. WebView calls it off the main thread. A non-null
        // argument opens PhotoActivity with that argument as "photo". It always returns false.
        ysnowWebView.addJavascriptInterface(new Object() {
            @android.webkit.JavascriptInterface
            public boolean showBigImage(final String info) {
                if (info != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("photo", info);
                    ActivityNavigator.startWithBundle(bundle, TravelDetailActivity.this, PhotoActivity.class);
                }
                return false;
            }
        }, AppConfig.specialtyDetailActivity);
        ysnowWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Runs once the page reports full progress.
                if (newProgress == 100) {
                    ysnowWebView.doScrollAndUpdateState();
                }
            }
        });
        ysnowWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Handled only while the menu is open. The detail title is hidden, the menu is
                // closed and the web view is re-enabled.
                if (!ToastUtil.isNotActivity(TravelDetailActivity.this) && slidingMenu.isOpen() == true) {
                    ToastUtil.show(TravelDetailActivity.this, AppConfig.loadFailedPrompt);
                    tvDetailTitle.setVisibility(View.GONE);
                    slidingMenu.close();
                    ysnowWebView.setEnabled(true);
                }
            }
        });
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
        // Cancels the detail load and any pending comment check so their callbacks don't reach
        // views after destroy.
        if (detailCall != null)
            detailCall.cancel();
        if (commentCall != null)
            commentCall.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The detail request is also cancelled on stop, so a load still pending when the screen
        // leaves the foreground is dropped.
        if (detailCall != null)
            detailCall.cancel();
    }

    /**
     * Acts only when autoIntentToOrder is true. After 800 ms it books the first child
     * specification at position 0, and does nothing if the detail hasn't loaded.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AutoIntentToOrderEvent event) {
        if (autoIntentToOrder) {
            // new Handler() takes the current thread's looper, which is the main one because this
            // subscriber runs on MainThread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (travelDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", 0);
                        bundle.putString("category_id", "" + travelDetail.Data.TravelSpecifications.get(0).ChildrenSpecification1.get(0).ID);
                        bundle.putString("travel_id", "" + travelDetail.Data.ID);
                        ActivityNavigator.startWithBundle(bundle, TravelDetailActivity.this, TravelBookingActivity.class);
                    }
                }
            }, 800);
        }
    }

    String text = "";

    /**
     * Opens the comment screen for this item with int extras on each IntentToCommentEvent
     * delivered here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(IntentToCommentEvent event) {
        Bundle extras = new Bundle();
        extras.putInt("shop_id", travelId);
        extras.putInt("shop_type", EnumUtils.DealerTypeEnum.Travel.getIntValue());
        ActivityNavigator.startWithBundle(extras, this, CommentActivity.class);
    }

    boolean autoIntentToOrder = false;
}
