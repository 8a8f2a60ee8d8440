/*
 * Handles push SDK callbacks: registration, unregistration and tag results are logged and passed
 * to showMessage, which does nothing. A clicked notification whose custom content is JSON with a
 * non-null "category" opens MyOrderActivity in a new task. A text message's custom JSON is only
 * logged. The result callbacks return early on a null context or result object; onTextMessage has
 * no such check.
 */
package com.zalrera.android.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalrera.android.ui.order.MyOrderActivity;
import com.zalrera.base.log.LogUtil;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

    //注册
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Both guards run before message is used in string building below.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // errorCode 0 means success; any other value is appended to the failure text.
        if (errorCode == 0) {
            text = message + "注册成功";
            // 在这里拿token
            String token = message.getToken();
        } else {
            text = message + "注册失败，错误码：" + errorCode;
        }
        Log.e("TPushReceiver", text);
        showMessage(context, text);
    }

    //反注册
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        Log.e("TPushReceiver", text);
        showMessage(context, text);
    }

    //设置tag
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        // Logged at debug level, while the other result callbacks log at error level.
        Log.d("TPushReceiver", text);
        showMessage(context, text);
    }

    //删除tag
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Log.e("TPushReceiver", text);
        showMessage(context, text);
    }

    //通知被展示
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
        if (context == null || message == null) {
            return;
        }

    }

    //通知被点击
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        if (context == null || message == null) {
            return;
        }
        // The action type is checked but not handled.
        if (message.getActionType() == 0L || message.getActionType() != 2L) {
        }

        // getCustomContent gives the push's custom key-value string; null or empty content skips
        // parsing and opens nothing.
        String string = message.getCustomContent();
        LogUtil.printDebug(string);
        if (string != null && string.length() != 0) {
            try {
                JSONObject jsonObject = new JSONObject(string);
                // org.json isNull is true both for a missing key and for a JSON null, so either
                // case leaves the user on the current screen.
                if (!jsonObject.isNull("category")) {
                    LogUtil.printDebug(jsonObject.getString("category"));
                    // The category value is only logged; every non-null category opens the same
                    // order list screen.
                    Intent mIntent = new Intent(context, MyOrderActivity.class);
                    // Starting an activity from a receiver's non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
            } catch (JSONException e) {
                // Malformed JSON is only printed, and no screen opens.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // The whole message is rendered with toString for the log line at the end.
        String text = "收到消息:" + message.toString();
        String string = message.getCustomContent();

        //获取自定义key-value
        if (string != null && string.length() != 0) {
            try {
                JSONObject obj = new JSONObject(string);
                // Only the "key" entry is read; any other custom entries are ignored.
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    Log.d("TPushReceiver", "get custom value:" + value);
                }
            } catch (JSONException e) {
                // A parse failure is printed, and the message is still logged below.
                e.printStackTrace();
            }
        }

        Log.e("TPushReceiver", text);
        showMessage(context, text);
    }

    // No-op.
    private void showMessage(Context context, String message) {
    }

}
