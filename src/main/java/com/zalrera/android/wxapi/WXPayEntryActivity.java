package com.zalrera.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalrera.android.ui.order.OrderResultActivity;
import com.zalrera.android.ui.order.PayOrderActivity;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.log.LogUtil;

/**
 * Where WeChat delivers the answer to a payment that PayOrderActivity sent. As AlipayResultHandler
 * does, an answer opens OrderResultActivity, which shows the order's state, and closes payment.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.printDebug(resp.errCode);
        ActivityNavigator.startWithBundle(new Bundle(), this, OrderResultActivity.class);
        ActivityStack.getInstance().finishByClass(PayOrderActivity.class);
        finish();
    }
}
