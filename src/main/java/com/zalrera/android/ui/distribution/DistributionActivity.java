/*
 * Screen that shows the distribution center as a single RecyclerView list. The base activity
 * supplies the layout, toolbar title and back button through its hooks. initData builds the list
 * from the commission summary and user info passed in the launching intent.
 */
package com.zalrera.android.ui.distribution;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo.UserInfoModel;
import com.zalrera.android.ui.distribution.adapter.DistributionAdapter;
import com.zalrera.android.ui.distribution.bean.CommissionSummary.CommissionSummaryModels;

/**
 * 分销中心
 */
public class DistributionActivity extends BaseActivity{

    @Bind(R.id.activity_distribution_rv)
    RecyclerView mRecyclerView = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText(R.string.distribution_center);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        // Both extras, summary and userInfo, must be present, because the adapter reads fields of
        // each when it binds the header and price rows.
        Bundle extras = getIntent().getExtras();
        CommissionSummaryModels mModels = (CommissionSummaryModels) extras.getSerializable("summary");
        UserInfoModel userInfoModel = (UserInfoModel) extras.getSerializable("userInfo");

        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        DistributionAdapter adapter = new DistributionAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // The data is handed over after the adapter is attached; addData stores it and notifies
        // row 0.
        adapter.addData(mModels, userInfoModel);
    }
}
