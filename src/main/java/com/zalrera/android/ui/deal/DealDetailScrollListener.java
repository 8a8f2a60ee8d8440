/*
 * Reacts to the two-page detail view switching between its first page and its web view by swapping
 * the hint text and icon. The first time the web view is shown with non-empty detail HTML, it
 * stores that HTML in the activity's emptyText and loads the specialty_sell.html asset.
 * SpecialtyJsInterface.getSpecialtyDetailHTML returns emptyText, so that is where the page can
 * read the detail.
 */
package com.zalrera.android.ui.deal;

import android.text.TextUtils;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.doublescrollview.MenuSwitchListener;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;

class DealDetailScrollListener implements MenuSwitchListener {
    final DealDetailActivity activity;

    DealDetailScrollListener(DealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageOneSwitched(YsnowScrollViewPageOne pageOne) {
        activity.tvDetailTitle.setText("上拉查看图文详情");
        activity.ivDetailLogo.setImageResource(2130903046);
    }

    @Override
    public void onWebViewSwitched(YsnowWebView webView) {
        // The detail page is loaded only once, the first time the web view is shown
        if (activity.localDetail != null && activity.localDetail.Data != null && !TextUtils.isEmpty(activity.localDetail.Data.Detail) && !activity.isDetailShown) {
            // Set before loading so later switches back to the web view skip the reload and keep
            // the page as it is.
            activity.isDetailShown = true;
            // Must be stored before the page loads, because it is the value getSpecialtyDetailHTML
            // hands to the page.
            activity.emptyText = activity.localDetail.Data.Detail;
            // The asset text is loaded as UTF-8 HTML with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, ZalreRaApplication.readAssetText(activity, "specialty_sell.html"), "text/html", "utf-8", null);
        }
        activity.tvDetailTitle.setText("下拉收起图文详情");
        activity.ivDetailLogo.setImageResource(2130903045);
    }
}
