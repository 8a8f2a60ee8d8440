// Stand-in for Alipay's PayTask. Billing stand-in: pay() answers unpaid,
// "resultStatus={6001};memo={...};result={}". Test hook: PayTask.setTestResult("9000") (any status
// code; null restores the default) makes pay() answer that status with the order string as result.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String testStatus;

    public static void setTestResult(String resultStatus) {
        testStatus = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        String status = testStatus;
        if (status == null) {
            return "resultStatus={6001};memo={pay cancelled: no Alipay here};result={}";
        }
        return "resultStatus={" + status + "};memo={};result={" + orderInfo + "}";
    }
}
