/*
 * Reacts to the two-part detail scroll view switching between its first page and its web view,
 * swapping the hint text and arrow icon. On the first switch to the web view with a non-empty deal
 * Detail, it loads the specialty_sell.html asset into that web view.
 */
package com.zalrera.android.ui.specialty;

import android.text.TextUtils;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.doublescrollview.MenuSwitchListener;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;

class DetailScrollListener implements MenuSwitchListener {
    final SpecialtyDetailActivity activity;

    DetailScrollListener(final SpecialtyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageOneSwitched(YsnowScrollViewPageOne one) {
        activity.tvDetailTitle.setText("上拉查看图文详情");
        activity.ivDetailLogo.setImageResource(R.drawable.ic_specialty_up);
    }

    @Override
    public void onWebViewSwitched(YsnowWebView two) {
        if (activity.dealDetail != null && activity.dealDetail.Data != null) {
            // loaded keeps later switches from reloading the page. defaultText passes the deal's
            // Detail to the activity before the HTML loads.
            if (!TextUtils.isEmpty(activity.dealDetail.Data.Detail) && !activity.loaded) {
                activity.loaded = true; activity.defaultText = activity.dealDetail.Data.Detail;
                String html = ZalreRaApplication.readAssetText(activity, "specialty_sell.html");
                // With a null base URL and a null history URL, the asset HTML has no base for
                // resolving relative links.
                two.loadDataWithBaseURL((String) null, html, "text/html", "utf-8", (String) null);
            }
        }
        activity.tvDetailTitle.setText("下拉收起图文详情");
        activity.ivDetailLogo.setImageResource(R.drawable.ic_specialty_down);
    }
}
