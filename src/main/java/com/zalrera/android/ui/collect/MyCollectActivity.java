/*
 * Shows the user's collected items of the Specialty type in a paged list with pull-to-refresh,
 * load-more, retry and removal. The package's helper classes read and write this activity's
 * package-private fields (page, loadingMore, adapter, collectCall, lvPull), so they share its
 * state. A refresh or retry resets page to 0, and load-more increments it. Each request gets a
 * fresh callback from createCallBack. A removal, triggered by a MyCollectEvent, schedules another
 * refresh once it succeeds.
 */
package com.zalrera.android.ui.collect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.event.CollectEvent.TYPE;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.collect.adapter.MyCollectAdapter;
import com.zalrera.android.ui.collect.bean.UserCollection;
import com.zalrera.android.ui.collect.event.MyCollectEvent;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class MyCollectActivity extends BaseActivity implements PtrHandler {

    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.lv_pull) PtrClassicFrameLayout lvPull;

    IUserApiService apiService;

    Call<UserCollection> collectCall;
    int page = 0;
    MyCollectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("收藏夹");
    }

    /**
     * Type 0 builds the list-page callback and type 1 the removal callback; any other value
     * returns null. A fresh callback per request lets CollectListCallBack capture the current
     * page.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        switch (type){
            case 0:
                return new CollectListCallBack(this);
            case 1:
                return new CancelCallBack(this);
        }
        return null;
    }

    @Override
    protected void initData() {
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        // Posting to the pull layout runs the automatic refresh on the main thread 150 ms after
        // initialisation rather than during it.
        lvPull.postDelayed(new AutoRefreshTask(this), 150);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh is allowed only when the list cannot scroll further up, that is, when it
        // is at its top.
        return !content.canScrollVertically(-1);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        adapter = new MyCollectAdapter(this);
        rv.setAdapter(adapter);

        lvPull.setPtrHandler(this);

        lvPull.disableWhenHorizontalMove(true);
        // The retry listener reloads from page 0, while the scroll listener requests later pages.
        adapter.setOnRetryListener(new RetryLoadListener(this));
        rv.addOnScrollListener(new LoadMoreListener(this));
    }

    @Override
    protected boolean isPullEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so it is not left running after the screen is gone.
        if (collectCall != null) collectCall.cancel();
        if (deleteCall != null) deleteCall.cancel();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts at page 0, so CollectListCallBack replaces the adapter
        // contents instead of appending.
        page = 0;
        collectCall = apiService.UserCollectionGet(UserPrefs.getInstance().getAccessToken(), TYPE.Specialty.getIntValue(), page);
        collectCall.enqueue(createCallBack(0));
    }

    /**
     * True while a load-more request is pending; LoadMoreListener sets it and
     * CollectListCallBack.onFinish clears it.
     */
    boolean loadingMore;

    private Call<BaseBean> deleteCall;

    /**
     * Delivered on the main thread; each event sends a delete request for the event's collection
     * item, with its numeric ID turned into a string.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(MyCollectEvent event) {
        deleteCall = apiService.UserCollectionDelete(UserPrefs.getInstance().getAccessToken(), event.userCollectionDTO.getID()+"");
        deleteCall.enqueue(createCallBack(1));
    }
}
