/*
 * Order confirmation screen for specialty goods: it shows the cart items, a delivery address, a
 * coupon choice and the price breakdown, then submits the order. initData starts requests for the
 * saved address and the coupons, and for the cart only when the intent carries none;
 * createCallBack maps type codes to the callbacks answering them. The coupon handlers change
 * couponApplied, couponDiscount and selectedCouponIds and then call refreshPriceView. In this
 * class only an AddAddressEvent enables the submit button, and placeOrder builds the request from
 * that address, the adapter items and the chosen coupons.
 */
package com.zalrera.android.ui.order;

import android.app.Dialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICouponApiService;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.android.ui.order.adapter.OrderImageAdapter;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.ui.order.event.AddAddressEvent;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.network.GsonProvider;
import com.zalrera.base.opensource.progress.IndeterminateProgressDrawable;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.List;

import retrofit.Call;

public class SpecialtyPlaceOrderActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.fltContainer)
    FrameLayout mContainer;
    @Bind(R.id.icon)
    AppCompatImageView icon;
    @Bind(R.id.tvCouponHint)
    AppCompatTextView tvCouponHint;
    @Bind(R.id.tvCoupon)
    AppCompatTextView tvCoupon;
    @Bind(R.id.tvPostage)
    AppCompatTextView tvPostage;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvCouponPrice)
    TextView tvCouponPrice;
    @Bind(R.id.tvRealPrice)
    TextView tvRealPrice;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.tvTotalCount)
    TextView tvTotalCount;
    @Bind(R.id.btn)
    AppCompatButton btn;
    ShoppingCart shoppingCart;

    /**
     * Latest coupon list. showCoupon only opens the dialog from it when it has unused coupons.
     */
    MyCoupon coupon;
    OrderImageAdapter orderAdapter;

    private IUserApiService userApi;
    private Call<ShoppingCart> shoppingCartCall;
    private Call<Address> addressCall;
    private ICouponApiService couponApi;
    private Call<MyCoupon> couponCall;

    TextView loadingText, receiverName, receiverMobile, addressDetail;

    /**
     * Set to true just before the coupon fetch started by an icon tap; nothing in this class
     * clears it.
     */
    boolean pendingCouponRequest;

    /**
     * True while a coupon discount is in effect. refreshPriceView subtracts couponDiscount only in
     * that case.
     */
    boolean couponApplied = false;

    /**
     * Passed unchanged as the status argument of every GetCoupons request made here.
     */
    private int couponStatusFilter = 3;

    /**
     * Both are kept as doubles and converted to BigDecimal through their string form when prices
     * are computed. goodsTotal is taken from the adapter's total.
     */
    double couponDiscount = 0, goodsTotal = 0;

    /**
     * IDs of the chosen coupons, sent as order.Coupons. Both reset paths set it back to null,
     * meaning no coupon.
     */
    int[] selectedCouponIds = null;

    /**
     * Toggles the coupon. If one is applied, it clears the discount, swaps the coupon label for
     * the hint and reprices. Otherwise it flags a pending request and fetches the coupon list with
     * callback type 2.
     */
    @OnClick(R.id.icon)
    void clickCouponIcon() {
        if (couponApplied) {
            couponDiscount = 0;
            tvCoupon.setText("");
            tvCoupon.setVisibility(View.GONE);
            tvCouponHint.setVisibility(View.VISIBLE);
            couponApplied = false;
            selectedCouponIds = null;
            refreshPriceView();
        } else {
            pendingCouponRequest = true;
            couponCall = couponApi.GetCoupons(UserPrefs.getInstance().getAccessToken(), couponStatusFilter);
            couponCall.enqueue(createCallBack(2));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specialty_place_order;
    }

    @Override
    protected RequestCallBack createCallBack(int type) {
        RequestCallBack callBack = null;
        switch (type) {
            case 0:
                callBack = new SpecialtyCartCallBack(this);
                break;
            case 1:
                callBack = new SpecialtyAddressCallBack(this);
                break;
            case 2:
                callBack = new SpecialtyCouponCallBack(this);
                break;
            case 3:
                callBack = new SpecialtyOrderCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        couponApi = ZalreRaApplication.getInstance().getRetrofit().create(ICouponApiService.class);
        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        // A cart passed under "sp_order" is shown at once and priced from the adapter's total.
        // Without extras the cart is fetched and the progress bar is left visible.
        if (getIntent().getExtras() != null) {
            ShoppingCart cart = (ShoppingCart) getIntent().getExtras().getSerializable("sp_order");
            orderAdapter.replaceAll(cart.Data);
            progressBar.setVisibility(View.GONE);
            goodsTotal = orderAdapter.getTotalPrice();
            refreshPriceView();
        } else {
            shoppingCartCall = userApi.ShoppingCarGet(UserPrefs.getInstance().getAccessToken());
            shoppingCartCall.enqueue(createCallBack(0));
        }
        // The address and coupon requests run in both branches, each with its own callback type.
        addressCall = userApi.RecAddressGet(UserPrefs.getInstance().getAccessToken(), 1);
        addressCall.enqueue(createCallBack(1));
        couponCall = couponApi.GetCoupons(UserPrefs.getInstance().getAccessToken(), couponStatusFilter);
        couponCall.enqueue(createCallBack(2));
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("确认订单");
        IndeterminateProgressDrawable progressDrawable = new IndeterminateProgressDrawable(this);
        progressBar.setIndeterminateDrawable(progressDrawable);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        orderAdapter = new OrderImageAdapter(this);
        rv.setAdapter(orderAdapter);

        mContainer.removeAllViews();

        View rootView = View.inflate(this, R.layout.loading_default_layout, null);
        loadingText = (TextView) rootView.findViewById(R.id.text_hint);
        loadingText.setText("正在获取您保存的地址信息");
        mContainer.addView(rootView);

        mContainer.setOnClickListener(new SpecialtyAddressClickListener(this));

        btn.setEnabled(false);

    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shoppingCartCall != null) {
            shoppingCartCall.cancel();
        }
        if (addressCall != null) {
            addressCall.cancel();
        }
        if (couponCall != null) {
            couponCall.cancel();
        }
        if (placeOrderCall != null) {
            placeOrderCall.cancel();
        }
    }

    @OnClick(R.id.tvCoupon)
    void onSelectedCoupon() {
        tvCoupon.setText("");
        tvCoupon.setVisibility(View.GONE);

        tvCouponHint.setVisibility(View.VISIBLE);

        couponDiscount = 0;

        couponApplied = false;

        selectedCouponIds = null;

        refreshPriceView();
    }

    Dialog couponDialog;

    /**
     * Shows the coupon list as a full-width dialog pinned to the bottom edge. The list adapter
     * gets this activity for both constructor arguments and is filled from coupon.
     */
    final void showCouponDialog() {
        View view = getLayoutInflater().inflate(R.layout.coupon_list_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CouponListAdapter couponAdapter = new CouponListAdapter(this, this);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setCoupons(coupon);
        couponDialog = new Dialog(this, R.style.MagicCardDialogStyle);
        couponDialog.setContentView(view);
        couponDialog.setCancelable(true);
        couponDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        couponDialog.getWindow().setGravity(Gravity.BOTTOM);
        couponDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AddAddressEvent event) {
        mContainer.removeAllViews();
        View rootView = View.inflate(this, R.layout.order_detail_address_layout, null);
        receiverName = (TextView) rootView.findViewById(R.id.tvReceiverName);
        receiverMobile = (TextView) rootView.findViewById(R.id.tvReceiverMobile);
        TextView address = (TextView) rootView.findViewById(R.id.tvDetailAddress);
        receiverName.setText(event.getDto().RecName);
        receiverMobile.setText(event.getDto().Mobile);
        address.setText(event.getDto().Address);
        addressId = event.getDto().ID;
        mContainer.addView(rootView);

        btn.setBackgroundResource(R.drawable.rounded_btn1);
        btn.setEnabled(true);
    }

    private Call<OrderResult> placeOrderCall = null;

    private Order order = null;

    private IOrderApiService orderApi = null;

    /**
     * Sent as RecAddressID; it stays 0 until onUserEvent stores an address ID.
     */
    int addressId = 0;

    @OnClick(R.id.btn)
    void placeOrder() {
        order = new Order();
        order.GuestName = receiverName.getText().toString();
        order.Mobile = receiverMobile.getText().toString();
        order.RecAddressID = addressId;
        order.Memo = etContent.getText().toString();

        Order.OrderItem item = null;
        List<ShoppingCart.UserShoppingCarDTO> dtos = orderAdapter.getCurrentItems();
        ShoppingCart.UserShoppingCarDTO dto = null;
        for (int i = 0; i < dtos.size(); i++) {
            dto = dtos.get(i);
            // OrderItem is an inner class, so each item is created through the order instance.
            item = order.new OrderItem();
            item.ItemID = dto.DealID;
            item.ItemCount = dto.Amount;
            item.SpecificationKey = dto.SpecificationKey;
            item.SpecificationName = dto.SpecificationName;
            order.DealOrders.add(item);
        }
        order.Coupons = selectedCouponIds;
        LogUtil.printDebug(GsonProvider.getGson().toJson(order));
        placeOrderCall = orderApi.PlaceOrder(UserPrefs.getInstance().getAccessToken(), order);
        placeOrderCall.enqueue(createCallBack(3));

    }

    @OnClick(2131624361)
    void showCoupon() {
        if (coupon != null && coupon.getUnuseList().size() > 0) {
            showCouponDialog();
        } else {
            couponCall = couponApi.GetCoupons(UserPrefs.getInstance().getAccessToken(), couponStatusFilter);
            couponCall.enqueue(createCallBack(2));
        }
    }

    /**
     * Recomputes the item count, postage, coupon line and final price from goodsTotal,
     * couponDiscount and couponApplied.
     */
    final void refreshPriceView() {
        if (orderAdapter != null) {
            tvTotalCount.setText("共" + orderAdapter.getItemCount() + "件");
        } else {
            tvTotalCount.setText("共0件");
        }

        // The string form makes the BigDecimal hold the printed value of the double: 0.1 becomes
        // exactly 0.1 rather than its long binary expansion.
        BigDecimal goodsBd = new BigDecimal(goodsTotal + "");
        // Postage is free at a goods total of 98 or more and 10 otherwise. For example, 120 gives
        // postage 0 and 50 gives 10.
        if (goodsBd.compareTo(new BigDecimal("98")) == 1 || goodsBd.compareTo(new BigDecimal("98")) == 0) {
            postage = 0;
            tvPostage.setText("¥ 0.00");
        } else {
            postage = 10;
            tvPostage.setText("¥" + PriceFormatter.format(postage));
        }

        BigDecimal postageBd = new BigDecimal(postage + "");

        // The postage test uses the goods total before the discount. Goods of 50 with a 5 coupon
        // give 50 - 5 + 10 = 55. Goods of 100 with the same coupon still ship free, so the total
        // is 95.
        if (couponApplied) {
            BigDecimal totalOff = goodsBd.subtract(new BigDecimal(couponDiscount + ""));
            BigDecimal realPrice = totalOff.add(postageBd);
            tvRealPrice.setText("¥" + PriceFormatter.format(realPrice));
            tvCouponPrice.setText("- ¥" + PriceFormatter.format(couponDiscount));
        } else {
            BigDecimal realPrice = goodsBd.add(postageBd);
            tvRealPrice.setText("¥" + PriceFormatter.format(realPrice));
            tvCouponPrice.setText("¥0.00");
        }
        tvPrice.setText("¥" + PriceFormatter.format(goodsBd));
    }

    /**
     * Postage chosen by the latest refreshPriceView, either 0 or 10. It is written there before it
     * is read.
     */
    private int postage = 0;

}
