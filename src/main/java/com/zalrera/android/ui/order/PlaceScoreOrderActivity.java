/*
 * Confirms a points-paid order for one product passed in the Intent. initData starts loading the
 * user's saved address, then draws the product row and the points total. An AddAddressEvent
 * delivered on the main thread fills the address card and sets addressId. The pay click sends a
 * ScoreOrderSubmit only when an address is chosen and no submit is running, and showExchangeResult
 * shows an outcome in a dialog. onDestroy cancels any request that has been started.
 */
package com.zalrera.android.ui.order;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IScoreMallApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.android.ui.order.event.AddAddressEvent;
import com.zalrera.android.ui.score.bean.ScoreOrderSubmit;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

/**
 * 积分商品下单界面
 */
public class PlaceScoreOrderActivity extends BaseActivity {

    @Bind(R.id.flt_address_container)
    FrameLayout fltAddressContainer;

    @Bind(R.id.llt_commodity_container)
    LinearLayout lltCommodityContainer;

    @Bind(R.id.et_content)
    EditText etContent;

    @Bind(R.id.tv_total)
    TextView tvTotal;

    @Bind(R.id.tv_order_pay)
    TextView tvOrderPay;

    @Bind(R.id.llt_pay)
    LinearLayout lltPay;

    /**
     * Filled in code rather than bound: tvLoading in initViews, and the three receiver fields only
     * when onUserEvent runs, so those stay null until an address is chosen.
     */
    TextView tvLoading;
    TextView tvRecName;
    TextView tvRecMobile;
    TextView tvRecAddress;

    //兑换结果展示对话框
    AlertDialog exchangeDialog;

    /**
     * 0 means no address has been chosen; onClickPay refuses to submit while it is 0.
     */
    int addressId = 0;

    private IUserApiService userApi;
    private IScoreMallApiService scoreMallApi = null;

    private Call<Address> addressCall;
    private Call<BaseBean> submitCall = null;

    //商品信息
    private ScoreProduct.ScoreProductDTO product = null;

    //选择的地址
    Address address = null;

    /**
     * Set to true just before the submit call is enqueued, which blocks further submits from
     * onClickPay.
     */
    boolean submitting = false;

    /**
     * 显示兑换结果对话框
     */
    final void showExchangeResult(boolean success, String info) {
        // Each call inflates a new dialog and stores it in exchangeDialog, replacing any earlier
        // reference. On failure, info is shown as the message; on success, it is not used.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_score_exchange, null);
        TextView tvMsg = (TextView) view.findViewById(R.id.name);
        TextView tvResult = (TextView) view.findViewById(R.id.tv_result);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        TextView tvTip2 = (TextView) view.findViewById(R.id.tv_tip2);

        AppCompatButton tip = (AppCompatButton) view.findViewById(R.id.tip);
        AppCompatButton exit = (AppCompatButton) view.findViewById(R.id.exit);
        tip.setVisibility(View.GONE);

        if (success) {
            tvResult.setText("兑换成功");
            tvMsg.setText("兑换商品将于1个工作日内发放！");
            tvTip.setText("详见兑换记录，如有疑问请联系客服处理。");
            tvTip2.setText("");
        } else {
            tvResult.setText("兑换失败");
            tvMsg.setText(info);
            tvTip.setText("请确认账户积分是否满足兑换条件！");
            tvTip2.setText("如有疑问请联系客服处理。");
        }

        tip.setOnClickListener(new PlaceScoreOrderDismissListener(this));

        exit.setOnClickListener(new PlaceScoreOrderCloseListener(this));

        builder.setView(view);
        exchangeDialog = builder.create();
        exchangeDialog.show();
    }

    /**
     * 商品明细列表
     */
    private void showProductList() {

        // The total is needScore times productCount; for example, 150 points each for 2 items
        // gives 300.
        tvTotal.setText("总计：" + product.getNeedScore() * product.productCount + "积分");

        // Cleared first so that redrawing does not stack a second product row.
        lltCommodityContainer.removeAllViews();

        View view = LayoutInflater.from(this).inflate(R.layout.adapter_scroe_commodity, lltCommodityContainer, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_room_info);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_commodity_count);
        AppCompatTextView name = (AppCompatTextView) view.findViewById(R.id.name);
        AppCompatTextView integral = (AppCompatTextView) view.findViewById(R.id.integral);
        AppCompatTextView referencePrice = (AppCompatTextView) view.findViewById(R.id.f_price);
        SimpleDraweeView imgOne = (SimpleDraweeView) view.findViewById(2131624143);

        tvTitle.setText("产品清单");
        tvCount.setText("共" + product.productCount + "件");
        name.setText(product.getName());

        String str = PriceFormatter.format(product.getNeedScore()) + " 积分";
        SpannableString ss = new SpannableString(str);
        // str always ends with " 积分", so the range from length()-2 to length() covers exactly the
        // word 积分, which gets the smaller absolute size.
        ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.txt_size_10)), str.length() - 2, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        integral.setText(ss);

        referencePrice.setText("市场参考价：" + product.getOriginalPrice() + "元");

        // Only the first image is shown; with an empty list, the image view is left unset.
        if (product.getFullPathImages().size() > 0) {
            imgOne.setImageURI(Uri.parse(product.getFullPathImages().get(0)));
        }
        lltCommodityContainer.addView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_place_order;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("确认订单");
    }

    @Override
    protected RequestCallBack createCallBack(int callType) {
        // callType 0 serves the address load from initData and 1 serves the order submit from
        // onClickPay; any other value returns null.
        RequestCallBack callBack = null;
        switch (callType) {
            case 0:
                callBack = new AddressCallback(this);
                break;
            case 1:
                callBack = new PlaceScoreOrderCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        scoreMallApi = ZalreRaApplication.getInstance().getRetrofit().create(IScoreMallApiService.class);

        // enqueue returns at once, so the product is read and drawn below without waiting for the
        // address reply.
        addressCall = userApi.RecAddressGet(UserPrefs.getInstance().getAccessToken(), 1);
        addressCall.enqueue(createCallBack(0));

        // The product must arrive as the 'scoreProductDTO' extra; showProductList reads it right
        // away.
        product = (ScoreProduct.ScoreProductDTO) getIntent().getExtras().getSerializable("scoreProductDTO");
        showProductList();
    }

    @Override
    protected void initViews() {
        // Shows a loading placeholder in the address area until an address event replaces it; a
        // tap anywhere in the area goes to AddressClickListener.
        fltAddressContainer.removeAllViews();
        View viewAddress = View.inflate(this, R.layout.no_address_info, null);
        tvLoading = (TextView) viewAddress.findViewById(R.id.tv_loading);
        tvLoading.setText("正在获取您保存的地址信息");
        fltAddressContainer.addView(viewAddress);

        fltAddressContainer.setOnClickListener(new AddressClickListener(this));
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @OnClick(R.id.tv_order_pay)
    void onClickPay() {
        // Submits only when no submit is in flight and an address is chosen. In every other case,
        // including a tap during submission, the snackbar asking for an address is shown.
        if(!submitting&&addressId!=0) {
            ScoreOrderSubmit scoreOrderSubmit = new ScoreOrderSubmit();
            scoreOrderSubmit.ScoreProductId = product.getID();
            scoreOrderSubmit.Number = product.productCount;
            scoreOrderSubmit.RecAddrId = addressId;
            // Receiver details come from the texts onUserEvent filled in, so the request carries
            // what the card displays.
            scoreOrderSubmit.RecAddr = tvRecAddress.getText().toString();
            scoreOrderSubmit.RecName = tvRecName.getText().toString();
            scoreOrderSubmit.RecMobile = tvRecMobile.getText().toString();
            scoreOrderSubmit.Remark = etContent.getText().toString();

            submitting = true;
            submitCall = scoreMallApi.SubmitOrder(UserPrefs.getInstance().getAccessToken(), scoreOrderSubmit);
            submitCall.enqueue(createCallBack(1));
        }else{
            Snackbar.make(tvOrderPay,"请选择收货地址！",Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the pay click listener through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each field is null until its call has been started, hence the checks before cancelling.
        if (submitCall != null)
            submitCall.cancel();

        if (addressCall != null)
            addressCall.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AddAddressEvent event) {

        // Each event replaces the address area with a fresh card, so picking another address
        // overwrites the earlier one or the loading placeholder.
        fltAddressContainer.removeAllViews();

        View viewAddress = View.inflate(this, R.layout.choose_address_info_buy_now, null);

        tvRecName = (TextView) viewAddress.findViewById(R.id.tv_rec_name);
        tvRecMobile = (TextView) viewAddress.findViewById(R.id.tv_rec_mobile);
        tvRecAddress = (TextView) viewAddress.findViewById(R.id.tv_rec_address);

        tvRecName.setText(event.getDto().RecName);
        tvRecMobile.setText(event.getDto().Mobile);
        tvRecAddress.setText(event.getDto().Address);

        // Once this is nonzero, onClickPay will submit with this ID and the texts set above.
        addressId = event.getDto().ID;

        fltAddressContainer.addView(viewAddress);
    }
}
