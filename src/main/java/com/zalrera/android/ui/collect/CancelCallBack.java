/*
 * Handles the reply to removing a collected item: it shows a waiting dialog while the request
 * runs, reports failures as toasts and, on success, schedules a list refresh 150 ms later.
 */
package com.zalrera.android.ui.collect;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class CancelCallBack extends RequestCallBack {
    final MyCollectActivity activity;

    CancelCallBack(MyCollectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showWaitingDialog("正在取消...");
    }

    @Override
    public void onSuccess(BaseBean body) {

        // Status 0 means the server accepted the removal; any other status shows the server's
        // Message and leaves the list as it is.
        if(body.Status == 0){
            Toast.makeText(activity, "取消成功", Toast.LENGTH_SHORT).show();
            activity.lvPull.postDelayed(new CancelRefreshTask(this), 150);
        } else {
            Toast.makeText(activity, body.Message, Toast.LENGTH_SHORT).show();
        }
    }
}
