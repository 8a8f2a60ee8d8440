package com.zalrera.android.ui.score;

import android.text.TextUtils;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.doublescrollview.MenuSwitchListener;
import com.zalrera.doublescrollview.YsnowScrollViewPageOne;
import com.zalrera.doublescrollview.YsnowWebView;

class ScoreShopDetailScrollListener
    implements MenuSwitchListener
{
    final ScoreShopDetailActivity activity;

    ScoreShopDetailScrollListener(ScoreShopDetailActivity scoreshopdetailactivity)
    {
        activity = scoreshopdetailactivity;
    }

    @Override
    public void onPageOneSwitched(YsnowScrollViewPageOne ysnowscrollviewpageone)
    {
        // Resets the hint text and icon every time the first page is shown again.
        activity.tvDetailTitle.setText("上拉查看图文详情");
        activity.ivDetailLogo.setImageResource(2130903046);
    }

    @Override
    public void onWebViewSwitched(YsnowWebView ysnowwebview)
    {
        // The detail page is rendered only once, on the first switch to the web view
        if(activity.productDetail != null && activity.productDetail.Data != null && !TextUtils.isEmpty(activity.productDetail.Data.getDetail()) && !activity.detailLoaded)
        {
            // detailHtml is stored before the bundled HTML asset is loaded, which uses a null
            // base URL and UTF-8.
            activity.detailLoaded = true;
            activity.detailHtml = activity.productDetail.Data.getDetail();
            ysnowwebview.loadDataWithBaseURL(null, ZalreRaApplication.readAssetText(activity, "specialty_sell.html"), "text/html", "utf-8", null);
        }
        // The hint text and icon change on every switch, even when no detail is available.
        activity.tvDetailTitle.setText("下拉收起图文详情");
        activity.ivDetailLogo.setImageResource(2130903045);
    }
}
