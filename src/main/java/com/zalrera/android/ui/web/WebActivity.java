/*
 * Screen that shows a web page or an HTML string in a Tencent X5 WebView, with a toolbar title
 * that follows the page. When the X5 core is not yet ready, onCreate only starts its
 * pre-initialisation, and WebPreInitCallback later calls initViews. initViews binds the views,
 * configures the web view, attaches PageLoadClient, TitleChromeClient and the WLife JavaScript
 * bridge, and loads content from the intent extras. The helper listener classes reach back into
 * this activity's package-private fields, such as loadingLayout, titleView, shareDialog,
 * shareAction and shareMedias.
 */
package com.zalrera.android.ui.web;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrera.android.R;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.order.bean.RedPacketShare.RedPacketShareDTO;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;
import com.zalrera.base.log.LogUtil;
import com.zalrera.android.session.UserPrefs;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class WebActivity extends AppCompatActivity {

    /**
     * Type value for a launch from the launcher; with it, the home button opens MainActivity
     * instead of going back.
     */
    public static final int TYPE_LAUNCHER = 1;

    /**
     * Intent extra keys. Non-empty HTML data is loaded in preference to the URL, and TYPE_KEY
     * defaults to -1 when absent.
     */
    public static final String HTML_DATA_KEY = "html_data_key";
    public static final String URL_KEY = "url_key";
    /**
     * Header name under which the access token is sent with URL loads.
     */
    public static final String TOKEN = "TOKEN";
    public static final String TYPE_KEY = "type_key";

    private Toolbar toolbar = null;
    AppCompatTextView titleView = null;
    ImageView shareButton;
    WebView webView = null;
    LinearLayoutCompat loadingLayout;
    private int type;

    private String url = null;
    private String htmlData = null;

    long startTime = 0;

    /**
     * Read from the intent in initViews; while it is null the share button stays unwired and
     * showShareDialog does nothing.
     */
    RedPacketShareDTO redPacketShare = null;
    ShareAction shareAction;
    Dialog shareDialog;
    /**
     * Created in the constructor so it already exists when onCreate passes it to QbSdk.preInit.
     */
    private QbSdk.PreInitCallback preInitCallback;

    public WebActivity(){
        preInitCallback = new WebPreInitCallback(this);
    }


    /**
     * The dialog is built on the first call and reused afterwards. Each of the four entries gets a
     * ShareItemListener whose index selects the matching platform in shareMedias.
     */
    void showShareDialog(){
        if(redPacketShare != null) {
            if (shareDialog == null) {
                View shareView = getLayoutInflater().inflate(R.layout.public_share_layout, null);
                LinearLayout weixin = (LinearLayout) shareView.findViewById(R.id.weixin);
                LinearLayout weixincicle = (LinearLayout) shareView.findViewById(R.id.weixincircle);
                LinearLayout qq = (LinearLayout) shareView.findViewById(R.id.qq);
                LinearLayout qzone = (LinearLayout) shareView.findViewById(R.id.qzone);
                weixin.setOnClickListener(new ShareItemListener(this, 0, redPacketShare));
                weixincicle.setOnClickListener(new ShareItemListener(this, 1, redPacketShare));
                qq.setOnClickListener(new ShareItemListener(this, 2, redPacketShare));
                qzone.setOnClickListener(new ShareItemListener(this, 3, redPacketShare));

                shareDialog = new Dialog(this, R.style.selvesDialog);
                shareDialog.setContentView(shareView);
                shareDialog.setCancelable(true);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // at its natural height and sits at the bottom.
                shareDialog.getWindow().setLayout(-1, -2);
                shareDialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            shareDialog.show();
        }
    }
    /**
     * The order must match the indices 0 to 3 passed to the entries in showShareDialog.
     */
    final SHARE_MEDIA[] shareMedias = {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE
    };

    /**
     * Runs once the X5 core is ready, either directly from onCreate or from WebPreInitCallback;
     * webView and the other views are assigned only here.
     */
    final void initViews() {
        setContentView(R.layout.web_layout);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        titleView = (AppCompatTextView) findViewById(R.id.title_view);
        shareButton = (ImageView) findViewById(R.id.share_button);
        loadingLayout = (LinearLayoutCompat) findViewById(R.id.loading_layout);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back);

        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);

        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        settings.setUserAgent(settings.getUserAgentString() + "\\sWLife/App");
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.setWebViewClient(new PageLoadClient(this));
        webView.setWebChromeClient(new TitleChromeClient(this));
        // Exposes WebJsInterface to page scripts under the name WLife.
        webView.addJavascriptInterface(new WebJsInterface(this, this), "WLife");

        // getExtras returns null when the intent has no extras, so this screen must be started
        // with at least a bundle.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString(URL_KEY);
        htmlData = bundle.getString(HTML_DATA_KEY);
        type = bundle.getInt(TYPE_KEY, -1);
        LogUtil.printDebug(url);
        Map<String, String> headerMap = new HashMap<>();

        headerMap.put(TOKEN, UserPrefs.getTrueAccessToken());
        // Non-empty HTML is loaded with no base URL and without the token header; otherwise the
        // URL is loaded with the header.
        if (TextUtils.isEmpty(htmlData)) {
            webView.loadUrl(url, headerMap);
        } else {
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }

        // Only when a share object was passed is the share button shown and wired to the dialog.
        redPacketShare = (RedPacketShareDTO) bundle.getSerializable("redPacketShareDTO");
        if (redPacketShare != null) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(new ShareButtonListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity in the app's activity stack; onDestroy pairs this with
        // finishActivity.
        ActivityStack.getInstance().push(this);
        // Without an initialised X5 core, view setup waits for the pre-init callback, so the views
        // and webView stay null until then.
        if(!QbSdk.isTbsCoreInited()){
            QbSdk.preInit(this, preInitCallback);
        }else{
            initViews();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
        // webView is still null if the activity is destroyed before initViews has run.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the web view only exists once the X5 core has been initialised
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // From the launcher, home opens MainActivity and closes this screen.
            if (type == TYPE_LAUNCHER) {
                ActivityNavigator.start(this, MainActivity.class);
                finish();
            } else {
                // Unlike the hardware back key in onKeyDown, this does not step back through the
                // page history.
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
