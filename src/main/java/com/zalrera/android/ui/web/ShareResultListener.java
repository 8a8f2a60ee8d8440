/*
 * Receives the result of a share started by ShareItemListener and shows a short toast on the
 * parent's activity for success, failure or cancellation.
 */
package com.zalrera.android.ui.web;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener{
    final ShareItemListener parent;
    ShareResultListener(ShareItemListener parent) {
        this.parent = parent;
    }
    @Override
    public void onResult(SHARE_MEDIA media) {
        Toast.makeText(parent.activity, "分享成功." , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        // Only failures also print the stack trace.
        throwable.printStackTrace();
        Toast.makeText(parent.activity, "分享失败." , Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        Toast.makeText(parent.activity, "分享取消." , Toast.LENGTH_SHORT).show();
    }
}
