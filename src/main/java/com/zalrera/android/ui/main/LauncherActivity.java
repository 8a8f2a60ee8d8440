/*
 * Runs the launch screen. onCreate requests start-screen banners with the tag 0 callback and
 * schedules jumpRunnable after splashDelay; loadAdvert shows the first image of the first banner
 * held in the banner field, and checkSignin checks a stored session with the tag 1 callback.
 * jumpToNextPage opens the guide when SessionHelper reports it has not been shown and the main
 * screen otherwise, finishing this activity in both cases. onDestroy cancels the calls and the
 * pending jump so nothing fires on a closed screen.
 */
package com.zalrera.android.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.helper.SessionHelper;
import com.zalrera.base.activity.ActivityNavigator;

import retrofit.Call;

public class LauncherActivity extends AppCompatActivity {
    private IAccountApiService accountApi;
    private IBannerApiService bannerApi;
    private Call<UserInfo> signinCall;
    private Call<Banner> bannerCall;
    Banner banner;
    Handler handler;
    @Bind(R.id.sdv_advent)SimpleDraweeView sdvAdvent;
    boolean isStarted = false;
    /**
     * 3000 ms, the time the launch screen stays before jumpRunnable is run.
     */
    private final int splashDelay = 3 * 1000;
    private Runnable jumpRunnable = new DelayedStartRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window win = getWindow();
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
            win.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        accountApi = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
        bannerApi = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        handler = new Handler();
        bannerCall = bannerApi.GetBanners(EnumUtils.BannerPositionEnum.AppStartAD.getIntValue(), 3, 0, UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(0));
        // The jump is scheduled independently of the banner request, so it runs after the delay
        // whether or not the request has finished.
        handler.postDelayed(jumpRunnable, splashDelay);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // checkSignin tests accountApi for null, so clearing it here keeps a late call from
        // starting a new request.
        accountApi = null;
        bannerApi = null;
        if(signinCall != null){
            signinCall.cancel();
        }
        if(bannerCall != null){
            bannerCall.cancel();
        }
        signinCall = null;
        bannerCall = null;
        banner = null;
        if(handler != null){
            // Passing null removes every pending callback and message, including the scheduled
            // jumpRunnable.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
    /**
     * 获取系统状态栏高度
     */
    private int getStatusBarHeight(Activity activity){
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The status bar height is taken as the top offset of the window's visible display frame.
        return rect.top;
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Read here rather than in onCreate, since the visible frame is only measured once the
        // window is shown; each focus change overwrites the stored value.
        Dimens.statusBarHeight = getStatusBarHeight(this);
    }

    /**
     * 登录状态检测
     */
    final void checkSignin() {
        // Only a stored session leads to a request, and only while accountApi has not been cleared
        // by onDestroy.
        if (UserPrefs.getInstance().isSignedIn() && accountApi != null) {
            signinCall = accountApi.CheckSignin(UserPrefs.getInstance().getAccessToken());
            signinCall.enqueue(createCallBack(1));
        }
    }

    /**
     * 加载广告页并且设置监听事件
     */
    final void loadAdvert() {
        // Needs banner to be set first; with no banner entries or no image on the first one,
        // nothing is shown and no click listener is added.
        if (banner.Data.size() > 0 && banner.Data.get(0).FullPathImages.size() > 0) {
            ImagePipeline pipeline = Fresco.getImagePipeline();
            String imageUrl = banner.Data.get(0).FullPathImages.get(0);
            Uri imageUri = Uri.parse(imageUrl);
            // Evicting from both caches makes the pipeline fetch the image again instead of
            // showing an earlier copy.
            pipeline.evictFromMemoryCache(imageUri);
            pipeline.evictFromDiskCache(imageUri);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(imageUri).setProgressiveRenderingEnabled(true).build();
            DraweeController controller = Fresco
                    .newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(sdvAdvent.getController())
                    .setControllerListener(new LauncherImageListener(this))
                    .build();
            sdvAdvent.setController(controller);
            sdvAdvent.setOnClickListener(new LauncherBannerClickListener(this));
        }
    }

    protected RequestCallBack createCallBack(int callBackTag) {
        RequestCallBack requestCallBack = null;
        // Tag 0 gives the banner callback, 1 the user info callback, and any other tag null.
        switch (callBackTag) {
            case 0:
                requestCallBack = new LauncherBannerCallBack(this);
                break;
            case 1:
                requestCallBack = new LauncherUserInfoCallBack(this);
                break;
        }
        return requestCallBack;
    }

    void jumpToNextPage() {
        if (!SessionHelper.isGuideShown(LauncherActivity.this)){
            startActivity(new Intent(this,GuideActivity.class));
            // Only the guide branch sets RESULT_OK before finishing.
            setResult(RESULT_OK);
            finish();
        }else{
            ActivityNavigator.start(this,MainActivity.class);
            finish();
        }
    }
}
