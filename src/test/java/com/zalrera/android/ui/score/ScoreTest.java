/*
 * Exercises the score screens against the stub server: the score record list and its banner, the
 * score mall with category tabs, the product detail with its quantity buttons and exchange
 * dialogs, and the exchange log. mall() signs in and waits until the mall's list, its tabs and the
 * current score of 2000 have loaded. detail() taps a mall row and opens the detail screen from the
 * intent that row started, so mall() must come first. dialogStatus reads results from whichever
 * shown dialog carries a status line.
 */
package com.zalrera.android.ui.score;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.api.IScoreMallApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.ui.order.PlaceScoreOrderActivity;
import com.zalrera.android.ui.score.bean.ScoreOrderSubmit;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.base.opensource.pull.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ScoreTest extends AreaTestBase {

    @Test
    public void myScoreListsRecordsAndTheBannerOpensTheMall() throws Exception {
        signIn();
        // Signing in daily through the API adds one score record worth 5 points, the only row the
        // list then shows.
        api(IUserApiService.class).UserSign(token()).execute();
        MyScoreActivity activity = start(MyScoreActivity.class, null);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        // Checks both the data count and the laid-out children, since rows are read through view
        // holders.
        until(() -> items(activity, R.id.rv) == 1 && rv.getChildCount() > 0);
        assertEquals("每日签到", text(rv, 0, R.id.title));
        assertEquals("+5", text(rv, 0, R.id.score));
        // The banner's first slide, tagged 0, opens the score mall.
        click(activity.findViewById(R.id.slider).findViewWithTag(0));
        assertEquals(ScoreShopActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    static TabLayout tabs(ScoreShopActivity activity) {
        return (TabLayout) activity.findViewById(R.id.tabLayout);
    }

    static ScoreShopActivity mall() throws Exception {
        signIn();
        ScoreShopActivity activity = start(ScoreShopActivity.class, null);
        until(() -> items(activity, R.id.rv) == 5 && tabs(activity).getTabCount() == 3);
        until(() -> text(activity, R.id.tv_current_score).equals("当前积分：2000"));
        return activity;
    }

    @Test
    public void theMallFiltersByACategoryWhoseTabsAreNotRepeated() throws Exception {
        ScoreShopActivity activity = mall();
        PtrFrameLayout pull = (PtrFrameLayout) activity.findViewById(R.id.lv_pull);
        // A pull refresh reloads the categories; the tab count still being 3 afterwards shows the
        // tabs were not added again.
        pull.autoRefresh(true);
        until(() -> !pull.isRefreshing());
        // Tab 2 keeps only the three products in the physical gift category.
        tabs(activity).getTabAt(2).select();
        until(() -> items(activity, R.id.rv) == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("实物礼品", activity.adapter.getItem(i).getCategoryName());
        }
        assertEquals(3, tabs(activity).getTabCount());
        assertEquals("全部", tabs(activity).getTabAt(0).getText());
    }

    static ScoreShopDetailActivity detail(ScoreShopActivity mall, int position) throws Exception {
        RecyclerView rv = (RecyclerView) mall.findViewById(R.id.rv);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
        ScoreShopDetailActivity activity = startNext(mall, ScoreShopDetailActivity.class);
        // Waits until the product detail has loaded and no request is pending, so the quantity
        // buttons act on loaded data.
        until(() -> activity.productDetail != null && !activity.requesting);
        return activity;
    }

    /** The status line of the last dialog that has one: the exchange confirmation or result. */
    static String dialogStatus() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog backwards and returns the first status text found, or null
        // if no shown dialog has one.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView status = (TextView) dialogs.get(i).findViewById(R.id.tv_status);
            if (status != null) {
                return status.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aVirtualExchangeCappedByTheScoreDeductsIt() throws Exception {
        ScoreShopDetailActivity activity = detail(mall(), 1);
        assertEquals("10元优惠券", text(activity, R.id.title));
        click(activity.findViewById(R.id.rlt_detail));
        assertEquals("<p>兑换后放入我的优惠券</p>", activity.detailJsInterface.getSpecialtyDetailHTML());
        // Five taps on plus stop at 4, the most the 2000 points cover. Four units cost all 2000,
        // so 500 each, and the score ends at 0.
        for (int i = 0; i < 5; i++) {
            click(activity.findViewById(R.id.btn_right));
        }
        assertEquals("4", text(activity, R.id.tv_count));
        click(activity.findViewById(R.id.btn_exchange));
        // Confirms in the exchange confirmation dialog; the result then appears in a later
        // dialog's status line.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confim));
        until(() -> "兑换成功".equals(dialogStatus()));
        assertEquals(0, score());
    }

    @Test
    public void aShippedProductGoesOnToTheScoreOrder() throws Exception {
        ScoreShopDetailActivity activity = detail(mall(), 3);
        // The minus button leaves the count at 1.
        click(activity.findViewById(R.id.btn_left));
        assertEquals("1", text(activity, R.id.tv_count));
        // A shipped product goes to the score order form with product 3 and a count of 1 instead
        // of being exchanged at once, so the score is still 2000.
        click(activity.findViewById(R.id.btn_exchange));
        Intent intent = next(activity);
        assertEquals(PlaceScoreOrderActivity.class.getName(), intent.getComponent().getClassName());
        ScoreProduct.ScoreProductDTO product = (ScoreProduct.ScoreProductDTO) intent.getSerializableExtra("scoreProductDTO");
        assertEquals(3, product.getID());
        assertEquals(1, product.productCount);
        assertEquals(2000, score());
    }

    @Test
    public void theExchangeLogListsAnExchange() throws Exception {
        signIn();
        // Exchanges two units of product 1 through the API, then reads the newest exchange's id to
        // compare with the log row.
        ScoreOrderSubmit order = new ScoreOrderSubmit();
        order.ScoreProductId = 1;
        order.Number = 2;
        api(IScoreMallApiService.class).SubmitOrder(token(), order).execute();
        int id = api(IScoreMallApiService.class).GetUserExchanges(token(), 0).execute().body().Data.get(0).getID();
        ScoreExchangeLogActivity activity = start(ScoreExchangeLogActivity.class, null);
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        until(() -> items(activity, R.id.rv) == 1 && rv.getChildCount() > 0);
        assertEquals("兑换单号：" + id, text(rv, 0, R.id.number));
        assertEquals("已兑换", text(rv, 0, R.id.status));
        // The row shows two units for 1000 points in all.
        assertEquals("2 件 1000积分", text(rv, 0, R.id.price));
    }
}
