/*
 * Turns the server's WeChat prepay response into a PayReq and sends it to the WeChat app, with a
 * waiting dialog covering the request.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.WechatPay;
import com.zalrera.base.bean.BaseBean;
import com.tencent.mm.sdk.modelpay.PayReq;

class WechatPayCallback extends RequestCallBack {

    final PayOrderActivity activity;

    WechatPayCallback(PayOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        WechatPay wechatPay = (WechatPay) baseBean;
        // The request is kept on activity.payReq; every field but packageValue is copied from the
        // response Data, which must be non-null.
        activity.payReq = new PayReq();
        activity.payReq.appId = wechatPay.Data.AppID;
        activity.payReq.partnerId = wechatPay.Data.PartnerId;
        activity.payReq.prepayId = wechatPay.Data.PrepayId;
        // packageValue is a fixed value rather than one read from the response.
        activity.payReq.packageValue = "Sign=WXPay";
        activity.payReq.nonceStr = wechatPay.Data.NonceStr;
        activity.payReq.timeStamp = wechatPay.Data.TimeStamp;
        activity.payReq.sign = wechatPay.Data.Sign;
        // registerApp runs on every payment, before sendReq, so the API is registered before the
        // request goes out.
        activity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        activity.wxApi.sendReq(activity.payReq);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
