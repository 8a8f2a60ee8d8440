// Stand-in for the WeChat SDK's factory. Billing stand-in: no WeChat app here, so sendReq pays
// nothing and, as WeChat does, answers in the app's wxapi.WXPayEntryActivity: not paid (errCode
// -2, cancelled). Test hook: WXAPIFactory.setTestResult(0) makes it answer that errCode instead;
// null restores the default.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    static final String ERR_CODE = "_wxapi_errCode";
    private static volatile Integer testErrCode;

    public static void setTestResult(Integer errCode) {
        testErrCode = errCode;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Integer code = testErrCode;
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(ERR_CODE, code == null ? -2 : code).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
