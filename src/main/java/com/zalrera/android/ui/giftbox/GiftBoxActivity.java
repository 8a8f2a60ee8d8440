/*
 * Shows the user's gift boxes in a RecyclerView inside a pull-to-refresh frame. initData reads
 * type, checkInDate and hotelId from the intent extras and posts an AutoRefreshTask. The refresh
 * it triggers calls onRefreshBegin, which cancels any earlier request, picks the endpoint by type
 * and enqueues the call into the tab 0 callback. RetryRequestListener repeats the same request,
 * and returning from the exchange screen refreshes again in onResume.
 */
package com.zalrera.android.ui.giftbox;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.giftbox.adapter.GiftBoxAdapter;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;
import com.zalrera.base.activity.ActivityNavigator;

import retrofit.Call;

public class GiftBoxActivity extends BaseActivity implements PtrHandler {
    /**
     * Type value for which onRefreshBegin and the retry listener call GiftEnableBoxs instead of
     * the paged GiftBoxs.
     */
    public static final int TYPE_SELECTED = 1;

    @Bind(R.id.giftBox_rv)
    RecyclerView rv;
    @Bind(R.id.giftBox_lvPull)
    PtrClassicFrameLayout lvPull;
    @Bind(R.id.giftBox_rltGotoAward)
    RelativeLayout rltGotoAward;

    GiftBoxAdapter adapter;
    IUserApiService userApi;
    int page = 0;
    int type = -1;
    int hotelId = 0;
    String checkInDate = "";

    /**
     * Set when the exchange screen is opened, so that onResume refreshes once on return.
     */
    private boolean refreshOnResume = false;
    boolean isLoading;
    /**
     * The in-flight list request, kept so that a new refresh or onDestroy can cancel it.
     */
    Call<GiftBox> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_box;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("百宝箱");
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new GiftBoxAdapter(this);
        rv.setAdapter(adapter);
        lvPull.setPtrHandler(this);
        lvPull.disableWhenHorizontalMove(true);
        adapter.setOnRetryListener(new RetryRequestListener(this));
        rv.addOnScrollListener(new GiftBoxLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            type = extra.getInt("type", -1);
            checkInDate = extra.getString("checkInDate", "");
            hotelId = extra.getInt("hotelId");
        }
        adapter.setType(type);
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        // The 150 ms delay runs autoRefresh only after initData has returned; by then userApi is
        // assigned, and onRefreshBegin needs it.
        lvPull.postDelayed(new AutoRefreshTask(this), 150);
    }

    @Override
    protected RequestCallBack createCallBack(int tab) {
        RequestCallBack callBack = null;
        switch (tab) {
            case 0:
                callBack = new GiftBoxListCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when the content cannot scroll further up, that is, when it is
        // at the top.
        return !content.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // The previous call is cancelled before the field is replaced, so two list requests never
        // run at once from here.
        if (request != null)
            request.cancel();
        page = 0;
        if(type == TYPE_SELECTED) {
            // The selected type sends no page; it passes hotelId, false and checkInDate.
            request = userApi.GiftEnableBoxs(UserPrefs.getInstance().getAccessToken(), hotelId, false,checkInDate);
        } else {
            request = userApi.GiftBoxs(UserPrefs.getInstance().getAccessToken(), page);
        }
        request.enqueue(createCallBack(0));
    }

    @OnClick(R.id.giftBox_rltGotoAward)
    void onClickGotoAward() {
        refreshOnResume = true;
        ActivityNavigator.start(this, GiftBoxExchangeActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(refreshOnResume) {
            // The flag is cleared first, so the list refreshes once per return from the exchange
            // screen rather than on every resume.
            refreshOnResume = false;
            lvPull.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs GiftBoxActivity$$ViewBinder, which fills rv, lvPull and
        // rltGotoAward and attaches the award row's click listener.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(request != null) {
            request.cancel();
        }
    }
}
