/*
 * Lists the user's coupons in a pull-to-refresh RecyclerView. initViews builds the list and
 * adapter. initData then hands the index saved by newInstance to the adapter, creates the coupon
 * API service and posts AutoRefreshTask. Each refresh, whether posted or pulled, runs
 * onRefreshBegin, which enqueues a coupon request; CouponCallBack passes the result to the adapter
 * and ends the refresh. The newest request is kept in call and cancelled when the view or the
 * fragment is destroyed.
 */
package com.zalrera.android.ui.coupon.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICouponApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseFragment;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.coupon.adapter.MyCouponAdapter;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.base.opensource.pull.PtrClassicFrameLayout;
import com.zalrera.base.opensource.pull.PtrFrameLayout;
import com.zalrera.base.opensource.pull.PtrHandler;

import retrofit.Call;

public class MyCouponFragment extends BaseFragment implements PtrHandler {
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_pull)
    PtrClassicFrameLayout refreshLayout;

    MyCouponAdapter adapter;
    private ICouponApiService apiService;
    private Call<MyCoupon> call;
    /**
     * Stays -1 until initData reads the value saved by newInstance.
     */
    private int tag = -1;

    /**
     * initData requires this argument, so the fragment has to be built through this factory.
     */
    public static MyCouponFragment newInstance(int index) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycoupon;
    }

    @Override
    protected RequestCallBack createCallBack(int id) {
        return new CouponCallBack(this);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(ll);
        adapter = new MyCouponAdapter(getActivity());
        rv.setAdapter(adapter);
        refreshLayout.setPtrHandler(this);
    }

    /**
     * The adapter must already exist, so initViews has to run before this. The first load is not
     * started here: AutoRefreshTask triggers it 150 ms later through pull-to-refresh.
     */
    @Override
    protected void initData() {
        tag = getArguments().getInt("tag");
        adapter.addTag(tag);
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(ICouponApiService.class);
        refreshLayout.postDelayed(new AutoRefreshTask(this), 150);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                     View header) {
        // Allows a pull only when the list cannot scroll further up, that is, when it shows its
        // top.
        return !(content.canScrollVertically(-1)) ? true : false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != call) {
            call.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != call) {
            call.cancel();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Uses the access token current at refresh time; call is replaced by each new request.
        call = apiService.GetCoupons(UserPrefs.getInstance().getAccessToken(), 0);
        call.enqueue(createCallBack(0));
    }
}
