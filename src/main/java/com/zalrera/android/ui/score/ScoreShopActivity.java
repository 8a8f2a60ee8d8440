/*
 * Shows a pull-to-refresh list of score-mall products with a current-score label, and fetches
 * products, categories and sign-in state through Retrofit calls. initData creates the API
 * services, adds a load-more scroll listener, schedules an automatic refresh and builds fixed
 * score-range filter items. initViews wires the RecyclerView and the pull layout. Product pages
 * are requested either by onRefreshBegin or by loadProducts after a filter event, and
 * createCallBack maps each request's type code to its callback. onResume triggers the sign-in
 * check.
 */
package com.zalrera.android.ui.score;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.IScoreMallApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.score.adapter.ScoreShopListAdapter;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.android.ui.score.bean.ScoreProductCategory;
import com.zalrera.android.ui.score.event.ScoreShopFilterEvent;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class ScoreShopActivity extends BaseActivity implements PtrHandler {

    private IAccountApiService accountApi;
    private Call<UserInfo> signinCall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_shop;
    }

    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.lv_pull)
    PtrClassicFrameLayout lvPull;

    /**
     * 当前积分
     */
    @Bind(R.id.tv_current_score)
    AppCompatTextView tvCurrentScore;

    IScoreMallApiService scoreMallApi = null;

    ScoreShopListAdapter adapter;

    /**
     * Zero-based page number sent with each product request. Both the pull refresh and filter
     * events reset it to 0.
     */
    int pageIndex = 0;

    Call<ScoreProduct> productsCall = null;

    Call<ScoreProductCategory> categoryCall = null;

    Integer categoryId = null;

    private boolean pendingRefresh = false;

    private String scoreRange = "";

    /**
     * 商品分值
     */
    String score = null;

    /**
     * 用户基本信息
     */
    UserInfo userInfo = null;

    boolean signinRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_go_to_score_log)
    void onClickGotoScoreLog() {
        ActivityNavigator.start(this, ScoreExchangeLogActivity.class);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("积分商场");
    }

    /**
     * The type codes are 0 for a pull-refresh product page, 1 for categories, 2 for a filtered
     * product load and 3 for the sign-in check. Any other code returns null, but every call site
     * in this class passes 0 to 3.
     */
    @Override
    protected RequestCallBack createCallBack(int type) {
        RequestCallBack result = null;
        switch (type) {
            case 0:
                result = new ScoreProductCallBack(this);
                break;
            case 1:
                result = new ScoreCategoryCallBack(this);
                break;
            case 2:
                result = new ScoreProductRefreshCallBack(this);
                break;
            case 3:
                result = new ScoreShopUserInfoCallBack(this);
                break;
        }
        return result;
    }

    @Override
    protected void initData() {
        scoreMallApi = ZalreRaApplication.getInstance().getRetrofit().create(IScoreMallApiService.class);
        accountApi = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);

        rv.addOnScrollListener(new ScoreShopLoadMoreListener(this));
        // The refresh is not run inline. It is posted on rv's queue with a 150 ms delay.
        rv.postDelayed(new ScoreShopAutoRefreshTask(this), 150);

        filterItems = new ArrayList<>();
        // Value encodes each range as "low_high", except the last entry, which holds only the
        // lower bound "10000". For example, i = 2 yields Text "3000~4999积分" and Value "3000_4999".
        for (int i = 0; i < 5; i++) {
            SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO item = new SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO();

            switch (i) {
                case 0:
                    item.Text = "0~999积分";
                    item.Value = "0_999";
                    break;
                case 1:
                    item.Text = "1000~2999积分";
                    item.Value = "1000_2999";
                    break;
                case 2:
                    item.Text = "3000~4999积分";
                    item.Value = "3000_4999";
                    break;
                case 3:
                    item.Text = "5000~10000积分";
                    item.Value = "5000_10000";
                    break;
                case 4:
                    item.Text = "10000积分以上";
                    item.Value = "10000";
                    break;
            }

            filterItems.add(item);
        }

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // canScrollVertically(-1) is false only when the list is at its top, so a pull is accepted
        // only there. Once the list is scrolled down by even one row, the refresh is refused.
        boolean result = !content.canScrollVertically(-1);
        return result;
    }

    /**
     * 订阅事件接受过滤器的参数
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(ScoreShopFilterEvent event) {
        // The page resets and the new filter values are stored before loading. Because
        // loadProducts does nothing while productsRequested is true, a filter arriving in that
        // state only updates these fields.
        pageIndex = 0;
        categoryId = event.categoryId;
        score = event.score;
        loadProducts();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Cancelling the previous call stops an older page from reaching its callback after the
        // reset. Unlike loadProducts, this path ignores productsRequested and shows no waiting
        // dialog.
        if (productsCall != null)
            productsCall.cancel();
        pageIndex = 0;
        // categoryId and score stay null until a filter event arrives, and they are passed as they
        // are.
        productsCall = scoreMallApi.GetScoreProducts(categoryId, score, pageIndex);
        productsCall.enqueue(createCallBack(0));

        productsRequested = true;
    }

    @Override
    protected void initViews() {

        LinearLayoutManager lm = new LinearLayoutManager(this);
        lvPull.setPtrHandler(this);

        rv.setLayoutManager(lm);
        adapter = new ScoreShopListAdapter(this);
        rv.setAdapter(adapter);


    }

    @Override
    protected boolean isEventsEnabled() {
        return true;
    }

    /**
     * Set after each product request is enqueued. loadProducts sends only while it is false, but
     * onRefreshBegin sends regardless.
     */
    boolean productsRequested = false;

    /**
     * The category tabs are requested once, after the first product page.
     */
    void onProductsLoaded() {
        // A non-null categoryCall acts as the once-only guard. Nothing in this class clears it, so
        // later calls do nothing, and onDestroy can still cancel it.
        if (categoryCall == null) {
            categoryCall = scoreMallApi.GetScoreProductCategorys();
            categoryCall.enqueue(createCallBack(1));
        }
    }

    /**
     * This path uses callback type 2 rather than type 0, and shows a waiting dialog before
     * sending.
     */
    private void loadProducts() {
        if (!productsRequested) {

            showWaitingDialog();

            productsCall = scoreMallApi.GetScoreProducts(categoryId, score, pageIndex);
            productsCall.enqueue(createCallBack(2));

            productsRequested = true;
        }
    }

    /**
     * 积分区间筛选项
     */
    List<SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO> filterItems = null;

    final void checkSignin() {
        // Sends the check on each resume, unless one is still pending, and only once accountApi
        // exists and the user is signed in.
        if (UserPrefs.getInstance().isSignedIn() && accountApi != null && !signinRequested) {
            // The flag is set before enqueueing, so a resume that happens while the call is out
            // sends no duplicate.
            signinRequested = true;
            String token = UserPrefs.getInstance().getAccessToken();
            signinCall = accountApi.CheckSignin(token);
            signinCall.enqueue(createCallBack(3));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent productsCall, categoryCall and signinCall are held, so only those
        // can be cancelled here.
        if (productsCall != null) {
            productsCall.cancel();
        }
        if (categoryCall != null) {
            categoryCall.cancel();
        }
        if (signinCall != null) {
            signinCall.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If accountApi has not yet been created in initData, checkSignin skips the request.
        checkSignin();
    }
}
