/*
 * Receives Alipay result strings posted with what 1, parses them into AlipayResult, logs them and
 * picks the next screen from the result status.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalrera.android.ui.order.util.AlipayResult;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.log.LogUtil;

class AlipayResultHandler extends Handler {

    final PayOrderActivity activity;

    /**
     * The no-argument Handler constructor binds to the constructing thread's looper, so this must
     * be built on the main thread for the toasts and navigation to run there.
     */
    AlipayResultHandler(PayOrderActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                AlipayResult PayResult = new AlipayResult((String) msg.obj);
                PayResult.parse();

                LogUtil.printDebug(PayResult.toString());
                String resultInfo = PayResult.getResultStatus();
                // Status 9000 and any status other than 8000 both open OrderResultActivity with an
                // empty bundle and close the pay screen.
                if (TextUtils.equals(resultInfo, "9000")) {
                    ActivityNavigator.startWithBundle(new Bundle(), activity, OrderResultActivity.class);
                    activity.finish();
                }
                else {
                    // Only 8000 keeps the user on the pay screen, with a short toast saying the
                    // result is still being confirmed.
                    if (TextUtils.equals(resultInfo, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ActivityNavigator.startWithBundle(new Bundle(), activity, OrderResultActivity.class);
                        activity.finish();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
