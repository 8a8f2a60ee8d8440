/*
 * Turns the share library's outcome for one share action into a short toast. It reaches the detail
 * screen through the button listener that started the share.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final ShareButtonClickListener owner;

    ShareResultListener(ShareButtonClickListener owner) {
        this.owner = owner;
    }

    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(this.owner.activity, "分享成功.", Toast.LENGTH_SHORT).show();
    }

    /**
     * The throwable's stack trace is printed before the failure toast, and the platform argument
     * is not used in any of the three callbacks.
     */
    public void onError(SHARE_MEDIA platform, Throwable t) {
        t.printStackTrace();
        Toast.makeText(this.owner.activity, "分享失败.", Toast.LENGTH_SHORT).show();
    }

    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(this.owner.activity, "分享取消.", Toast.LENGTH_SHORT).show();
    }
}
