/*
 * Robolectric tests for WebActivity. One test loads a URL and checks the title callback and the
 * custom link scheme. The other shares a red packet passed in the intent and reads the resulting
 * toast.
 */
package com.zalrera.android.ui.web;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.order.bean.RedPacketShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends ServerTestBase {

    static WebActivity open(Intent intent) {
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * The WebView is the first child of the web_view container, not the container itself.
     */
    static WebView web(WebActivity a) {
        return (WebView) ((ViewGroup) a.findViewById(R.id.web_view)).getChildAt(0);
    }

    @Test
    public void loadsTheGivenUrlTakesThePageTitleAndOpensDetailLinks() {
        String url = "http://map.example/content/map/map_1.html";
        WebActivity a = open(new Intent().putExtra(WebActivity.URL_KEY, url));
        ShadowWebView web = shadowOf(web(a));
        assertEquals(url, web.getLastLoadedUrl());
        // The first load sends a token header and registers the WLife JavaScript interface.
        assertTrue(web.getLastAdditionalHttpHeaders().containsKey(WebActivity.TOKEN));
        assertNotNull(web.getJavascriptInterface("WLife"));

        web.getWebChromeClient().onReceivedTitle(web(a), "城市地图");
        assertEquals("城市地图", a.titleView.getText().toString());
        web.getWebViewClient().shouldOverrideUrlLoading(web(a), "gridinnabc://type=1&id=7");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DealDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("deal_id", 0));
    }

    @Test
    public void redPacketIsSharedThroughTheChosenPlatform() {
        RedPacketShare.RedPacketShareDTO packet = new RedPacketShare.RedPacketShareDTO();
        packet.Code = "RP1";
        packet.Title = "红包";
        WebActivity a = open(new Intent().putExtra(WebActivity.URL_KEY, "http://share.example/Coupon/RedShareGet?code=RP1")
                .putExtra("redPacketShareDTO", packet));
        // performClick returns true only when a click listener ran, so these asserts check that
        // the button and the dialog item are wired.
        assertTrue(a.shareButton.performClick());
        assertTrue(a.shareDialog.findViewById(R.id.weixin).performClick());
        // The share result and its toast come through the main looper, so pending tasks run before
        // the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功.", ShadowToast.getTextOfLatestToast());
    }
}
