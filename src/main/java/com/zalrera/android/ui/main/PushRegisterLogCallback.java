/*
 * Push registration callback that writes debug logs through LogUtil. It logs the returned token on
 * success, and the token, error code and message on failure.
 */
package com.zalrera.android.ui.main;

import com.zalrera.base.log.LogUtil;
import com.tencent.android.tpush.XGIOperateCallback;

class PushRegisterLogCallback implements XGIOperateCallback {
    final MainActivity activity;

    PushRegisterLogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, int i) {
        LogUtil.printDebug("+++ register push sucess. token:" + data);
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        LogUtil.printDebug("+++ register push fail. token:" + data + ", errCode:" + errCode + ",msg:" + msg);
    }
}
