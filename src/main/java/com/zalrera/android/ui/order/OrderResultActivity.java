/*
 * After payment, this screen loads the order's details, using the id held in PayOrderActivity.mId,
 * and shows them in a two-column RecyclerView. Event-bus subscribers react to red-packet share
 * requests and add-to-cart requests. Requests are enqueued with callbacks from createCallBack (ids
 * 0 to 3), and the three calls kept in fields are cancelled in onDestroy. A RedShareEvent first
 * creates the share through the coupon API, only once, and opens it in WebActivity once
 * redPacketShare is set. An AddShoppingCartEvent from a signed-in user stores the deal and opens a
 * bottom dialog where the chosen options form a dash-joined spec id that picks price and stock.
 */
package com.zalrera.android.ui.order;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.util.DensityUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICouponApiService;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.order.adapter.OrderResultAdapter;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.android.ui.order.bean.RedPacketShare;
import com.zalrera.android.ui.order.event.RedShareEvent;
import com.zalrera.android.ui.specialty.bean.Like;
import com.zalrera.android.ui.specialty.event.AddShoppingCartEvent;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit.Call;

/**
 * 支付成功,展示订单结果
 */
public class OrderResultActivity extends BaseActivity implements PtrHandler {

    private IOrderApiService orderApi;
    private ICouponApiService couponApi;

    /**
     * These three calls are the ones onDestroy cancels.
     */
    private Call<MyOrderDetail> orderDetailCall;    // 订单详情调用
    Call<Like> likeCall;                    // 专营大家都在买调用
    private Call<RedPacketShare> redShareCall;      // 创建红包分享

    @Bind(R.id.rv)
    RecyclerView rv;                                             // 预定结果列表
    OrderResultAdapter adapter = null;

    @Bind(R.id.lvProgress)
    LinearLayoutCompat lvProgress;

    @Bind(R.id.lvPull)
    PtrClassicFrameLayout lvPull;

    protected Like like;                                         // 大家都在买列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("支付结果");
    }

    /**
     * The ids map as 0 to order details, 1 to recommendations, 2 to adding to cart and 3 to
     * creating the red-packet share. Any other id returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int id) {
        RequestCallBack callBack = null;
        switch (id) {
            case 0:
                callBack = new OrderResultDetailCallback(this); // 订单详情回调
                break;
            case 1:
                callBack = new OrderResultLikeCallback(this); // 精品推荐
                break;
            case 2: // 添加购物车
                callBack = new AddSpecialtyCallback(this);
                break;
            case 3:
                callBack = new RedPacketShareCallback(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        // All four API services are created from the same shared Retrofit instance.
        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        couponApi = ZalreRaApplication.getInstance().getRetrofit().create(ICouponApiService.class);
        // PayOrderActivity.mId is a static field of another class, parsed here as an int. A null
        // or non-numeric value makes Integer.parseInt throw NumberFormatException before any
        // request is sent.
        orderDetailCall = orderApi.GetMyOrder(UserPrefs.getInstance().getAccessToken(), Integer.parseInt(PayOrderActivity.mId));
        orderDetailCall.enqueue(createCallBack(0));
        dealApi = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);
    }

    /**
     * This method is left empty, and checkCanDoRefresh below returns false for every frame, so
     * this handler never approves a pull refresh.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return false;
    }

    @Override
    protected void initViews() {
        // The grid has two columns, and the span lookup gets the RecyclerView to size items
        // against it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2); // 2列表
        adapter = new OrderResultAdapter(this);
        adapter.setOnRetryListener(new OrderResultRetryListener(this));

        rv.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new OrderResultSpanSizeLookup(this, rv));
        // Item spacing is 8 dp, turned into pixels for this screen's density by
        // DensityUtil.dip2px.
        rv.addItemDecoration(new OrderResultSpacingDecoration(this, DensityUtil.dip2px(this, 8)));
        rv.setAdapter(adapter);

        // The activity is its own PtrHandler. Pull to refresh is also switched off on the layout,
        // and horizontal moves do not start a pull.
        lvPull.setPtrHandler(this);
        lvPull.disableWhenHorizontalMove(true);
        lvPull.setPullToRefresh(false);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills rv, lvProgress and lvPull. They stay null until this line runs.
        ButterKnife.bind(this);
    }

    // 分享红包
    void shareRedPacket() {
        // redPacketShare and its Data must be set. Data goes in under "redPacketShareDTO", and the
        // share URL with Data.Code appended as the code query value goes in under "url_key".
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPacketShareDTO", redPacketShare.Data);
        bundle.putString("url_key",
                "http://share.example/Coupon/RedShareGet?code=" + redPacketShare.Data.Code);

        ActivityNavigator.startWithBundle(bundle, this, WebActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderDetailCall != null){
            orderDetailCall.cancel();
        }
        if (likeCall != null){
            likeCall.cancel();
        }
        if (redShareCall != null){
            redShareCall.cancel();
        }
    }

    /**
     * This flag blocks a second create request while redPacketShare is still null.
     */
    boolean redShareRequested = false; // 红包分享是否在请求中
    RedPacketShare redPacketShare;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(RedShareEvent redShareEvent) {
        // There are three cases. With no share and no request yet, the share is requested. With no
        // share but a request already made, the event is ignored. With a share present, the share
        // page opens.
        if (redPacketShare == null) {
            // 创建红包分享
            if (!redShareRequested) {
                redShareRequested = true;
                // The order id is parsed again from PayOrderActivity.mId, with the same
                // NumberFormatException risk as in initData.
                redShareCall = couponApi.CreateRedShare(UserPrefs.getInstance().getAccessToken(), 0, Integer.parseInt(PayOrderActivity.mId));
                redShareCall.enqueue(createCallBack(3));
            }
        } else {
            // 分享红包
            shareRedPacket();
        }
    }

    IUserApiService userApi;
    IDealApiService dealApi = null; // 门店详情 Api
    private double price;
    int stock; // 库存
    String specIds; // e.x. 23-23-23
    String specText; // 规格名：规格值，多个以 / 分隔
    /**
     * The quantity starts at 1, and updateSpecSelection resets it to 1 on every call.
     */
    int quantity = 1;
    /**
     * This holds one radio group per specification, in the same order as deal.DealSpecifications.
     * updateSpecSelection relies on index i lining up between the two.
     */
    private ArrayList<MultiLineRadioGroup> specGroups = new ArrayList<>(); // 规格组件
    private AppCompatTextView priceText; // 当前价格
    private AppCompatTextView titleText; // 商品标题
    private AppCompatTextView stockText; // 当前库存
    TextView countText; // 数量

    Dialog specDialog; // 规格对话框

    // 显示规格
    private void showSpecDialog() { // 显示规格选择对话框
        // deal must be non-null here. The panel is inflated without a parent and later becomes the
        // dialog's content.
        View contentView = getLayoutInflater().inflate(R.layout.layout_sku_panel, null);

        // Image
        SimpleDraweeView imageView = (SimpleDraweeView) contentView.findViewById(R.id.dialog_image);

        // Data binding
        if (deal.FullPathImages != null && deal.FullPathImages.size() > 0) {
            imageView.setImageURI(Uri.parse(deal.FullPathImages.get(0)));
        }

        // These views are kept in fields because updateSpecSelection and updatePrice write to
        // them, so they must be assigned before updateSpecSelection first runs.
        priceText = (AppCompatTextView) contentView.findViewById(R.id.dialog_price);
        titleText = (AppCompatTextView) contentView.findViewById(R.id.dialog_product_title);
        stockText = (AppCompatTextView) contentView.findViewById(R.id.dialog_stock);
        countText = (TextView) contentView.findViewById(R.id.pm_count);

        // Close
        ImageButton closeBtn = (ImageButton) contentView.findViewById(R.id.dialog_close_button);
        closeBtn.setOnClickListener(new DismissDialogClickListener(this));
        // OK
        AppCompatButton okBtn = (AppCompatButton) contentView.findViewById(R.id.signin_submit_button);
        okBtn.setOnClickListener(new AddToCartClickListener(this));

        // Increase the counter
        ImageButton inc = (ImageButton) contentView.findViewById(R.id.pm_count_increase);
        inc.setOnClickListener(new QuantityIncreaseListener(this));
        // Decrease the counter
        ImageButton dec = (ImageButton) contentView.findViewById(R.id.pm_count_decrease);
        dec.setOnClickListener(new QuantityDecreaseListener(this));

        // SKU
        LinearLayoutCompat lvSkuWrap = (LinearLayoutCompat) contentView.findViewById(R.id.sku_wrap);
        lvSkuWrap.removeAllViews();
        // specGroups is a field shared across dialogs. Clearing it stops groups from an earlier
        // dialog from piling up and shifting the index match with DealSpecifications.
        specGroups.clear();

        for (int i = 0; i < deal.DealSpecifications.size(); i++) {
            View group = getLayoutInflater().inflate(R.layout.layout_sku_item, null);
            MultiLineRadioGroup rg = (MultiLineRadioGroup) group.findViewById(R.id.sku_content);
            specGroups.add(rg);
            // Every child specification's Name becomes one selectable item in this group.
            for (int j = 0; j < deal.DealSpecifications.get(i).ChildrenSpecification1.size(); j++) {
                rg.addItem(deal.DealSpecifications.get(i).ChildrenSpecification1.get(j).Name);
            }
            // Checking item 0 makes sure getCheckedItems() has a first entry when
            // updateSpecSelection reads it.
            rg.setItemChecked(0);
            rg.setOnCheckChangedListener(new OrderResultCheckListener(this));
            AppCompatTextView catalogTitle = (AppCompatTextView) group.findViewById(R.id.sku_catalog_name);
            catalogTitle.setText("" + deal.DealSpecifications.get(i).Name);

            lvSkuWrap.addView(group);
        }
        // This runs once all groups exist, so the price, stock and title show the default first
        // choices before the dialog opens.
        updateSpecSelection();
        specDialog = new Dialog(this, R.style.stars_count_dialog); // 显示规格对话框
        specDialog.setContentView(contentView);
        specDialog.setCancelable(true);
        // The dialog spans the full width, wraps its height and sits at the bottom of the screen.
        specDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        specDialog.getWindow().setGravity(Gravity.BOTTOM);
        specDialog.show();
    }

    // Get corresponding SKU ID
    final void updateSpecSelection() {
        // Any change in specification resets the quantity to 1 and the count text to match.
        quantity = 1;
        countText.setText("" + quantity);
        specIds = "";
        specText = "";
        // The id and text are built from the first checked item of each group. For example, groups
        // named Color (choice ID 5, Red) and Size (choice ID 12, L) give specIds "5-12" and
        // specText "Color：Red / Size：L".
        for (int i = 0; i < specGroups.size(); i++) { // 获取当前规格
            int idx = specGroups.get(i).getCheckedItems()[0];
            if (i == 0) { // 第一规格
                specIds = "" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(idx).ID;
                specText = deal.DealSpecifications.get(i).Name + "：" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(idx).Name;
            } else {
                specIds += "-" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(idx).ID;
                specText += " / " + deal.DealSpecifications.get(i).Name + "：" + deal.DealSpecifications.get(i).ChildrenSpecification1.get(idx).Name;
            }
        }
        // Price and stock are looked up on the deal using the joined id.
        price = deal.getPrice(specIds);                     // 规格 ID 对应价格
        stock = deal.getStock(specIds);                     // 规格 ID 对应库存
        stockText.setText("库存" + stock + deal.Unit);
        titleText.setText(deal.Title);
        updatePrice();
    }

    final void updatePrice() {
        // The double goes through its string form into BigDecimal, so the product keeps decimal
        // digits. For example, price 19.9 and quantity 3 give "19.9" × "3" = 59.7, shown after the
        // yen sign.
        BigDecimal tmp = new BigDecimal("" + price);        // 单价
        tmp = tmp.multiply(new BigDecimal("" + quantity));  // * 数量
        priceText.setText("\u00a5" + tmp.toString());
    }

    Call<BaseBean> bookCall;
    Local.DealDTO deal;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AddShoppingCartEvent addShoppingCartEvent) {
        // A user who is not signed in is sent to sign in, and deal is left unchanged. A signed-in
        // user with a null deal gets no dialog.
        if (UserPrefs.getInstance().isSignedIn()) { // 已登录
            deal = addShoppingCartEvent.getDealDTO();
            if (deal != null) {
                showSpecDialog();
            }
        } else {
            ActivityNavigator.start(this, SignInActivity.class);
        }
    }
}
