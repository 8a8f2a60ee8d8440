/*
 * Runs the Alipay SDK payment for a signed order string and hands the raw result string to the
 * activity's handler.
 */
package com.zalrera.android.ui.order;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {

    final PayOrderActivity activity;
    final String orderInfo;

    AlipayPayRunnable(PayOrderActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    /**
     * PayTask.pay blocks until the payment flow ends, so this must run on a background thread, not
     * the main thread.
     */
    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo);
        // what = 1 is the code AlipayResultHandler handles; any other value is ignored there.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
