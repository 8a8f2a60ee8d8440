/*
 * Lists the deals of one category near a given location, with pull-to-refresh and loading of more
 * items. initData maps the intent's category number to a deal type and a title, then requests page
 * 0. onRefreshBegin cancels any request in flight and asks for page 0 again. Each answer goes to a
 * LocalOtherCallBack, and dealCall holds the current request so that onStop and onDestroy can
 * cancel it.
 */
package com.zalrera.android.ui.deal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.deal.adapter.LocalOtherAdapter;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

/**
 * 描述：本地生活杂活动页
 */
public class LocalOtherActivity extends BaseActivity implements PtrHandler {

    /**
     * 进度条
     */
    @Bind(R.id.lvProgress)
    LinearLayoutCompat lvProgress;


    /**
     * 下拉刷新控件
     */
    @Bind(R.id.lvPull)
    PtrClassicFrameLayout lvPull;

    /**
     * 列表
     */
    @Bind(R.id.rv)
    RecyclerView rv;

    /**
     * Adapter对象
     */
    LocalOtherAdapter adapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_other;
    }

    @Override
    protected RequestCallBack createCallBack(int action) {

        // The action number is ignored: each request gets a LocalOtherCallBack for this activity.
        return new LocalOtherCallBack(this);

    }

    @Override
    protected void initData() {

        Bundle bn = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras; missing keys read as 0 and 0.0.
        int dealCategory = bn.getInt("dealCategory");

        latitude = bn.getDouble("deal_latitude");
        longitude = bn.getDouble("deal_longitude");

        // Categories 0 to 3 map to deal types 1, 4, 5 and 12 with matching toolbar titles; any
        // other value leaves dealType at 0 and the title unchanged.
        switch (dealCategory) {
            case 0:
                dealType = 1;
                getToolbarTitle().setText(R.string.title_other_item);
                break;
            case 1:
                dealType = 4;
                getToolbarTitle().setText(R.string.title_other_pe);
                break;
            case 2:
                dealType = 5;
                getToolbarTitle().setText(R.string.title_other_rest);
                break;
            case 3:
                dealType = 12;
                getToolbarTitle().setText(R.string.title_other_travel);
                break;

        }

        dealApiService = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);
        // The first load requests page 0 of the category's deals, as refresh and load-more do.
        pageIndex = 0;
        dealCall = dealApiService.GetDeals(longitude, latitude, dealType, pageIndex, false);
        dealCall.enqueue(createCallBack(0));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // A pull may start only when the content view cannot scroll further up, that is, when the
        // list is at its top.
        return !view.canScrollVertically(-1);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager llm = new LinearLayoutManager(this);

        adapter = new LocalOtherAdapter(this);
        adapter.setOnRetryListener(new LocalOtherRetryListener(this));

        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        // lvPull sends refresh events to onRefreshBegin on this activity; the retry and load-more
        // listeners above also act on this activity.
        lvPull.setPtrHandler(this);

        rv.addOnScrollListener(new LocalOtherLoadMoreListener(this));

    }

    /**
     * 是否启用ToolBar，true表示启用
     */
    @Override
    protected boolean hasToolbar() {
        return true;
    }

    double latitude = 0;
    double longitude = 0;
    int dealType = 0;

    IDealApiService dealApiService = null;
    Call<Local> dealCall = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (dealCall != null) {
            dealCall.cancel();
        }
    }

    /**
     * Page of the latest request; initData and onRefreshBegin reset it to 0.
     */
    int pageIndex = 0;

    boolean isLoading;

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

        // The old request is cancelled first, so only the new page-0 request is outstanding.
        if (dealCall != null) {
            dealCall.cancel();
        }
        pageIndex = 0;
        dealCall = dealApiService.GetDeals(longitude, latitude, dealType, pageIndex, false);
        dealCall.enqueue(createCallBack(0));
    }



    @Override
    public void onStop() {
        super.onStop();

        // Cancels the current request whenever the activity leaves the screen.
        if (dealCall != null) {
            dealCall.cancel();
        }
    }
}
