/*
 * Shows the withdrawable amount and bank account handed in by the starting intent, and sends a
 * withdraw request for the signed-in user. initViews reads the "summary" extra once, cash() starts
 * a request whose answer goes to ApplyCashCallBack, and log() opens the cash log. The pending call
 * is kept in a field so onDestroy can cancel it.
 */
package com.zalrera.android.ui.distribution;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.ICommissionApiService;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.distribution.bean.CommissionSummary.CommissionSummaryModels;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

import retrofit.Call;

/**
 * 申请提现: shows the withdrawable amount and the bank account of the "summary" extra, and
 * applies to withdraw it.
 */
public class ApplyCashActivity extends BaseActivity {

    /**
     * These fields are package-visible because the generated binder in this package assigns them
     * directly.
     */
    @Bind(R.id.apply_cash_amount)
    TextView tvAmount;
    @Bind(R.id.apply_cash_account)
    TextView tvAccount;

    private Call<BaseBean> call;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_cash;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("申请提现");
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initViews() {
        // Precondition: the starting intent must carry a CommissionSummaryModels under "summary",
        // since its fields are read right away with no null check. For example, a
        // CanWithdrawAmount of 200 shows as "200元".
        CommissionSummaryModels summary = (CommissionSummaryModels) getIntent().getSerializableExtra("summary");
        tvAmount.setText(summary.CanWithdrawAmount + "元");
        tvAccount.setText(summary.BankName + " " + summary.AccountName + " " + summary.AccountNumber);
    }

    @OnClick(R.id.apply_cash_btn)
    void cash() {
        showWaitingDialog();
        // Only the access token is sent; the request is stored in call so onDestroy can cancel it
        // if the screen closes first.
        call = ZalreRaApplication.getInstance().getRetrofit().create(ICommissionApiService.class)
                .ApplyWithdraw(UserPrefs.getInstance().getAccessToken());
        call.enqueue(new ApplyCashCallBack(this));
    }

    @OnClick(R.id.apply_cash_log)
    void log() {
        ActivityNavigator.start(this, CashLogActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (call != null) {
            call.cancel();
        }
    }
}
