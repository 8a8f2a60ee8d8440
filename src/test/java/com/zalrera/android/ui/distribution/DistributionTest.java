/*
 * Opens the distribution centre with the extras CommissionCallback would pass and checks the user
 * name and the two amounts it shows. The deal-log row leads to a log of three entries with
 * different states. The cash row leads to an application screen, where the first request ends on
 * CashResultActivity and leaves nothing to withdraw. A second request then only shows the
 * minimum-amount toast.
 */
package com.zalrera.android.ui.distribution;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.ICommissionApiService;
import com.zalrera.android.ui.score.AreaTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DistributionTest extends AreaTestBase {

    /** The centre as CommissionCallback opens it. */
    static DistributionActivity centre() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putSerializable("summary", api(ICommissionApiService.class).GetCommissionSummary(token()).execute().body().Data);
        extras.putSerializable("userInfo", api(IAccountApiService.class).CheckSignin(token()).execute().body().Data);
        DistributionActivity activity = start(DistributionActivity.class, extras);
        // More than two rows must be laid out, because tapRow uses positions 1 and 2.
        until(() -> ((RecyclerView) activity.findViewById(R.id.rv)).getChildCount() > 2);
        return activity;
    }

    static void tapRow(DistributionActivity activity, int position) {
        // Throws a NullPointerException if the row is not laid out; centre() waits for that first.
        click(((RecyclerView) activity.findViewById(R.id.rv)).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theCentreShowsTheAmountsAndTheDealLog() throws Exception {
        DistributionActivity activity = centre();
        assertEquals("测试用户", text(activity, R.id.distribution_id));
        assertEquals("150.0", text(activity, R.id.distribution_tvOne));
        // 120.0 is the same amount the application screen offers as "120.0元".
        assertEquals("120.0", text(activity, R.id.distribution_tvTwo));
        tapRow(activity, 1);
        DealLogActivity log = startNext(activity, DealLogActivity.class);
        RecyclerView rv = (RecyclerView) log.findViewById(R.id.rv);
        until(() -> items(log, R.id.rv) == 3 && rv.getChildCount() > 2);
        assertEquals("90003", text(rv, 0, R.id.dealLog_item_number));
        // The three entries show the states cancelled, awaiting confirmation and confirmed, in
        // that order.
        assertEquals("已取消", text(rv, 0, R.id.cashLog_item_state));
        assertEquals("等待确认", text(rv, 1, R.id.cashLog_item_state));
        assertEquals("已确认", text(rv, 2, R.id.cashLog_item_state));
    }

    @Test
    public void applyingForCashLeadsToItsResultOnce() throws Exception {
        DistributionActivity centre = centre();
        tapRow(centre, 2);
        ApplyCashActivity activity = startNext(centre, ApplyCashActivity.class);
        assertEquals("120.0元", text(activity, R.id.apply_cash_amount));
        click(activity.findViewById(R.id.apply_cash_btn));
        // Waits until the request completes and the screen starts its next activity.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        CashResultActivity result = startNext(activity, CashResultActivity.class);
        assertEquals("提现申请已提交，请等待审核", text(result, R.id.cash_result));
        // The server confirms that the withdrawable amount dropped from 120 to 0.
        assertEquals(0.0, api(ICommissionApiService.class).GetCommissionSummary(token()).execute().body().Data.CanWithdrawAmount, 0);

        click(activity.findViewById(R.id.apply_cash_btn));
        // With 0 left, which is below the 100 minimum, a second request only raises this toast.
        until(() -> "可提现金额满100元才能提现".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.apply_cash_log));
        CashLogActivity log = startNext(activity, CashLogActivity.class);
        until(() -> items(log, R.id.rv) == 3);
    }
}
