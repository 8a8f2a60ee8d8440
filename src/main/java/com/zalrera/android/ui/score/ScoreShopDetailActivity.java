/*
 * Shows one score-mall product and lets a signed-in user choose a quantity and exchange it for
 * points. initData reads product_id, builds the Retrofit services, requests the product with
 * callback type 0 and parses the stored user info. onResume sends a sign-in check with type 2. The
 * count buttons keep tvCount and exchangeCount equal, never below 1, and allow a higher count only
 * while the user's score covers the total. Virtual products go through a confirm dialog whose
 * listener submits the order with type 1. Other products open PlaceScoreOrderActivity. The
 * requesting flag, productDetail, exchangeCount and dialog are read and written directly by this
 * package's listener classes.
 */
package com.zalrera.android.ui.score;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.AppConfig;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.IScoreMallApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.PlaceScoreOrderActivity;
import com.zalrera.android.ui.score.bean.ScoreProductDetail;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;
import com.zalrera.doublescrollview.SlidingMenu;
import com.zalrera.doublescrollview.YsnowWebView;

import retrofit.Call;

public class ScoreShopDetailActivity extends BaseActivity {


    public static final String TAG = ScoreShopDetailActivity.class.getSimpleName();

    @Bind(R.id.lv_progress) LinearLayoutCompat lvProgress;

    @Bind(R.id.status_bar_replace) View statusBarReplace;

    @Bind(R.id.btn) ImageButton btn;
    @Bind(R.id.lv_appBar) LinearLayoutCompat lvAppBar;
    @Bind(R.id.slider_banner) public SliderBanner sliderBanner;
    @Bind(R.id.page) AppCompatTextView page;
    @Bind(R.id.title) public AppCompatTextView title;
    @Bind(R.id.btn_exchange) AppCompatButton btnExchange;
    @Bind(R.id.price) public AppCompatTextView price;
    @Bind(R.id.tv_count) TextView tvCount; //商品数量
    @Bind(R.id.description) public AppCompatTextView description;


    /**
     * 详情
     */
    @Bind(R.id.html_description) public YsnowWebView ysnowWebView;
    @Bind(R.id.slide_menu) public SlidingMenu slidingMenu;

    @Bind(R.id.iv_detail_logo) ImageView ivDetailLogo;
    @Bind(R.id.tv_detail_title) AppCompatTextView tvDetailTitle;
    @Bind(R.id.rlt_detail) RelativeLayout rltDetail;
    @Bind(R.id.llt_main) LinearLayout lltMain;
    @Bind(R.id.lv_container) LinearLayout lvContainer;//详情容器

    @Bind(R.id.tv_explain) TextView tvExplain;//文字描述


    /**
     * Returned to page script by DetailHtmlJsInterface.getSpecialtyDetailHTML whenever the page
     * asks for it.
     */
    String detailHtml = "";
    boolean detailLoaded = false;
    /**
     * Held as fields so onDestroy can drop them after the WebView is destroyed.
     */
    DetailHtmlJsInterface detailJsInterface;
    ShopWebViewClient webViewClient;
    ShopWebChromeClient webChromeClient;
    /**
     * Set while the sign-in check or an exchange is pending. ExchangeConfirmListener submits only
     * while this is false.
     */
    boolean requesting = false;
    /**
     * Replaced with a new adapter on every showProductDetail call.
     */
    public ImageAdapter imageAdapter = null;
    private int productId;//接收商品Id
    /**
     * Null until initData runs. ExchangeConfirmListener also uses it to submit exchange orders.
     */
    IScoreMallApiService scoreMallApi = null;//商品详情接口
    private IAccountApiService accountApi;
    /**
     * Kept so onDestroy can cancel a sign-in check still in flight.
     */
    private Call<UserInfo> signinCall;
    private Call<ScoreProductDetail> productDetailCall = null;
    ScoreProductDetail productDetail = null;//商品详情实体类
    /**
     * Assigned by ExchangeConfirmListener and cancelled in onDestroy if one was created.
     */
    Call<BaseBean> submitOrderCall = null;
    /**
     * Starts at 1 and changes only through onClickBtnLeft and onClickBtnRight. The confirm dialog
     * and the submitted order both read it.
     */
    int exchangeCount = 1;//兑换数量
    /**
     * May be null when no user info is stored. onClickBtnRight checks for that, but
     * showProductDetail needs it and its Data non-null.
     */
    UserInfo userInfo = null;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_pro_detail;
    }

    /**
     * Maps a request type to its callback: 0 to the product detail, 1 to the exchange order and 2
     * to the user info check. Any other type returns null. initData uses 0,
     * ExchangeConfirmListener uses 1 and checkSignin uses 2.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        RequestCallBack callBack = null;
        switch (type) {
            case 0:
                callBack = new ScoreProductDetailCallBack(this);
                break;
            case 1:
                callBack = new ScoreExchangeCallBack(this);
                break;
            case 2:
                callBack = new ScoreShopDetailUserInfoCallBack(this);
                break;
        }
        return callBack;
    }

    @OnClick(R.id.btn)
    void back(){
        onBackPressed();
    }
    @Override
    protected void initData() {
        // Shows the initial count before anything is loaded, so the count buttons can parse
        // tvCount.
        tvCount.setText(exchangeCount + "");
        // The launching intent must carry extras; getInt yields 0 when product_id is missing.
        productId = getIntent().getExtras().getInt("product_id");
        scoreMallApi = ZalreRaApplication.getInstance().getRetrofit().create(IScoreMallApiService.class);
        accountApi =  ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
        productDetailCall = scoreMallApi.GetScoreProduct(productId);
        productDetailCall.enqueue(createCallBack(0));
        // Parses the stored user info JSON once. This snapshot's score limits the count in
        // onClickBtnRight and greys out the button in showProductDetail.
        userInfo = GsonProvider.getGson().fromJson(UserPrefs.getInstance().getUserInfo(), new ScoreShopUserInfoTypeToken(this).getType());
    }

    /**
     * On API 21 and above, the placeholder view takes the status bar's height and becomes visible.
     * Without it, the immersive layout would start under the status bar.
     */
    private void setStatusBarHeight(){
        if(Build.VERSION.SDK_INT >= 21){
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    Dimens.statusBarHeight);
            statusBarReplace.setLayoutParams(params);
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initViews() {
        setStatusBarHeight();
        // Below API 21 the placeholder stays hidden, and the status bar height goes to slidingMenu
        // instead.
        if(Build.VERSION.SDK_INT < 21)
            slidingMenu.setStatusBarHeight(Dimens.statusBarHeight);

        // Starts on the main panel; the detail panel opens through showDetail or the menu's own
        // switching.
        slidingMenu.close();
        slidingMenu.setOnMenuSwitchListener(new ScoreShopDetailScrollListener(this));

        WebSettings webSetting = ysnowWebView.getSettings();
        // Script must run for the detail page to reach the object registered below.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        detailJsInterface = new DetailHtmlJsInterface(this);
        // The page sees detailJsInterface under the name in AppConfig.specialtyDetailActivity and
        // reads detailHtml through it.
        ysnowWebView.addJavascriptInterface(detailJsInterface, AppConfig.specialtyDetailActivity);
        webChromeClient = new ShopWebChromeClient(this);
        ysnowWebView.setWebChromeClient(webChromeClient);
        webViewClient = new ShopWebViewClient(this);
        ysnowWebView.setWebViewClient(webViewClient);

    }


    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }


    /**
     * Runs only when signed in and after accountApi exists, and not while a request is pending.
     * The reply goes to the type-2 callback.
     */
    private void checkSignin(){
        if(UserPrefs.getInstance().isSignedIn() && accountApi != null && !requesting){
            requesting = true;
            // Stored so onDestroy can cancel it. Clearing requesting is left to the type-2
            // callback.
            signinCall = accountApi.CheckSignin(UserPrefs.getInstance().getAccessToken());
            signinCall.enqueue(createCallBack(2));
        }
    }

    @OnClick(R.id.rlt_detail)
    void showDetail(){
        // Switches between the product panel and the detail panel.
        slidingMenu.toggle();
    }

    @OnClick(R.id.btn_left)
    void onClickBtnLeft(){
        // Reads the shown count. It never drops below 1.
        int count = Integer.parseInt(tvCount.getText().toString().trim());
        // At 1 the value is left as is: text 3 becomes 2, while text 1 stays 1.
        if(count > 1)
            exchangeCount = --count;
        // Rewritten in both cases so the text always matches exchangeCount.
        tvCount.setText(exchangeCount + "");
    }

    @OnClick(R.id.btn_right)
    void onClickBtnRight(){
        // Accepts the next count only if the score covers the total cost. With 300 points and
        // 100 per item, 3 is allowed but 4 is not.
        int count = Integer.parseInt(tvCount.getText().toString().trim()) + 1;
        // Until both the user info and the product detail are loaded, the count cannot rise above
        // its current value.
        if(userInfo != null && userInfo.Data != null && productDetail != null && productDetail.Data != null &&
                userInfo.Data.Score >= productDetail.Data.getNeedScore()*count){
            exchangeCount = count;
        }
        tvCount.setText(exchangeCount + "");

    }

    /**
     * Shared by the confirm and result dialogs. Each new dialog replaces the old one here, and the
     * close listeners dismiss whichever is current.
     */
    AlertDialog dialog;

    /**
     *去兑换
     */
    @OnClick(R.id.btn_exchange)
    void onClickExchage(){
        // Ignored until the product detail has loaded.
        if(productDetail == null || productDetail.Data == null)
            return;
        // Only the two virtual property values are exchanged on this screen. Any other value goes
        // to the order form.
        if(productDetail.Data.getProperty() == EnumUtils.ScoreProductPropertyEnum.SelfVirtual.getIntValue() ||
                productDetail.Data.getProperty() == EnumUtils.ScoreProductPropertyEnum.BuyVirtual.getIntValue()){
            showConfirmExchangeDialog();
        }else{
            Bundle bundle = new Bundle();
            // The quantity is read from tvCount and stored on the Data object before it is
            // serialized into the bundle.
            productDetail.Data.productCount = Integer.parseInt(tvCount.getText().toString().trim());
            bundle.putSerializable("scoreProductDTO", productDetail.Data);
            ActivityNavigator.startWithBundle(bundle,this, PlaceScoreOrderActivity.class);

        }
    }

    /**
     * 显示商品详情
     */
    final void showProductDetail(){
            //积分不足时
            if(productDetail.Data.getNeedScore() > userInfo.Data.Score){
                // Runs when one item already costs more than the user's score. For example, a
                // 500-point item with 300 points disables the button, greys it and shows the
                // current score in small text. productDetail.Data and userInfo.Data must be
                // non-null here, since they are read before the null checks below.
                btnExchange.setEnabled(false);
                btnExchange.setBackgroundResource(R.drawable.colorLineGrey);
                btnExchange.setText("当前积分" + userInfo.Data.Score);
                btnExchange.setTextSize(12);
            }
        // The banner height is set from Dimens before the adapter is attached.
        sliderBanner.getLayoutParams().height = Dimens.bannerHeight;
        imageAdapter = new ImageAdapter();
        sliderBanner.setAdapter(imageAdapter);
        if(productDetail != null &&
                productDetail.Data != null &&
                productDetail.Data.getFullPathImages().size() > 0){
            imageAdapter.setImageUrls(productDetail.Data.getFullPathImages());
            // The page indicator starts at the first image; four images show 1/4.
            page.setText("1/" + productDetail.Data.getFullPathImages().size());
            sliderBanner.beginPlay();
            sliderBanner.setOnPageChangeListener(new ScoreShopDetailPageListener(this));
        }

        String priceStr = PriceFormatter.format(productDetail.Data.getNeedScore()) + " 积分";
        SpannableString spanStr = new SpannableString(priceStr);
        // The span covers the last two characters, which are the points suffix, so only that
        // suffix is drawn at the font_larger size.
        spanStr.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_larger)), priceStr.length() - 2,
                priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        price.setText(spanStr);
        description.setText("市场参考价：" + productDetail.Data.getOriginalPrice() + "元");
        title.setText(productDetail.Data.getName());
        // A null or empty description shows the placeholder text. Otherwise the HTML is converted
        // to styled text.
        if(!TextUtils.isEmpty(productDetail.Data.getDesc())){
            tvExplain.setText(Html.fromHtml(productDetail.Data.getDesc()), TextView.BufferType.SPANNABLE);
        }else{
            tvExplain.setText("暂无描述~");
        }



    }




    /**
     * The annotated view fields stay null until ButterKnife.bind runs here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume(){
        super.onResume();
        // Each resume asks for a sign-in check; checkSignin drops it if one is already pending or
        // the user is signed out.
        checkSignin();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        // The WebView is torn down before super.onDestroy. The pending detail, order and sign-in
        // requests are cancelled afterwards.
        ysnowWebView.removeAllViews();
        ysnowWebView.destroy();
        super.onDestroy();
        // Dropped only after the WebView that used them has been destroyed above.
        detailJsInterface = null;
        webChromeClient = null;
        webViewClient = null;
        // Each call is cancelled only if it was ever created.
        if(productDetailCall != null)
            productDetailCall.cancel();
        if(signinCall != null)
            signinCall.cancel();
        if(submitOrderCall != null)
            submitOrderCall.cancel();
    }

    /**
     * 显示确认兑换弹窗
     */
    private void showConfirmExchangeDialog() {

        // productDetail.Data is non-null here because onClickExchage returns early otherwise. The
        // total is the per-item score times the count: 150 per item with a count of 2 shows 300.
        final AlertDialog.Builder builder = new AlertDialog.Builder(ScoreShopDetailActivity.this);
        // Uses the same layout as showExchangeResult, with its texts filled in for confirmation.
        View view = getLayoutInflater().inflate(R.layout.dialog_ppw_result, null);
        TextView tv_name = (TextView) view.findViewById(R.id.title);
        TextView tv_status = (TextView) view.findViewById(R.id.tv_status);
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tv_contact = (TextView) view.findViewById(R.id.tv_contact);
        AppCompatButton btnCancel = (AppCompatButton) view.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(R.id.btn_confim);
        tv_status.setText("确认兑换");
        tv_name.setText("商品名称：" + productDetail.Data.getName());
        tv_detail.setText("兑换数量：" + exchangeCount);
        tv_contact.setText("总计：" + (productDetail.Data.getNeedScore() * exchangeCount) + "分");
        btnCancel.setOnClickListener(new ExchangeConfirmCancelListener(this));
        // Confirm hands off to ExchangeConfirmListener, which dismisses this dialog before it
        // submits.
        btnConfirm.setOnClickListener(new ExchangeConfirmListener(this));
        builder.setView(view);
        // Stored so that ExchangeConfirmCancelListener and ExchangeConfirmListener can dismiss it.
        dialog = builder.create();
        dialog.show();
    }

    /**
     * 显示兑换结果
     */
    final void showExchangeResult(boolean success, String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_ppw_result, null);
        TextView tv_name = (TextView) view.findViewById(R.id.title);
        TextView tv_status = (TextView) view.findViewById(R.id.tv_status);
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tv_contact = (TextView) view.findViewById(R.id.tv_contact);
        AppCompatButton btnCancel = (AppCompatButton) view.findViewById(R.id.btn_cancel);
        AppCompatButton btnConfirm = (AppCompatButton) view.findViewById(R.id.btn_confim);
        // Only the confirm button stays visible, so it closes the result. The hidden cancel button
        // still gets a listener below.
        btnCancel.setVisibility(View.GONE);
        if (success) {
            tv_status.setText("兑换成功");
            tv_name.setText("兑换商品发放成功！");
            tv_detail.setText("详见兑换记录，如有疑问请联系客服处理。");
            tv_contact.setText("");
        } else {
            tv_status.setText("兑换失败");
            // On failure the message passed in takes the title slot, above the fixed hints.
            tv_name.setText(msg);
            tv_detail.setText("请确认账户积分是否满足兑换条件！");
            tv_contact.setText("如有疑问请联系客服处理。");
        }
        btnCancel.setOnClickListener(new ExchangeResultCloseListener(this));
        btnConfirm.setOnClickListener(new ScoreShopDismissDialogListener(this));
        builder.setView(view);
        // Replaces the confirm dialog in the shared field, which was already dismissed before the
        // order was submitted.
        dialog = builder.create();
        dialog.show();
    }
}
