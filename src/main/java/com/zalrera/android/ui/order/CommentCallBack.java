/*
 * Handles the result of posting a comment. When photos are attached, commentResult.Data is turned
 * into a string and passed to a CommentUploadTask, and the waiting dialog is not closed here.
 * Without photos the dialog is closed, a success toast is shown and the page is finished. A
 * failure closes the dialog and shows a toast.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.CommentResult;
import com.zalrera.base.bean.BaseBean;

class CommentCallBack extends RequestCallBack {
    final CommentActivity activity;

    CommentCallBack(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在提交评论");
    }

    @Override
    public void onSuccess(BaseBean response) {
        CommentResult commentResult = (CommentResult) response;
        if (activity.photoPaths.size() > 0) {
            //说明有图需要上传
            CommentUploadTask commentUploadTask = new CommentUploadTask(activity);
            commentUploadTask.execute(String.valueOf(commentResult.Data));
        } else {
            activity.dismissWaitingDialog();
            Toast.makeText(activity, "评论成功", Toast.LENGTH_LONG).show();
            activity.finish();
        }

    }

    @Override
    public void onFailure(String msg) {
        activity.dismissWaitingDialog();
        Toast.makeText(activity, "评论失败", Toast.LENGTH_LONG).show();
    }
}
