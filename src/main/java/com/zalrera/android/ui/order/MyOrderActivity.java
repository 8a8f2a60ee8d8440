/*
 * Shows the user's orders as tabbed pages and cancels an order when asked. initViews connects one
 * pager adapter to both the view pager and the tab strip, and may open a starting page from the
 * "page" extra. initData creates the order API that later cancel requests use. A CancelOrderEvent
 * sends a cancel request with the access token and the event's id, and its result goes to the
 * callback from createCallBack. onDestroy cancels the most recent such call.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.adapter.MyOrderPagerAdapter;
import com.zalrera.android.ui.order.event.CancelOrderEvent;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class MyOrderActivity extends BaseActivity {
    private MyOrderPagerAdapter pagerAdapter = null;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tab)
    TabLayout tab;
    private IOrderApiService orderApi = null;
    private Call<BaseBean> cancelCall = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("我的订单");

    }

    @Override
    protected RequestCallBack createCallBack(int requestCode) {
        // The request code is ignored; every code gets a CancelOrderCallBack.
        return new CancelOrderCallBack(this);
    }

    @Override
    protected void initData() {
        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
    }

    @Override
    protected void initViews() {
        pagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager());
        // With a screen width of at most 480 the tab strip always allows overscroll; on wider
        // screens it does so only when its content scrolls.
        if (Dimens.screenWidth <= 480)
            tab.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        else
            tab.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        vp.setAdapter(pagerAdapter);
        // ViewPager raises limits below 1 to its default of 1, so the pages next to the current
        // one are still kept.
        vp.setOffscreenPageLimit(0);
        tab.setTabsFromPagerAdapter(pagerAdapter);
        tab.setupWithViewPager(vp);
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            // getInt returns 0 when "page" is absent, so a bundle without that key opens the first
            // page.
            vp.setCurrentItem(b.getInt("page"), true);
        }


    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cancelCall != null)
            cancelCall.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CancelOrderEvent event) {
        // orderApi comes from initData, which must run before events arrive; each event replaces
        // cancelCall, so only the newest request can be cancelled on destroy.
        cancelCall = orderApi.CancelOrder(UserPrefs.getInstance().getAccessToken(), event.getId());
        cancelCall.enqueue(createCallBack(0));
    }


}
