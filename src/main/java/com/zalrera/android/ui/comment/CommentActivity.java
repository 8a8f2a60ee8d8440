/*
 * Screen listing comments for one shop, identified by id and type from the intent extras, fetched
 * page by page. initData requests page 0; pull-to-refresh cancels any pending request and starts
 * again at page 0; CommentLoadMoreListener fetches the next page when scrolling reaches the end;
 * CommentRetryListener repeats the current page after a failure. Every response goes to a fresh
 * CommentCallBack, which replaces or appends rows in the adapter and hides the progress view or
 * ends the refresh. The helpers share the package-private fields page, loading and commentCall
 * with this activity, so these fields hold the paging state for all of them.
 */
package com.zalrera.android.ui.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.ui.comment.adapter.CommentAdapter;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

public class CommentActivity extends BaseActivity implements PtrHandler {

    @Bind(R.id.lvPull)
    PtrClassicFrameLayout lvPull;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lvProgress)
    LinearLayoutCompat lvProgress;
    /**
     * 是否正在加载
     */
    boolean loading;
    /**
     * shopId
     */
    int shopId;
    /**
     * shopType
     */
    int shopType;
    /**
     * api
     */
    ICommonApiService apiService;
    /**
     * comment call
     */
    Call<Comment> commentCall;
    /**
     * adapter
     */
    CommentAdapter commentAdapter;
    /**
     * page
     */
    int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("评论");
    }

    @Override
    protected RequestCallBack createCallBack(int i) {
        // The argument is ignored; each call returns a new callback bound to this activity.
        return new CommentCallBack(this);
    }

    @Override
    protected void initData() {
        // Requires extras carrying shop_id and shop_type; getInt gives 0 for a missing key.
        Bundle bundle = getIntent().getExtras();
        shopId = bundle.getInt("shop_id");
        shopType = bundle.getInt("shop_type");
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
        // Reset before the first request so the callback treats the response as a full
        // replacement.
        page = 0;
        commentCall = apiService.GetComments(shopId, shopType, page);
        commentCall.enqueue(createCallBack(0));
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        // Pull-to-refresh may start only when the content view cannot scroll further up, that is
        // when it sits at the top.
        return !view.canScrollVertically(-1);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        commentAdapter = new CommentAdapter(this);
        // Retry reloads whatever page the last request was for.
        commentAdapter.setOnRetryListener(new CommentRetryListener(this));
        rv.setAdapter(commentAdapter);
        lvPull.setPtrHandler(this);
        rv.addOnScrollListener(new CommentLoadMoreListener(this));
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any request still in flight when the screen goes away.
        if (commentCall != null) {
            commentCall.cancel();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Cancels a pending request, for example a next-page load, before resetting page, so the
        // old request is not left running alongside the reload.
        if (commentCall != null)
            commentCall.cancel();
        page = 0;
        commentCall = apiService.GetComments(shopId, shopType, page);
        commentCall.enqueue(createCallBack(0));
    }
}
