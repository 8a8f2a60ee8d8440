/*
 * Uploads CommentActivity's photos for one comment as a multipart POST, then cleans up and closes
 * the activity. doInBackground runs uploadImages off the main thread, with the comment ID as
 * params[0]. onPostExecute hands the response body to onUploadFinished on the main thread, which
 * toasts the outcome, deletes the files recorded during the upload and finishes the activity. The
 * uploadedFiles list is the state the two phases share.
 */
package com.zalrera.android.ui.order;

import android.os.AsyncTask;
import android.widget.Toast;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.util.ImageUtil;
import com.zalrera.base.log.LogUtil;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class CommentUploadTask extends AsyncTask<String, Integer, String> {
    final CommentActivity activity;

    private List<String> uploadedFiles = new ArrayList<String>();

    CommentUploadTask(CommentActivity activity) {
        this.activity = activity;
    }


    /**
     * Returns the response body text, or null when any step throws, including a missing params[0].
     * onUploadFinished reads that null as failure.
     */
    protected String uploadImages(String... params) {
        String result = null;
        try {
            //upload
            MultipartBuilder multipartBuilder = new MultipartBuilder()
                    .type(MultipartBuilder.FORM);
            for (int i = 0; i < activity.photoPaths.size(); i++) {
                String photoPath = ImageUtil.compressImage(activity.photoPaths.get(i));
                // Records the path returned by ImageUtil.compressImage, not the original photo
                // path, so only those returned files are deleted afterwards.
                uploadedFiles.add(photoPath);
                File photo = new File(photoPath);
                // Parts are named by index, so photos 0 and 1 become comment_id_0.jpg and
                // comment_id_1.jpg, all under the form field "upload".
                multipartBuilder.addFormDataPart("upload", "comment_id_" + i + ".jpg",
                        RequestBody.create(activity.imageType, photo));
            }
            RequestBody requestBody = multipartBuilder.build();
            String orderUrl = HttpUrl.parse(ZalreRaApplication.getBaseUrl())
                    .resolve(IOrderApiService.ORDER_API + "UploadImages?commentID=" + params[0]).toString();
            Request request = new Request.Builder()
                    .addHeader("Authorization", UserPrefs.getInstance().getAccessToken())
                    .url(orderUrl)
                    .post(requestBody)
                    .build();
            result = activity.httpClient.newCall(request).execute().body().string();
        } catch (Exception e) {
            LogUtil.printThrowable(e);
        }
        return result;
    }

    protected void onUploadFinished(String s) {
        LogUtil.printDebug(s);
        activity.dismissWaitingDialog();
        if (s == null) {
            Toast.makeText(activity, "图片上传失败", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "评论成功", Toast.LENGTH_LONG).show();
        }

        //delete photo
        for (String photoPath : uploadedFiles) {
            File file = new File(photoPath);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
        // The activity finishes whether or not the upload succeeded.
        activity.finish();
    }

    @Override
    protected String doInBackground(String... params) {
        return uploadImages(params);
    }

    @Override
    protected void onPostExecute(String s) {
        onUploadFinished(s);
    }
}
