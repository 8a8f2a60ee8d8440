/*
 * Shows one line of text chosen from the int extra "cashResult".
 */
package com.zalrera.android.ui.distribution;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;

/**
 * 提现结果: "cashResult" is the Status of the withdraw answer, 0 when it was accepted.
 */
public class CashResultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_result;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("提现结果");
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initViews() {
        TextView result = (TextView) findViewById(R.id.cash_result);
        // A missing extra reads as 1 and shows the failure text. Only 0 shows the submitted
        // message; any other value, such as 2, shows failure.
        result.setText(getIntent().getIntExtra("cashResult", 1) == 0 ? "提现申请已提交，请等待审核" : "提现申请失败");
    }
}
