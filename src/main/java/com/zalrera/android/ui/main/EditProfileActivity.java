/*
 * Edits the signed-in user's profile. initViews parses the stored user info JSON, fills the form
 * and copies the user ID into userInfoModel; the avatar view opens an image picker whose result
 * reaches onActivityResult, is resolved to a file path and shown by showAvatar, which also records
 * avatarPath. Saving copies the form into userInfoModel and, when an avatar path exists, hands it
 * to UploadAvatarTask, otherwise sends ChangeUserInfo directly with the access token and the tag 0
 * callback. Any pending update call is cancelled in onDestroy.
 */
package com.zalrera.android.ui.main;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.OkHttpUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.bean.UserInfoModel;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.network.GsonProvider;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;

import retrofit.Call;

public class EditProfileActivity extends BaseActivity {
    IAccountApiService accountApi;
    Call<BaseBean> updateCall;

    @Bind(R.id.et_name)
    AppCompatEditText name;
    @Bind(R.id.tx_phone)
    AppCompatTextView tvPhone;
    @Bind(R.id.et_mail)
    AppCompatEditText mail;
    @Bind(R.id.sp_sex)
    AppCompatSpinner sp;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;

    private SexAdapter sexAdapter;

    UserInfo userInfo;
    UserInfoModel userInfoModel;

    File cameraFile = null;
    OkHttpClient httpClient;

    private String avatarPath = null;
    static final MediaType IMAGE_MEDIA_TYPE = MediaType.parse("image/*");

    String newName;
    String newPhone;
    String newMail;
    /**
     * Read in edit as the sex value to send; a field never assigned holds 0.
     */
    int newSex;

    @Override
    protected int getLayoutId() {
        return R.layout.acivity_edit;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("修改个人信息");
    }

    @Override
    protected RequestCallBack createCallBack(int callBackTag) {
        // Tag 0 is the only one mapped, to EditProfileCallback; any other tag returns null.
        RequestCallBack requestCallBack = null;
        switch (callBackTag) {
            case 0:
                requestCallBack = new EditProfileCallback(this);
                break;
        }
        return requestCallBack;
    }

    @Override
    protected void onSetupComplete() {

    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initViews() {
        httpClient = OkHttpUtils.getOkHttpInstance().clone();
        accountApi = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
        // Gson returns null for null or empty input, so each later use of userInfo is guarded.
        userInfo = GsonProvider.getGson().fromJson(UserPrefs.getInstance().getUserInfo(), new EditProfileTypeToken(this).getType());
        if(userInfo != null){
            avatar.setImageURI(Uri.parse(userInfo.Data.UserHead));
            name.setText(TextUtils.isEmpty(userInfo.Data.Name) ? "" : userInfo.Data.Name);
            tvPhone.setText(TextUtils.isEmpty(userInfo.Data.Mobile) ? "" : userInfo.Data.Mobile);
            mail.setText(TextUtils.isEmpty(userInfo.Data.Email) ? "" : userInfo.Data.Email);
        }
        sexAdapter = new SexAdapter(this);
        // The adapter is set before setSelection because the spinner can only select a position
        // its adapter provides; Sex is used directly as that position.
        sp.setAdapter(sexAdapter);
        if(userInfo != null){
            sp.setSelection(userInfo.Data.Sex);
        }
        sp.setOnItemSelectedListener(new SexSpinnerListener(this));
        userInfoModel = new UserInfoModel();
        if(userInfo != null){
            userInfoModel.ID = userInfo.Data.ID;
        }
    }

    @OnClick(R.id.save) void edit(){
        newName = name.getText().toString().trim();
        newMail = mail.getText().toString().trim();
        // The phone comes from a text view, not an edit field, so it is sent back as it was shown.
        newPhone = tvPhone.getText().toString().trim();
        userInfoModel.Name = newName;
        userInfoModel.Mobile = newPhone;
        userInfoModel.Email = newMail;
        userInfoModel.Sex = newSex;
        showWaitingDialog("正在修改您的信息");
        // A picked avatar sends the save through UploadAvatarTask instead of calling
        // ChangeUserInfo here; avatarPath is only set by showAvatar, so without a picked image the
        // profile fields go out directly.
        if(!TextUtils.isEmpty(avatarPath)) {
            new UploadAvatarTask(this).execute(avatarPath);
        }else {
            // Kept in updateCall so onDestroy can cancel it if the activity closes before the
            // response.
            updateCall = accountApi.ChangeUserInfo(UserPrefs.getInstance().getAccessToken(), userInfoModel);
            updateCall.enqueue(createCallBack(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) //用户没有选择图片而是返回
            return;
        // Request code 0 reads cameraFile, which must be set and exist on disk; code 1 matches the
        // picker started by startImagePicker.
        if (requestCode == 0) {//拍照后载入该图到imageview
            if (null != cameraFile && cameraFile.exists()) {
                showAvatar(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == 1) {//选择照片后，将该照片载入
            if (null != data) {
                Uri originalUri = data.getData(); //获得图片的uri
                if (originalUri != null) {
                    loadImageFromUri(originalUri);
                }
            }
        }
    }

    private void loadImageFromUri(Uri uri) {
        //如果返回的是一个uri
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //从系统表中查询指定Uri对应的照片
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)); //获取照片路径
            cursor.close();
            // Guards both a null column value and the literal text "null".
            if (null != path && !path.equals("null")) {
                showAvatar(path);
            }
        } else {
            File file = new File(uri.getPath()); //创建路径
            if (file.exists()) {
                showAvatar(file.getAbsolutePath());
            }
        }
    }

    private void showAvatar(String path) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://" + path)).setResizeOptions(new ResizeOptions(200,200)).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(avatar.getController())
                .setImageRequest(request)
                .build();
        avatar.setController(controller);
        // Recorded only after the image is shown; edit uses it to choose the upload path.
        avatarPath = path;
    }

    /**
     *  选择已有照片
     */
    private void startImagePicker() {
        Intent intent;
        // Below API 19 a GET_CONTENT request filtered to images is used, from 19 on a pick from
        // external image storage; both use request code 1.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending update from delivering its result after the activity is gone.
        if(updateCall != null){updateCall.cancel();}
    }


    @OnClick(R.id.et_avatar)
    void uploadImage() {
        startImagePicker();
    }

}
