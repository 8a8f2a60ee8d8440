/*
 * Shows a waiting dialog with its own text while a favourite request runs, then dismisses it and
 * reports the outcome in a toast.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class FavoriteCallback extends RequestCallBack {
    final SpecialtyActivity activity;

    FavoriteCallback(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
        super.onStart();
        this.activity.showWaitingDialog("收藏中...");
    }

    public void onFailure(String message) {
        Toast.makeText(this.activity, "收藏失败!", Toast.LENGTH_LONG).show();
        this.activity.dismissWaitingDialog();
    }

    public void onSuccess(BaseBean baseBean) {
        this.activity.dismissWaitingDialog();
        // Status 0 counts as success. Any other status shows the server's Message, and a null
        // Message shows up as the text "null" because of the string concatenation.
        if (baseBean.Status == 0) {
            Toast.makeText(this.activity, "收藏成功!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity, "" + baseBean.Message, Toast.LENGTH_LONG).show();
        }
    }
}
