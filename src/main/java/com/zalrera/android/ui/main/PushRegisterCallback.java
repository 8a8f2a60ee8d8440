/*
 * Push registration callback that only writes debug logs through LogUtil. It logs the token on
 * success, and the token, error code and message on failure.
 */
package com.zalrera.android.ui.main;

import com.zalrera.base.log.LogUtil;
import com.tencent.android.tpush.XGIOperateCallback;

class PushRegisterCallback implements XGIOperateCallback {
    final MainActivity activity;

    PushRegisterCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, int flag) {
        LogUtil.printDebug("+++ register push sucess. token:" + data);
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        LogUtil.printDebug("+++ register push fail. token:" + data + ", errCode:" + errCode + ",msg:" + msg);
    }
}
