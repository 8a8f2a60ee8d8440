/*
 * Shows one deal's detail screen. initData reads the deal id from the launching intent, enqueues a
 * detail request whose answer goes to the callback from createCallBack(0), and sets up the
 * two-page sliding layout and its WebView. bindDealData then fills the banner, texts, property
 * chips and specification rows from localDetail, so localDetail must be set first. The detail
 * request is cancelled in onStop and sent again in onRestart while no detail is held. EventBus
 * subscribers handle order and comment events on the main thread.
 */
package com.zalrera.android.ui.deal;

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
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils.DealerTypeEnum;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.deal.bean.LocalDetail;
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

public class DealDetailActivity extends BaseActivity {

    private static final String TAG = DealDetailActivity.class.getSimpleName();

    /**
     * Status-bar spacer: on Android 5.0 and later initStatusBar gives it the status bar's height
     * and makes it visible, since this activity runs immersive (isActivityImmerse returns true).
     */
    @Bind(R.id.statusBarReplace)
    View statusBarReplace;

    /**
     * 进度条
     */
    @Bind(R.id.lvProgress)
    LinearLayoutCompat lvProgress;

    @Bind(R.id.sliderBanner)
    public SliderBanner sliderBanner;

    @Bind(R.id.price)
    public AppCompatTextView price;

    @Bind(R.id.page)
    public AppCompatTextView page;

    @Bind(R.id.title)
    public AppCompatTextView title;

    @Bind(R.id.description)
    public AppCompatTextView description;

    @Bind(R.id.container)
    public LinearLayoutCompat container;

    @Bind(R.id.address)
    public AppCompatTextView address;

    @Bind(R.id.call)
    public AppCompatButton call;

    @Bind(R.id.rbRank)
    public AppCompatRatingBar rbRank;

    @Bind(R.id.tvCommentAmount)
    public TextView tvCommentAmount;

    @Bind(R.id.rltComment)
    public RelativeLayout rltComment;

    @Bind(R.id.lltCategory)
    public LinearLayout lltCategory;

    @Bind(R.id.ysnowScrollViewPageOne)
    public YsnowScrollViewPageOne ysnowScrollViewPageOne;

    @Bind(R.id.ysnowWebView)
    YsnowWebView ysnowWebView;

    @Bind(R.id.slidingMenu)
    SlidingMenu slidingMenu;

    @Bind(R.id.lv_one)
    RelativeLayout lvOne;

    @Bind(R.id.ivDetailLogo)
    ImageView ivDetailLogo;

    @Bind(R.id.tvDetailTitle)
    AppCompatTextView tvDetailTitle;

    @Bind(R.id.text)
    AppCompatTextView contentTip;

    /**
     * Banner image adapter; null until the first bindDealData call, which creates a new instance
     * on every call.
     */
    public ImageAdapter adapter = null;
    String emptyText = "";

    boolean isDetailShown = false;

    /**
     * Bound to R.id.button through BackClickListener; delegating to onBackPressed keeps the normal
     * back behaviour, including any override in the base class.
     */
    @OnClick(R.id.button)
    void back() {
        this.onBackPressed();
    }

    private void initStatusBar() {
        //Android 5.0以上适用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Full width, height from Dimens.statusBarHeight; below 5.0 this view is left as the
            // layout has it and initData passes the same height to slidingMenu instead.
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
            statusBarReplace.setLayoutParams(params);
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads localDetail.Data throughout, so localDetail, its Data, Dealer and lists must be
     * non-null before this is called. Each call creates a new banner adapter and clears the chip
     * container and specification rows before adding, so calling it again replaces content rather
     * than appending.
     */
    final void bindDealData() {

        // Writes the height into the banner's existing layout params; it takes effect at the next
        // layout pass.
        sliderBanner.getLayoutParams().height = Dimens.bannerHeight;

        adapter = new ImageAdapter();
        sliderBanner.setAdapter(adapter);

        adapter.setImageUrls(localDetail.Data.FullPathImages);

        // The counter starts at the first image, e.g. 3 images give "1/3"; an empty image list
        // shows "1/1".
        if (localDetail.Data.FullPathImages.size() > 0) {
            page.setText("1/" + localDetail.Data.FullPathImages.size());
        } else {
            page.setText("1/1");
        }
        sliderBanner.beginPlay();

        sliderBanner.setOnPageChangeListener(new DealPageChangeListener(this));

        title.setText(localDetail.Data.Title);

        // The formatted current price is wrapped as "¥" + amount + "起", and
        // PriceFormatter.stylePrice then styles the whole string for display.
        String newPrice = "¥" + PriceFormatter.format(localDetail.Data.CurrentPrice) + "起";

        price.setText(PriceFormatter.stylePrice(DealDetailActivity.this, newPrice));

        description.setText(localDetail.Data.Description);
        address.setText(localDetail.Data.Dealer.Address);

        lvOne.setVisibility(View.GONE);

        // Tips are HTML and are set as spannable text only when non-empty; with null or empty tips
        // contentTip keeps the text from the layout.
        if (!TextUtils.isEmpty(localDetail.Data.Tips)) {
            contentTip.setText(Html.fromHtml(localDetail.Data.Tips), TextView
                    .BufferType.SPANNABLE);
        }

        address.setOnClickListener(new MapClickListener(this));

        // E.g. a RankCount of 12 shows "12人评论"; Rank is cast because RatingBar.setRating takes a
        // float.
        tvCommentAmount.setText(localDetail.Data.RankCount + "人评论");
        rbRank.setRating((float) localDetail.Data.Rank);

        rltComment.setOnClickListener(new CommentClickListener(this));

        call.setOnClickListener(new PhoneClickListener(this));

        //移除所有特色
        container.removeAllViews();

        // The first chip gets the primary colour and its own background, every later chip the gray
        // style; e.g. three properties give one highlighted and two gray chips.
        if (localDetail.Data.PropertyList.size() > 0) {
            for (int i = 0; i < localDetail.Data.PropertyList.size(); i++) {
                // Inflating with a null parent drops the item root's layout_ attributes;
                // container.addView then gives the row the container's default layout params.
                View view = LayoutInflater.from(this).inflate(R.layout.item_property, null);
                AppCompatTextView tv = (AppCompatTextView) view.findViewById(R
                        .id.text);
                if (i == 0) {
                    tv.setBackgroundResource(R.drawable.property_background);
                    tv.setTextColor(getResources().getColor(R.color.app_primary));
                } else {
                    tv.setBackgroundResource(R.drawable.property_background_normal);
                    tv.setTextColor(getResources().getColor(R.color.normal_gray));
                }
                tv.setText(localDetail.Data.PropertyList.get(i));
                container.addView(view);
            }
        }

        bindSpecifications();

    }

    /**
     * Rebuilds the specification rows from scratch, one per option of the first specification
     * group, each with a name, a lowest price and an order button.
     */
    private void bindSpecifications() {

        lltCategory.removeAllViews();

        // Only the options of the first specification group are listed. isEmpty is tested first in
        // the condition, so an empty DealSpecifications list ends the loop before get(0) is
        // reached.
        for (int i = 0; !localDetail.Data.DealSpecifications.isEmpty() && i < localDetail.Data.DealSpecifications.get(0).ChildrenSpecification1.size(); i++) {

            View content = LayoutInflater.from(this).inflate(R.layout
                    .item_detail_category, null);

            LocalDetail.DealSpecificationDTO s = localDetail.Data.DealSpecifications.get(0).ChildrenSpecification1.get(i);

            AppCompatButton btnOrder = (AppCompatButton) content.findViewById(R.id.button);
            AppCompatTextView price = (AppCompatTextView) content
                    .findViewById(R.id.price);

            AppCompatTextView title = (AppCompatTextView) content
                    .findViewById(R.id.title);

            title.setText(s.Name);

            // The lowest price is looked up by the option ID turned into a string, e.g. ID 7
            // becomes "7".
            String text = "¥" + PriceFormatter.format(localDetail.Data.getLowerPrice("" + s.ID));

            // 货币符号与金额使用不同字号
            SpannableString ss = new SpannableString(text);
            // For "¥128" the first span covers indexes 0 to 1, the currency sign, and the second 1
            // to 4, the amount; neither span grows over text inserted at its edges.
            ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_large)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_size_big)), 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            price.setText(ss);

            // The row index i, which points into ChildrenSpecification1, is stored on the order
            // button as a boxed Integer tag; each row gets its own OrderClickListener bound to
            // this activity.
            btnOrder.setTag(Integer.valueOf(i));
            btnOrder.setOnClickListener(new OrderClickListener(this));

            lltCategory.addView(content);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_detail;
    }

    /**
     * Action 0 builds the deal-detail callback and action 1 the comment callback; any other action
     * returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int action) {

        RequestCallBack callBack = null;

        switch (action) {
            case 0:
                callBack = new DealDetailCallBack(this);
                break;
            case 1:
                callBack = new CommentCallBack(this);
                break;
        }

        return callBack;
    }

    @Override
    protected void initData() {

        initStatusBar();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            slidingMenu.setStatusBarHeight(Dimens.statusBarHeight);
        }

        slidingMenu.close();
        // getExtras() returns null when the intent carries no extras, so the launcher must supply
        // a bundle; a missing "deal_id" key reads as 0.
        dealId = getIntent().getExtras().getInt("deal_id");
        dealApiService = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);
        commonApiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService
                .class);
        // The request is kept in dealCall so onStop, onRestart and onDestroy can cancel or resend
        // it.
        dealCall = dealApiService.GetDeal(dealId);
        dealCall.enqueue(createCallBack(0));

        slidingMenu.setOnMenuSwitchListener(new DealDetailScrollListener(this));

        WebSettings webSettings = ysnowWebView.getSettings();

        // JavaScript is enabled before a SpecialtyJsInterface is exposed to page scripts under the
        // name in AppConfig.specialtyDetailActivity.
        webSettings.setJavaScriptEnabled(true); // 设置WebView支持JavaSript
        webSettings.setDefaultTextEncodingName("UTF-8"); // 设置编码格式
        // 打开js接口
        ysnowWebView.addJavascriptInterface(new SpecialtyJsInterface(this), AppConfig
                .specialtyDetailActivity);

        ysnowWebView.setWebChromeClient(new DealWebChromeClient(this));
        ysnowWebView.setWebViewClient(new DealWebViewClient(this));

    }

    @Override
    protected void initViews() {

    }

    /**
     * Loaded deal detail; null until a result is assigned. onRestart treats null as not yet
     * loaded, and bindDealData needs it non-null.
     */
    LocalDetail localDetail;
    ICommonApiService commonApiService;
    /**
     * Comment request; onDestroy cancels it when set.
     */
    Call<Comment> commentCall;
    int dealId;

    /**
     * 是否启用ToolBar，true表示启用
     */
    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }

    private IDealApiService dealApiService = null;
    private Call<LocalDetail> dealCall = null;

    /**
     * Cancels the detail and the comment request, each only if it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (dealCall != null) {
            dealCall.cancel();
        }

        if (commentCall != null) {
            commentCall.cancel();
        }

    }

    /**
     * A detail request that onStop cancelled before its answer came is sent again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // A non-null dealCall means initData already sent a request, and a null localDetail means
        // no result is held. A Retrofit Call can be enqueued only once, so a fresh Call is built
        // instead of reusing the cancelled one.
        if (dealCall != null && localDetail == null) {
            dealCall = dealApiService.GetDeal(dealId);
            dealCall.enqueue(createCallBack(0));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // An answer still on its way is dropped while the screen is hidden; onRestart asks again
        // if localDetail is still null.
        if (dealCall != null) {
            dealCall.cancel();
        }
    }

    /**
     * Marks a pending automatic order. The next AutoIntentToOrderEvent consumes it, and the flag
     * is reset before scheduling, so a second event schedules nothing.
     */
    boolean pendingOrder = false;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AutoIntentToOrderEvent event) {
        if (pendingOrder) {
            pendingOrder = false;

            // new Handler() uses the current thread's looper; this subscriber runs on the main
            // thread, so PlaceOrderRunnable runs there 800 ms later.
            new Handler().postDelayed(new PlaceOrderRunnable(this), 800
            );
        }
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(IntentToCommentEvent event) {

        // Opens the comment screen with this deal's id as "shop_id" and the Deal dealer type as
        // "shop_type".
        Bundle bn = new Bundle();
        bn.putInt("shop_id", dealId);
        bn.putInt("shop_type", DealerTypeEnum.Deal.getIntValue());

        ActivityNavigator.startWithBundle(bn, this, CommentActivity.class);
    }

    /**
     * Bound to R.id.ivDetail through DetailClickListener; each click toggles slidingMenu.
     */
    @OnClick(R.id.ivDetail)
    void showDetail() {
        slidingMenu.toggle();
    }
}
