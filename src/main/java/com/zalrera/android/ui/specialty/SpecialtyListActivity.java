/*
 * Lists specialty deals near a location in a pull-to-refresh RecyclerView. The location comes from
 * intent extras, from a location the application already has, or from the location client started
 * on demand, whose fix arrives as a LocationEvent. Each source sets locationReady and requests
 * deals from offset 0. Pull-to-refresh works only once a location is known and the list is at its
 * top, and it also restarts from offset 0. The pending request is held in dealCall and cancelled
 * on refresh, stop and destroy.
 */
package com.zalrera.android.ui.specialty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IDealApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.event.LocationEvent;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.adapter.SpecialtyListAdapter;
import com.zalrera.base.log.LogUtil;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;
import com.zalrera.base.view.divider.DividerDecoration;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

/**
 * 特产列表Activity
 */
public class SpecialtyListActivity extends BaseActivity implements PtrHandler {
    @Bind(R.id.rf_refresh)
    PtrClassicFrameLayout refreshLayout;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;
    SpecialtyListAdapter adapter = null;
    /**
     * Both coordinates stay 0 until one of the three location sources fills them.
     */
    double latitude = 0D;
    double longitude = 0D;
    /**
     * locationReady gates pull-to-refresh and decides whether onRestart starts the location client
     * again.
     */
    private boolean locationReady = false;

    /**
     * Offset passed to GetDeals; each request made in this class resets it to 0 first.
     */
    int start = 0;
    IDealApiService apiService = null;
    Call<Local> dealCall = null;
    boolean loading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_specialty_list;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("特产");
    }

    /**
     * Every code returns the same SpecialtyListLoadCallback, so the 0 passed with each request
     * picks nothing different.
     */
    @Override
    protected RequestCallBack createCallBack(int method) {
        return new SpecialtyListLoadCallback(this);
    }

    @Override
    protected void initData() {
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(IDealApiService.class);
        //如果有Extras直接用extras中的latitude和longitude
        Bundle bundle = this.getIntent().getExtras();
        // Extras win over any known location. getDouble yields 0.0 for a missing key, so extras
        // without coordinates still load deals at 0,0.
        if (bundle != null) {
            locationReady = true;
            latitude = bundle.getDouble("latitude");
            longitude = bundle.getDouble("longitude");
            start = 0;
            // GetDeals takes longitude before latitude.
            dealCall = apiService.GetDeals(longitude, latitude, 15, start, false);
            dealCall.enqueue(createCallBack(0));
        } else {
            // Without extras, a location the application already holds is used right away;
            // otherwise the list waits for onUserEvent.
            if (ZalreRaApplication.getInstance().hasLocation()) {
                //当定位成功直接加载数据
                locationReady = true;
                getToolbarTitle().setText("特产");
                latitude = ZalreRaApplication.getInstance().getLatitude();
                longitude = ZalreRaApplication.getInstance().getLongitude();
                start = 0;
                dealCall = apiService.GetDeals(longitude, latitude, 15, start, false);
                dealCall.enqueue(createCallBack(0));
            } else {
                //当定位不成功的时候开始定位
                ((ZalreRaApplication) getApplication()).getLocationClient().start();
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // canScrollVertically(-1) is false at the top, so a refresh starts only from the top.
        // Before a location is known, a refresh would request with 0,0 coordinates, so it is
        // refused.
        return locationReady && !content.canScrollVertically(-1);
    }

    @Override
    protected void initViews() {
        // This activity decides when refresh may start and what it loads.
        refreshLayout.setPtrHandler(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        DividerDecoration decoration = new DividerDecoration(this);
        rv.addItemDecoration(decoration);
        adapter = new SpecialtyListAdapter(this);
        // Retrying from the adapter is handled by SpecialtyListRetryListener with this activity.
        adapter.setOnRetryListener(new SpecialtyListRetryListener(this));
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        // Loading more on scroll is handled by SpecialtyListLoadMoreListener.
        rv.addOnScrollListener(new SpecialtyListLoadMoreListener(this));
    }

    @Override
    protected boolean isEventsEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dealCall != null) dealCall.cancel();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The older request is cancelled first, so its response cannot be applied after the
        // refreshed one.
        if (dealCall != null)
            dealCall.cancel();
        start = 0;
        dealCall = apiService.GetDeals(longitude, latitude, 15, start, false);
        dealCall.enqueue(createCallBack(0));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // With no location yet, returning to the screen restarts the location client that onStop
        // stopped.
        if (!locationReady) {
            ((ZalreRaApplication) getApplication()).getLocationClient().start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping cancels the pending deal request and the location client, which onRestart
        // restarts only while no location is known.
        if (dealCall != null) dealCall.cancel();
        if (((ZalreRaApplication) getApplication()).getLocationClient().isStarted()) {
            ((ZalreRaApplication) getApplication()).getLocationClient().stop();
        }
    }

    /**
     * Delivered on the main thread by the event bus, so fields and views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(LocationEvent event) {
        ((ZalreRaApplication) getApplication()).getLocationClient().stop();
        locationReady = true;
        latitude = event.getLocation().getLatitude();
        longitude = event.getLocation().getLongitude();
        start = 0;
        // The first fix stops the client above, and the list then reloads from offset 0 with the
        // new coordinates.
        dealCall = apiService.GetDeals(longitude, latitude, 15, start, false);
        dealCall.enqueue(createCallBack(0));
        LogUtil.printDebug(latitude, longitude);
    }

}
