/*
 * Handles the outcome of a cash-withdrawal request for ApplyCashActivity: a failure shows a short
 * toast, the end of the request dismisses the waiting dialog, and success opens
 * CashResultActivity.
 */
package com.zalrera.android.ui.distribution;

import android.os.Bundle;
import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

class ApplyCashCallBack extends RequestCallBack {

    final ApplyCashActivity activity;

    ApplyCashCallBack(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onSuccess(BaseBean responseEntity) {
        Bundle bundle = new Bundle();
        // The response status is passed as is under the key cashResult; nothing here checks it
        // first.
        bundle.putInt("cashResult", responseEntity.Status);
        ActivityNavigator.startWithBundle(bundle, activity, CashResultActivity.class);
    }
}
