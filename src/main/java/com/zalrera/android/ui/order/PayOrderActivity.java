/*
 * Lets the user pay an existing order through Alipay or WeChat Pay. initData reads the order from
 * the launching Intent, where the 'from' extra picks between an OrderResult and a MyOrder DTO, and
 * stores its id, price, title and description. The Alipay click builds a quoted key=value order
 * string from these, signs it and hands it to a background runnable. The WeChat click asks the
 * server for payment info by order id and handles the reply in WechatPayCallback. mId and
 * mStrTitle are static, so every instance shares them.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.order.util.Md5Util;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.ui.order.bean.WechatPay;
import com.zalrera.base.log.LogUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit.Call;

public class PayOrderActivity extends BaseActivity {

    public static String mStrTitle;

    public static String mId;

    private String payPrice;
    private String orderInfo;

    @Bind(R.id.price_two)
    AppCompatTextView priceTwo;

    @Bind(R.id.iv_one)
    AppCompatImageView ivOne;

    @Bind(R.id.iv_two)
    AppCompatImageView ivTwo;

    @Bind(R.id.hotel_privilege)
    LinearLayoutCompat hotelPrivilege;

    Handler handler = new AlipayResultHandler(this);
    /**
     * Built as a field initializer, so it already exists when initViews registers the app id with
     * it.
     */
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
    private ICommonApiService commonApi;

    PayReq payReq;

    private Call<WechatPay> wechatPayCall;

    /**
     * Passes the data with a fixed key string appended to Md5Util.md5. The string signed here is
     * exactly the orderInfo that payByAlipay later sends ahead of the sign pair.
     */
    private String sign(String data) {
        return Md5Util.md5(data + "YOUR_ALIPAY_MD5_KEY");
    }

    @OnClick(R.id.alipay_pay)
    void selectAlipay() {
        payByAlipay();
    }

    @OnClick(R.id.wechat_pay)
    void selectWechatPay() {
        payByWechat();
    }

    /**
     * Builds the order as &-joined key="value" pairs with every value wrapped in double quotes.
     * subject, body and price are inserted as given, without escaping.
     */
    private String buildAlipayOrder(String subject, String body, String price) {

        // 合作者身份ID
        String orderInfo = "partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";

        //卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + "seller@shop.example" + "\"";
        // 商户订单号
        orderInfo += "&out_trade_no=" + "\"" + mId + "\"";
        // 商品的标题
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品描述
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + "http://api.shop.example/Pay/AlipayReturn" + "\"";
        orderInfo += "&service=" + "\"" + "mobile.securitypay.pay" + "\"";
        orderInfo += "&payment_type=" + "\"" + "1" + "\"";

        orderInfo += "&_input_charset=" + "\"" + "utf-8" + "\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=" + "\"" + "30m" + "\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }

    /**
     * Everything up to starting the thread runs on the caller's thread; the payment itself runs in
     * AlipayPayRunnable on a new thread, and each click starts its own.
     */
    private void payByAlipay() {

        // 订单
        String orderInfo = buildAlipayOrder(mStrTitle, this.orderInfo, payPrice);

        LogUtil.printDebug(orderInfo);

        // 对订单做MD5签名
        String sign = sign(orderInfo);

        LogUtil.printDebug(sign);

        // Every Java platform must support UTF-8, so the catch is not expected to run; if it did,
        // the signature would be sent unencoded.
        try {
            // 对sign做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=" + "\"" + sign + "\"&" + getSignType();

        LogUtil.printDebug(payInfo);

        // 在子线程中发起支付
        AlipayPayRunnable alipayRunnable = new AlipayPayRunnable(this, payInfo);
        Thread alipayThread = new Thread(alipayRunnable);
        alipayThread.start();
    }

    /**
     * Appended after the sign pair, so payInfo ends with &sign="…"&sign_type="MD5"; the type names
     * the scheme sign() uses.
     */
    private String getSignType() {
        return "sign_type=\"" + "MD5" + "\"";
    }

    /**
     * Integer.parseInt throws NumberFormatException unless mId is a decimal integer string, which
     * initData builds from the order's ID. The reply goes to the callback from createCallBack.
     */
    private void payByWechat() {
        wechatPayCall = commonApi.GetWeixinPayInfo(Integer.parseInt(mId));
        wechatPayCall.enqueue(createCallBack(0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("支付订单");
    }

    /**
     * Ignores callType and returns a WechatPayCallback, because the WeChat request is the only
     * call this screen enqueues.
     */
    @Override
    protected RequestCallBack createCallBack(int callType) {
        return new WechatPayCallback(this);
    }

    @Override
    protected void initData() {

        // Without extras, none of the fields is set. When extras exist, the 'from' extra must be
        // present, since equals is called on it directly.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("from").equals("place_order")) {
                //来自预订订单界面操作

                //type为2时显示酒店优惠，否则隐藏
                if (bundle.getInt("type") == 2) {
                    hotelPrivilege.setVisibility(View.VISIBLE);
                } else {
                    hotelPrivilege.setVisibility(View.GONE);
                }

                OrderResult orderResult = (OrderResult) bundle
                        .getSerializable("order_result");
                // Numbers become strings through + ""; for example, a PayPrice of 120 gives "120",
                // which is shown as 120元 and sent as total_fee.
                mId = orderResult.Data.Order.ID + "";
                payPrice = orderResult.Data.Order.PayPrice + "";
                // TextUtils.isEmpty also covers null, so a missing title or description falls back
                // to a fixed default.
                mStrTitle = TextUtils.isEmpty(orderResult.Data.Order.Title) ? "我的订单"
                        : orderResult.Data.Order.Title;
                orderInfo = TextUtils.isEmpty(orderResult.Data.Order.Info) ? "订单详情"
                        : orderResult.Data.Order.Info;


                priceTwo.setText(payPrice + "元");
            } else if (bundle.getString("from").equals("my_order")) {
                //来自我的订单界面操作
                MyOrder.MyOrderDTO dto = (MyOrder.MyOrderDTO) bundle.getSerializable("order_result");
                // Fills the same fields as the place_order branch, but leaves hotelPrivilege at
                // whatever visibility the layout gives it.
                mId = dto.ID + "";
                payPrice = dto.PayPrice + "";
                mStrTitle = TextUtils.isEmpty(dto.Title) ? "我的订单" : dto.Title;
                orderInfo = TextUtils.isEmpty(dto.Info) ? "订单详情" : dto.Info;

                priceTwo.setText(payPrice + "元");
            }
        }

        commonApi = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
    }

    @Override
    protected void initViews() {
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        setOnBackPressed(new AbandonPayCallback(this));
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
