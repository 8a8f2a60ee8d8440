/*
 * Shows one specialty product. initData reads deal_sp_id from the launching intent, requests the
 * deal detail with request code 0, and wires up the web view and the sliding menu; onResume
 * re-requests the cart amount each time the screen returns. createCallBack maps request codes to
 * callback objects. bindDealDetail, renderComments and the spec dialog all read the shared
 * dealDetail field, and renderComments also reads comment. Buying and adding to cart both open a
 * spec dialog whose radio groups feed refreshSpecSelection, which derives specIds, price, stock
 * and the total. For a signed-out user those taps open sign-in and set pendingOrder, and a later
 * AutoIntentToOrderEvent resumes the flow. onDestroy cancels outstanding calls and releases
 * references.
 */
package com.zalrera.android.ui.specialty;

import android.app.Dialog;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.AppConfig;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.adapter.ImageAdapter;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.event.CollectEvent;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.comment.adapter.UserCommentPhotoAdapter;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.specialty.bean.Like;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.android.ui.specialty.bean.ShoppingCartAmount;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.view.HorizontalRecyclerView;
import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.android.view.OnItemCheckedListener;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;
import com.zalrera.doublescrollview.SlidingMenu;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import retrofit.Call;

/**
 * 特产详情
 */

public class SpecialtyDetailActivity extends BaseActivity implements OnItemCheckedListener {


    private static final String TAG = SpecialtyDetailActivity.class.getSimpleName();
    /**
     * Share targets in dialog order. showShareDialog passes indexes 0 to 3 for the WeChat,
     * timeline, QQ and Qzone rows, which line up position by position with these entries.
     */
    final SHARE_MEDIA[] shareMediums = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
    /**
     * 分享
     */
    ShareAction shareAction;
    @Bind(R.id.slidingMenu)
    public SlidingMenu slidingMenu;
    @Bind(R.id.ysnowScrollViewPageOne)
    public YsnowScrollViewPageOne ysnowScrollViewPageOne;
    @Bind(R.id.ysnowWebView)
    public YsnowWebView ysnowWebView;
    @Bind(R.id.page)
    public AppCompatTextView page;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.not_comment)
    public AppCompatTextView notComment;
    @Bind(R.id.description)
    public AppCompatTextView description;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.slider_banner)
    public SliderBanner sliderBanner;
    @Bind(R.id.llc_comment)
    public LinearLayoutCompat llcComment;
    //1.获取详情
    IDealApiService dealApi;
    private Call<LocalDetail> dealCall;
    IUserApiService userApi;
    ICommonApiService commonApi;
    //2特产详情
    LocalDetail dealDetail;
    public ImageAdapter imageAdapter;
    Call<BaseBean> baseCall;
    @Bind(R.id.btn)
    ImageButton btn;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.status_bar_replace)
    View statusBarReplace;
    @Bind(R.id.lv_app_bar)
    LinearLayoutCompat lvAppBar;
    /**
     * 0是默认,1是加入,2是购买
     */
    int buyAction = 0;
    /**
     * specIds and specNames are rebuilt from scratch by refreshSpecSelection on every selection
     * change.
     */
    String specIds;
    String specNames;
    /**
     * Holds one radio group per entry of dealDetail.Data.DealSpecifications, at the same index.
     * refreshSpecSelection relies on that alignment to map a checked position back to a child
     * specification. The list is cleared each time a spec dialog is built.
     */
    private ArrayList<MultiLineRadioGroup> specGroups = new ArrayList<MultiLineRadioGroup>();
    Call<ShoppingCartAmount> cartAmountCall;
    @Bind(R.id.lv_two)
    FrameLayout lvTwo;
    @Bind(R.id.tv_detail_title)
    AppCompatTextView tvDetailTitle;
    @Bind(R.id.tv_comment_title)
    AppCompatTextView tvCommentTitle;
    @Bind(R.id.lv_main)
            LinearLayout lltMain;
    @Bind(R.id.lv_one)
    FrameLayout lvOne;
    @Bind(R.id.tv_original_price)
    AppCompatTextView tvOriginalPrice;
    //4.获取评论
    Call<Comment> commentCall;
    Comment comment;
    String defaultText = "";

    boolean loaded = false;
    @Bind(R.id.btnLeft)
    AppCompatButton btnLeft;
    @Bind(R.id.btnRight)
    AppCompatButton btnRight;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    protected Like like;
    @Bind(R.id.lvContainer)
    LinearLayout lvContainer;
    @Bind(R.id.iv_detail_logo)
    ImageView ivDetailLogo;
    @Bind(R.id.tv_coupon_hint)
    TextView tvCouponHint;
    @Bind(R.id.tv_coupon_one)
    AppCompatTextView tvCouponOne;
    @Bind(R.id.tv_coupon_two)
    AppCompatTextView tvCouponTwo;
    @Bind(R.id.tv_coupon_three)
    AppCompatTextView tvCouponThree;
    @Bind(R.id.lt_coupons)
    LinearLayout lltCoupons;
    @Bind(R.id.rb)
    AppCompatRatingBar rb;
    @Bind(R.id.tv_comment_amount)
    TextView tvCommentAmount;
    @Bind(R.id.rlt_detail)
    RelativeLayout rltDetail;
    @Bind(R.id.llt_comment)
    RelativeLayout lltComment;
    //3.规格选择
    int stock;
    /**
     * Quantity chosen in the spec dialog; it is reset to 1 whenever the selection changes.
     */
    int quantity = 1;
    /**
     * Deal id taken from the intent. It is used for the detail request and as shop_id when
     * comments are opened.
     */
    int dealSpId;
    private Call<BaseBean> collectCall;
    ShoppingCart shoppingCart;
    Dialog shareDialog;
    Call<Like> likeCall;
    Dialog specDialog;
    /**
     * priceText, stockText, quantityText and titleText point into the most recently built spec
     * dialog. They stay null until showSpecDialog first runs, so refreshSpecSelection and
     * refreshTotalPrice must not be called before then.
     */
    private AppCompatTextView priceText;
    private AppCompatTextView stockText;
    TextView quantityText;
    private AppCompatTextView titleText;
    //6.详情WebView
    SpecialtyDetailJsBridge jsBridge;
    DetailWebChromeClient chromeClient;
    DetailWebViewClient webViewClient;
    /**
     * Price of the current spec combination as returned by getPrice; refreshTotalPrice multiplies
     * it by quantity.
     */
    private double unitPrice;
    /**
     * Set when pay or plus sends a signed-out user to sign in. The AutoIntentToOrderEvent handler
     * consumes it once.
     */
    private boolean pendingOrder = false;

    /**
     * Rebuilds the comment preview from the comment field, removing existing children first so
     * repeated calls do not stack rows. The overall rating and count come from dealDetail, so
     * dealDetail must already be loaded whenever comment holds entries.
     */
    void renderComments(LinearLayoutCompat container) {
        container.removeAllViews();
        if (comment != null && comment.Data.size() > 0) {
            notComment.setVisibility(View.GONE);
            llcComment.setVisibility(View.VISIBLE);

            rb.setRating((float) dealDetail.Data.Rank);
            // A RankCount of 12, for example, shows "12人评价".
            tvCommentAmount.setText(dealDetail.Data.RankCount + "人评价");

            // 只显示三条
            for (int i = 0; i < comment.Data.size(); i++) {
                // Caps the preview at three rows. With five comments, indexes 0, 1 and 2 are
                // inflated and the loop stops at 3.
                if (i == 3) {
                    break;
                }

                Comment.CommentDTO item = comment.Data.get(i);
                // Inflated with attachToRoot false, so the row receives the container's layout
                // params but is only added by the explicit addView below.
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.listitem_comment_container, container, false);
                TextView commenter = (TextView) view.findViewById(R.id.commenter);
                TextView commentTime = (TextView) view.findViewById(R.id.comment_time);
                TextView content = (TextView) view.findViewById(R.id.comment_content);
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) view.findViewById(R.id.rb);
                HorizontalRecyclerView hrlImg = (HorizontalRecyclerView) view.findViewById(R.id.hrl_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(container.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                hrlImg.setLayoutManager(layoutManager);
                // A null image list becomes an empty one, so the size check below cannot throw.
                if (item.FullPathImages == null) {
                    item.FullPathImages = new ArrayList<String>();
                }
                // The adapter takes an AppCompatActivity, so the container must live in one; any
                // other context makes this cast fail.
                UserCommentPhotoAdapter userCommentPhotoAdapter = new UserCommentPhotoAdapter((AppCompatActivity) container.getContext());
                hrlImg.setAdapter(userCommentPhotoAdapter);
                commenter.setText(item.UserName);
                commentTime.setText(item.getCreateTime());
                content.setText(item.Content);
                ratingBar.setRating((float) item.Rank);
                if (item.FullPathImages.size() > 0) {
                    hrlImg.setVisibility(View.VISIBLE);
                    userCommentPhotoAdapter.addData(item.FullPathImages);
                } else {
                    hrlImg.setVisibility(View.GONE);
                }
                hrlImg.setParent(ysnowScrollViewPageOne);
                container.addView(view);
            }
        } else {
            // With no comments, or with comment still null, the placeholder is shown and the
            // summary is zeroed.
            notComment.setVisibility(View.VISIBLE);
            llcComment.setVisibility(View.GONE);

            rb.setRating((float) 0);
            tvCommentAmount.setText("0人评价");
        }
    }

    /**
     * 显示分享
     */

    private void showShareDialog(LocalDetail dealDetail) {
        // The dialog is built once and cached, and later calls only show it again. The listeners
        // therefore keep the dealDetail passed on the first call.
        if (shareDialog == null) {
            View shareView = getLayoutInflater().inflate(R.layout.dialog_share, null);
            LinearLayout vWechat = (LinearLayout) shareView.findViewById(R.id.vWechat);
            LinearLayout vTimeline = (LinearLayout) shareView.findViewById(R.id.vTimeline);
            LinearLayout vQQ = (LinearLayout) shareView.findViewById(R.id.vQQ);
            LinearLayout vQzone = (LinearLayout) shareView.findViewById(R.id.vQzone);
            vWechat.setOnClickListener(new ShareButtonClickListener(this, 0, dealDetail));
            vTimeline.setOnClickListener(new ShareButtonClickListener(this, 1, dealDetail));
            vQQ.setOnClickListener(new ShareButtonClickListener(this, 2, dealDetail));
            vQzone.setOnClickListener(new ShareButtonClickListener(this, 3, dealDetail));

            // Bottom sheet layout: full width, content height, pinned to the bottom edge.
            shareDialog = new Dialog(this, R.style.DialogBottomSheetStyle);
            shareDialog.setContentView(shareView);
            shareDialog.setCancelable(true);
            Window dialogWindow = shareDialog.getWindow();
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        shareDialog.show();
    }

    private void adjustStatusBar() {
        // From Lollipop on, the placeholder view takes the status bar's height. Below Lollipop,
        // initData passes the same height to slidingMenu instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
            statusBarReplace.setLayoutParams(lp);
            statusBarReplace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the share dialog, a new spec dialog is inflated on every call, and priceText,
     * stockText, quantityText and titleText are repointed at it. Ignored until dealDetail is loaded.
     */
    private void showSpecDialog() {
        if (dealDetail == null || dealDetail.Data == null) {
            return;
        }
        View specView = getLayoutInflater().inflate(R.layout.dialog_spec, null);
        SimpleDraweeView image = (SimpleDraweeView) specView.findViewById(R.id.image);
        if (dealDetail.Data.FullPathImages != null && dealDetail.Data.FullPathImages.size() > 0) {
            image.setImageURI(Uri.parse(dealDetail.Data.FullPathImages.get(0)));
        }
        // The ids price, description, title, btn, btnLeft and btnRight also exist in the activity
        // layout. Lookups here must therefore go through specView to reach the dialog's own views.
        priceText = (AppCompatTextView) specView.findViewById(R.id.price);
        stockText = (AppCompatTextView) specView.findViewById(R.id.description);
        quantityText = (TextView) specView.findViewById(R.id.quantity);
        titleText = (AppCompatTextView) specView.findViewById(R.id.title);

        ImageButton close = (ImageButton) specView.findViewById(R.id.close);
        close.setOnClickListener(new DismissClickListener(this));

        final AppCompatButton add = (AppCompatButton) specView.findViewById(R.id.btn);
        add.setOnClickListener(new ConfirmOrderClickListener(this));

        ImageButton increase = (ImageButton) specView.findViewById(R.id.btnRight);
        increase.setOnClickListener(new PlusCountClickListener(this));

        ImageButton decrease = (ImageButton) specView.findViewById(R.id.btnLeft);
        decrease.setOnClickListener(new QuantityMinusClickListener(this));

        LinearLayoutCompat lvContainer = (LinearLayoutCompat) specView.findViewById(R.id.lvContainer);
        lvContainer.removeAllViews();

        specGroups.clear();

        // Each specification becomes a labelled radio group listing its ChildrenSpecification1
        // names in order. A checked position is therefore also an index into that list.
        for (int i = 0; i < dealDetail.Data.DealSpecifications.size(); i++) {
            View item = getLayoutInflater().inflate(R.layout.listitem_spec, null);
            MultiLineRadioGroup spec = (MultiLineRadioGroup) item.findViewById(R.id.group_spec);
            specGroups.add(spec);
            for (int j = 0; j < dealDetail.Data.DealSpecifications.get(i).ChildrenSpecification1.size(); j++) {
                spec.addItem(dealDetail.Data.DealSpecifications.get(i).ChildrenSpecification1.get(j).Name);
            }
            // Pre-selects the first option of every group, which refreshSpecSelection relies on
            // when it reads getCheckedItems()[0].
            spec.setItemChecked(0);
            spec.setOnCheckChangedListener(new SpecialtyDetailFilterCheckedListener(this));

            AppCompatTextView name = (AppCompatTextView) item.findViewById(R.id.name);
            name.setText("" + dealDetail.Data.DealSpecifications.get(i).Name);

            lvContainer.addView(item);
        }

        // Must run only after every group is built and the dialog's text views are assigned, since
        // it reads both. It also sets stock, which the button state below depends on.
        refreshSpecSelection();
        // Zero or negative stock for the default selection disables the confirm button and labels
        // it as out of stock.
        if (stock <= 0) {
            add.setBackgroundResource(R.drawable.sp_spec_not_stock_div);
            add.setEnabled(false);
            add.setText("库存不足");
        } else {
            add.setBackgroundResource(R.drawable.sp_spec_btn_div);
            add.setEnabled(true);
            add.setText("确定");
        }

        specDialog = new Dialog(this, R.style.DialogBottomSheetStyle);
        specDialog.setContentView(specView);
        specDialog.setCancelable(true);
        Window dialogWindow = specDialog.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        specDialog.show();
    }

    /**
     * Recomputes everything from the groups' current checks. For example, two specifications whose
     * checked children have IDs 12 and 7 give specIds "12-7" and specNames "Color：Red / Size：L".
     * With no specifications, both stay empty. The ID string is the key passed to getPrice and
     * getStock.
     */
    final void refreshSpecSelection() {
        // Any selection change resets quantity to 1, so a count chosen under one spec never
        // carries over to another.
        quantity = 1;
        quantityText.setText("" + quantity);

        specIds = "";
        specNames = "";
        for (int i = 0; i < specGroups.size(); i++) {
            int checkedIndex = specGroups.get(i).getCheckedItems()[0];
            if (i == 0) {
                specIds += "" + dealDetail.Data.DealSpecifications.get(i).ChildrenSpecification1.get(checkedIndex).ID;
                specNames += dealDetail.Data.DealSpecifications.get(i).Name + "：" + dealDetail.Data.DealSpecifications.get(i).ChildrenSpecification1.get(checkedIndex).Name;
            } else {
                specIds += "-" + dealDetail.Data.DealSpecifications.get(i).ChildrenSpecification1.get(checkedIndex).ID;
                specNames += " / " + dealDetail.Data.DealSpecifications.get(i).Name + "：" + dealDetail.Data.DealSpecifications.get(i).ChildrenSpecification1.get(checkedIndex).Name;
            }
        }

        unitPrice = dealDetail.Data.getPrice(specIds);
        stock = dealDetail.Data.getStock(specIds);

        // The unit is appended only when present; stock 20 with unit kg, for example, shows "库存
        // 20kg".
        if (TextUtils.isEmpty(dealDetail.Data.Unit)) {
            stockText.setText("库存 " + stock);
        } else {
            stockText.setText("库存 " + stock + dealDetail.Data.Unit);
        }
        titleText.setText(dealDetail.Data.Title);
        refreshTotalPrice();
    }

    /**
     * Multiplies BigDecimals built from the decimal strings. As a result, unitPrice 0.1 times 3
     * shows ¥0.3 rather than the double result 0.30000000000000004. The scale follows the string,
     * so 20.0 times 2 shows ¥40.0.
     */
    final void refreshTotalPrice() {
        BigDecimal total = new BigDecimal("" + unitPrice).multiply(new BigDecimal("" + quantity));
        priceText.setText("¥" + total.toString());
    }

    /**
     * Fills the first page from dealDetail. FullPathImages must be non-null, because its size is
     * read directly.
     */
    final void bindDealDetail() {
        ViewGroup.LayoutParams lp = sliderBanner.getLayoutParams();
        lp.height = Dimens.bannerHeight;

        imageAdapter = new ImageAdapter();
        sliderBanner.setAdapter(imageAdapter);
        imageAdapter.setImageUrls(dealDetail.Data.FullPathImages);
        // The page counter starts at 1 of the image count, falling back to 1/1 when there are no
        // images.
        if (dealDetail.Data.FullPathImages.size() > 0) {
            page.setText("1/" + dealDetail.Data.FullPathImages.size());
        } else {
            page.setText("1/1");
        }

        sliderBanner.beginPlay();
        sliderBanner.setOnPageChangeListener(new DetailPageChangeListener(this));
        String priceString = "¥ " + PriceFormatter.format(dealDetail.Data.CurrentPrice);
        SpannableString priceSpan = new SpannableString(priceString);
        // The first two characters are the "¥ " prefix and get the smaller price_hint size; the
        // number after them gets the price size.
        priceSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.price_hint)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.price)), 2, priceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        price.setText(priceSpan);
        description.setText(dealDetail.Data.Description);
        title.setText(dealDetail.Data.Title);
        //展示原价
        tvOriginalPrice.setText("原价：¥" + PriceFormatter.format(dealDetail.Data.OriginalPrice));
        tvOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specialty_detail;
    }

    /**
     * Request codes: 0 deal detail, 1 add to cart, 2 cart amount, 3 likes, 4 comments, 5
     * collect. Any other code yields null.
     */
    @Override
    protected RequestCallBack createCallBack(int requestCode) {

        RequestCallBack callback = null;
        switch (requestCode) {
            case 0:
                callback = new DealDetailCallback(this);
                break;
            case 1:
                callback = new AddToCartCallback(this);
                break;
            case 2:
                callback = new CartCountCallback(this);
                break;
            case 3:
                callback = new LikeCallBack(this);
                break;
            case 4:
                callback = new CommentCallBack(this);
                break;
            case 5:
                callback = new CollectCallBack(this);
                break;
            default:
                break;
        }
        return callback;
    }

    /**
     * 返回
     */
    @OnClick(R.id.btn)
    void back() {
        onBackPressed();
    }

    @Override
    protected void initData() {

        adjustStatusBar();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            slidingMenu.setStatusBarHeight(Dimens.statusBarHeight);
        }
        slidingMenu.close();

        // getExtras() is dereferenced directly, so the activity must be started with extras. A
        // missing deal_sp_id key reads as 0.
        dealSpId = getIntent().getExtras().getInt("deal_sp_id");

        dealApi = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);
        dealCall = dealApi.GetDeal(dealSpId);
        dealCall.enqueue(createCallBack(0));
        // userApi and commonApi are created after the detail request is queued. onResume and
        // collect both use userApi.
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        commonApi = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);

        slidingMenu.setOnMenuSwitchListener(new DetailScrollListener(this));
        android.webkit.WebSettings setting = ysnowWebView.getSettings();
        // Scripts are enabled and the bridge is exposed under the name in
        // AppConfig.specialtyDetailActivity. Page JavaScript reaches SpecialtyDetailJsBridge
        // through that global name.
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("UTF-8");
        jsBridge = new SpecialtyDetailJsBridge(this);
        ysnowWebView.addJavascriptInterface(jsBridge, AppConfig.specialtyDetailActivity);
        chromeClient = new DetailWebChromeClient(this);
        ysnowWebView.setWebChromeClient(chromeClient);
        webViewClient = new DetailWebViewClient(this);
        ysnowWebView.setWebViewClient(webViewClient);
    }

    /**
     * Opens comments for this deal with shop_id set to dealSpId and shop_type set to the Deal
     * dealer type. comment() also calls this method directly instead of posting the event.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(final IntentToCommentEvent event) {
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", dealSpId);
        bundle.putInt("shop_type", EnumUtils.DealerTypeEnum.Deal.getIntValue());

        ActivityNavigator.startWithBundle(bundle, this, CommentActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AutoIntentToOrderEvent event) {
        // Acts only if this screen sent the user to sign in. The flag is cleared first, so a
        // repeated event does nothing. PayRunnable runs 800 ms later on the main thread, with
        // buyAction still holding 1 or 2 from the original tap.
        if (pendingOrder) {
            pendingOrder = false;
            new Handler().postDelayed(new PayRunnable(this), 800);
        }
    }

    /**
     * 购买
     */
    @OnClick(R.id.btnRight)
    void pay() {
        // buyAction is set in both branches, so the choice survives the sign-in detour. Only the
        // signed-in path starts a fresh ShoppingCart.
        if (UserPrefs.getInstance().isSignedIn()) {
            buyAction = 2;
            shoppingCart = new ShoppingCart();
            showSpecDialog();
        } else {
            buyAction = 2;
            this.pendingOrder = true;
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    /**
     * 加入购物车条目
     */
    @OnClick(R.id.btnLeft)
    void plus() {
        // Same as pay, but with buyAction 1 and without replacing shoppingCart.
        if (UserPrefs.getInstance().isSignedIn()) {
            buyAction = 1;
            showSpecDialog();
        } else {
            buyAction = 1;
            this.pendingOrder = true;
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int checkedIndex, boolean isChecked) {
        // The arguments are ignored: every change rereads all groups, which also resets quantity
        // to 1.
        refreshSpecSelection();
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }

    @Override
    protected void onStop() {
        // Stopping cancels the detail, base and comment calls. The cart amount, collect and like
        // calls are cancelled only in onDestroy, and the cart amount is requested again on every
        // onResume.
        super.onStop();

        if (dealCall != null) {
            dealCall.cancel();
        }

        if (baseCall != null) {
            baseCall.cancel();
        }

        if (commentCall != null) {
            commentCall.cancel();
        }
    }

    @OnClick(R.id.llt_comment)
    void comment() {
        onUserEvent(new IntentToCommentEvent());
    }

    @OnClick(R.id.rlt_detail)
    void showDetail() {
        slidingMenu.toggle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findRequiredView throws for any missing id, so the content view must already be in place
        // when this binds.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_collect)
    void collect() {
        if (UserPrefs.getInstance().isSignedIn()) {
            // Ignored until dealDetail is loaded; a deal without images is collected with an empty
            // image. Needs a numeric user id; otherwise parseInt throws.
            if (dealDetail == null || dealDetail.Data == null) {
                return;
            }
            collectCall = userApi.UserCollectionAdd(UserPrefs.getInstance().getAccessToken(),
                    0, Integer.parseInt(UserPrefs.getInstance().getUserId()), dealDetail.Data.ID,
                    dealDetail.Data.Title, DateUtils.formatDate(new Date()), dealDetail.Data.Description,
                    CollectEvent.TYPE.Specialty.getIntValue(),
                    dealDetail.Data.FullPathImages == null || dealDetail.Data.FullPathImages.isEmpty() ? "" : dealDetail.Data.FullPathImages.get(0));
            collectCall.enqueue(createCallBack(5));
        } else {
            // Signed-out users go to sign-in without pendingOrder being set, so collecting does
            // not resume afterwards.
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    /**
     * 客服
     */
    @OnClick(R.id.lv_one)
    void service() {
        // Any existing MainActivity is finished first. A new one then opens on tab index 2, and
        // this screen closes.
        ActivityStack.getInstance().finishByClass(MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mainCurrentTab", 2);
        ActivityNavigator.startWithBundle(bundle, this, MainActivity.class);
        finish();
    }

    /**
     * 分享
     */
    @OnClick(R.id.iv_share)
    void share() {
        if (dealDetail == null || dealDetail.Data == null) {
            return;
        }

        showShareDialog(dealDetail);
    }

    @OnClick(R.id.lv_two)
    void shoppingcart() {
        if (UserPrefs.getInstance().isSignedIn()) {
            ActivityNavigator.start(this, ShoppingCartActivity.class);
        } else {
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, using request code 2, so the cart count reflects
        // changes made in the cart or sign-in screens.
        cartAmountCall = userApi.ShoppingCarAmountGet(UserPrefs.getInstance().getAccessToken());
        cartAmountCall.enqueue(createCallBack(2));
    }

    @Override
    protected void onDestroy() {
        // The web view is emptied and destroyed before super.onDestroy runs.
        ysnowWebView.removeAllViews();
        ysnowWebView.destroy();
        super.onDestroy();

        if (dealCall != null) {
            dealCall.cancel();
        }

        if (baseCall != null) {
            baseCall.cancel();
        }

        if (commentCall != null) {
            commentCall.cancel();
        }

        if (cartAmountCall != null) {
            cartAmountCall.cancel();
        }

        if (collectCall != null) {
            collectCall.cancel();
        }

        if (likeCall != null) {
            likeCall.cancel();
        }

        // Dialogs that are still showing are dismissed so they do not outlive the activity's
        // window.
        if (specDialog != null) {
            specDialog.dismiss();
        }

        if (shareDialog != null) {
            shareDialog.dismiss();
        }

        // Dropping these references lets the detail data, adapter and web view helpers be
        // collected even while something still holds the activity.
        dealApi = null;
        dealCall = null;
        userApi = null;
        baseCall = null;
        commonApi = null;
        commentCall = null;
        comment = null;
        imageAdapter = null;
        specDialog = null;
        dealDetail = null;
        like = null;
        cartAmountCall = null;
        collectCall = null;
        shoppingCart = null;
        likeCall = null;
        jsBridge = null;
        chromeClient = null;
        webViewClient = null;
    }
}
