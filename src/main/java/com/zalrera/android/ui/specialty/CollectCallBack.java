/*
 * Callback for the collect request of SpecialtyDetailActivity. onStart shows a waiting dialog, and
 * both onSuccess and onFailure dismiss it before showing a long toast.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class CollectCallBack extends RequestCallBack {
    final SpecialtyDetailActivity activity;

    CollectCallBack(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
        activity.dismissWaitingDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showWaitingDialog("收藏中...");
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        activity.dismissWaitingDialog();
        // Status 0 counts as success; any other status shows the server's Message instead.
        if (baseBean.Status == 0) {
            Toast.makeText(activity, "收藏成功!", Toast.LENGTH_LONG).show();
        } else {
            // Concatenating with an empty literal shows a null Message as the text "null" rather
            // than throwing.
            Toast.makeText(activity, "" + baseBean.Message, Toast.LENGTH_LONG).show();
        }
    }
}
