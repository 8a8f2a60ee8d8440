/*
 * Reacts to the two-part detail scroll view switching pages. Moving to the web view changes the
 * hint text and arrow to the collapse state and, on first use, loads the detail HTML. Moving back
 * to the first page restores the pull-up hint and its arrow.
 */
package com.zalrera.android.ui.travel;

import android.text.TextUtils;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.doublescrollview.MenuSwitchListener;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;

class TravelDetailWebViewListener implements MenuSwitchListener {
    final TravelDetailActivity activity;

    TravelDetailWebViewListener(TravelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageOneSwitched(YsnowScrollViewPageOne view) {
        activity.tvDetailTitle.setText("上拉查看图文详情");
        activity.ivDetailLogo.setImageResource(R.drawable.pulldown);
    }

    @Override
    public void onWebViewSwitched(YsnowWebView view) {
        // the detail page is loaded only once
        if (activity.travelDetail != null && activity.travelDetail.Data != null && !TextUtils.isEmpty(activity.travelDetail.Data.Detail) && !activity.pendingOrder) {
            // pendingOrder acts as the loaded-once flag. It is set only when Detail is non-empty,
            // so an empty detail leaves it false and a later switch tries again.
            activity.pendingOrder = true;
            // Set before loading so the asset page's script can read it back through
            // TravelDetailJsBridge.getSpecialtyDetailHTML.
            activity.text = activity.travelDetail.Data.Detail;
            // The page is the specialty_sell.html asset loaded as UTF-8 HTML with a null base URL.
            view.loadDataWithBaseURL(null, ZalreRaApplication.readAssetText(activity, "specialty_sell.html"), "text/html", "utf-8", null);
        }
        activity.tvDetailTitle.setText("下拉收起图文详情");
        activity.ivDetailLogo.setImageResource(R.drawable.pullup);
    }
}
