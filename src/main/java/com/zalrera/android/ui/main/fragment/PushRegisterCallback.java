/*
 * Receives the outcome of the push registration started by UserInfoCallback and only logs it: the
 * token on success, the error code and message on failure.
 */
package com.zalrera.android.ui.main.fragment;

import com.zalrera.base.log.LogUtil;
import com.tencent.android.tpush.XGIOperateCallback;

class PushRegisterCallback implements XGIOperateCallback {

    PushRegisterCallback(UserInfoCallback userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    final UserInfoCallback userInfoCallback;

    @Override
    public void onSuccess(Object data, int flag) {
        LogUtil.printDebug("+++ register push sucess. token:" + data);
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        LogUtil.printDebug("+++ register push fail. token:" + data + ", errCode:" + errCode + ",msg:" + msg);
    }
}
