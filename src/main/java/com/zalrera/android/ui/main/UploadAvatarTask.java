/*
 * Runs the upload on AsyncTask's background thread and the follow-up on the main thread.
 * doInBackground posts the file with the activity's httpClient and reports success. onPostExecute
 * toasts on failure and, either way, starts the ChangeUserInfo call, stored in
 * activity.updateCall.
 */
package com.zalrera.android.ui.main;

import android.os.AsyncTask;
import android.widget.Toast;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.RequestBody;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.session.UserPrefs;

import java.io.File;
import java.io.IOException;

/**
 * Sends the picked avatar (multipart part "file") to the account API's UploadAvatar, which the
 * Retrofit interfaces do not declare, then saves the other fields through ChangeUserInfo.
 */
class UploadAvatarTask extends AsyncTask<String, Void, Boolean> {
    final EditProfileActivity activity;

    UploadAvatarTask(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        File file = new File(paths[0]);
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(EditProfileActivity.IMAGE_MEDIA_TYPE, file))
                .build();
        HttpUrl url = HttpUrl.parse(ZalreRaApplication.getBaseUrl()).resolve(IAccountApiService.ACCOUNT_API + "UploadAvatar");
        try {
            // execute blocks, which is acceptable here off the main thread. The body is closed to
            // release the connection, and only a 2xx status counts as uploaded.
            Response response = activity.httpClient.newCall(new Request.Builder().url(url).post(body).build()).execute();
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            // Network or file errors count as a failed upload instead of escaping the task.
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean uploaded) {
        if (!uploaded) {
            Toast.makeText(activity, "头像上传失败", Toast.LENGTH_SHORT).show();
        }
        activity.updateCall = activity.accountApi.ChangeUserInfo(UserPrefs.getInstance().getAccessToken(), activity.userInfoModel);
        activity.updateCall.enqueue(activity.createCallBack(0));
    }
}
