/*
 * Tests the specialty screens against the stub server. It covers the mall list with its category
 * tabs, quick add to cart, the plain list and the detail screen with its specification dialogs. It
 * also covers buying while signed out, collecting and sharing, and the shopping cart. Each screen
 * is built with Robolectric and the test waits on its adapter or views. The cart is read back
 * through the API with the signed-in user's token.
 */
package com.zalrera.android.ui.specialty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.main.MainActivity;
import com.zalrera.android.ui.order.SpecialtyPlaceOrderActivity;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpecialtyTest extends ServerTestBase {

    /** Lets ButterKnife's debounced clicks enable themselves again before the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Location extras that the mall screen reads; the plain list receives the same values from the
     * mall.
     */
    static Intent at() {
        return new Intent().putExtra("latitude", 30.2741).putExtra("longitude", 120.1551);
    }

    static SpecialtyActivity mall() throws Exception {
        SpecialtyActivity a = Robolectric.buildActivity(SpecialtyActivity.class, at()).setup().get();
        // The mall is ready once six specialties and four category tabs have loaded.
        waitFor(() -> a.adapter.getItemSize() == 6 && a.tabLayout.getTabCount() == 4);
        return a;
    }

    static SpecialtyDetailActivity detail(int id) {
        Intent intent = new Intent().putExtra("deal_sp_id", id);
        return Robolectric.buildActivity(SpecialtyDetailActivity.class, intent).setup().get();
    }


    static IUserApiService users() {
        return ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
    }

    static List<ShoppingCart.UserShoppingCarDTO> cart() throws Exception {
        return users().ShoppingCarGet(UserPrefs.getInstance().getAccessToken()).execute().body().Data;
    }

    /**
     * The row must already be laid out, because findViewHolderForAdapterPosition returns null
     * otherwise.
     */
    static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Option index of the specification group at index group in a spec dialog. */
    static void choose(Dialog d, int container, int group, int groupId, int option) {
        // The container holds one row per specification group, and groupId names the option holder
        // inside each row.
        View item = ((ViewGroup) d.findViewById(container)).getChildAt(group);
        ((ViewGroup) item.findViewById(groupId)).getChildAt(option).performClick();
    }

    @Test
    public void mallListsSpecialtiesAndFiltersByACategory() throws Exception {
        SpecialtyActivity a = mall();
        // Row 2 holds the first specialty, while row 1 holds the category navigation.
        assertEquals("明前西湖龙井", text(row(a.rv, 2).findViewById(R.id.title)));
        assertEquals("299元/盒", text(row(a.rv, 2).findViewById(R.id.price)));
        TabLayout nav = (TabLayout) row(a.rv, 1).findViewById(R.id.tab_layout);
        assertEquals(4, nav.getTabCount());
        assertEquals("干货", nav.getTabAt(3).getText());

        ((ViewGroup) nav.getChildAt(0)).getChildAt(1).performClick();
        // Clicking the navigation's second tab view selects category 16, which lists three
        // specialties.
        waitFor(() -> a.adapter.getItemSize() == 3);
        assertEquals(16, a.dealCategory);
        assertEquals("普洱熟茶饼", a.adapter.getItem(1).Title);

        // Refreshing replaces the filter object, so a changed reference marks the reload as done.
        // The category stays applied and the tabs are not duplicated.
        SpecialtyFilter before = a.filter;
        a.lvPull.autoRefresh();
        waitFor(() -> a.filter != before);
        assertEquals(3, a.adapter.getItemSize());
        assertEquals(4, a.tabLayout.getTabCount());
    }

    @Test
    public void quickAddToCartRaisesTheBadge() throws Exception {
        signIn();
        SpecialtyActivity a = mall();
        // The cart badge stays hidden until the cart has items.
        assertEquals(View.GONE, a.count.getVisibility());
        row(a.rv, 3).findViewById(R.id.iv_car).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Picks the second option of the first group and raises the count to 2; ¥76.0 is the price
        // for both units.
        choose(d, R.id.lv_spec, 0, R.id.rg_specify, 1);
        d.findViewById(R.id.btn_count_increase).performClick();
        assertEquals("¥76.0", text(d.findViewById(R.id.tv_price)));
        d.findViewById(R.id.btn_add_cart).performClick();

        // The badge shows the number of units, 2, and the server cart holds the chosen
        // specification.
        waitFor(() -> a.count.getVisibility() == View.VISIBLE);
        assertEquals("2", text(a.count));
        ShoppingCart.UserShoppingCarDTO row = cart().get(0);
        assertEquals("92", row.SpecificationKey);
        assertEquals("口味：芝麻", row.SpecificationName);
    }

    @Test
    public void thePlainListOpensFromTheMallAndLeadsToADetail() throws Exception {
        SpecialtyActivity mall = mall();
        // The toolbar action opens the plain list with the mall's location extras.
        mall.findViewById(R.id.toolbar_action).performClick();
        Intent intent = shadowOf(mall).getNextStartedActivity();
        assertEquals(120.1551, intent.getDoubleExtra("longitude", 0), 0);

        SpecialtyListActivity a = Robolectric.buildActivity(SpecialtyListActivity.class, intent).setup().get();
        waitFor(() -> a.adapter.getItemSize() == 6);
        assertEquals("定胜糕", text(row(a.rv, 1).findViewById(R.id.title)));
        assertEquals("35元/盒", text(row(a.rv, 1).findViewById(R.id.price)));
        // Tapping row 1 opens the detail for specialty 8.
        row(a.rv, 1).performClick();
        assertEquals(8, shadowOf(a).getNextStartedActivity().getIntExtra("deal_sp_id", 0));
    }

    @Test
    public void detailAddsTheChosenSpecificationAndBuysNow() throws Exception {
        signIn();
        SpecialtyDetailActivity a = detail(7);
        // Waiting for the two comments also means the detail has loaded, so the no-comment view
        // stays hidden.
        waitFor(() -> a.llcComment.getChildCount() == 2);
        assertEquals("明前西湖龙井", text(a.title));
        assertEquals(View.GONE, a.notComment.getVisibility());

        // Add-to-cart opens a dialog with the specification groups; choosing option 1 of the first
        // group shows a stock of 20 boxes.
        a.btnLeft.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        choose(d, R.id.lvContainer, 0, R.id.group_spec, 1);
        assertEquals("库存 20盒", text(d.findViewById(R.id.description)));
        d.findViewById(R.id.btn).performClick();
        waitFor(() -> a.count.getVisibility() == View.VISIBLE);
        assertEquals("1", text(a.count));
        // The key joins one option id per group with a hyphen, and the name lists each group's
        // choice.
        assertEquals("72-81", cart().get(0).SpecificationKey);
        assertEquals("规格：500克 / 包装：简装", cart().get(0).SpecificationName);

        // Buy now opens its own dialog, whose btnRight raises the count to 2. Confirming starts
        // the order form with that single item rather than the cart.
        a.btnRight.performClick();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btnRight).performClick();
        d.findViewById(R.id.btn).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(SpecialtyPlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        ShoppingCart.UserShoppingCarDTO item = ((ShoppingCart) order.getSerializableExtra("sp_order")).Data.get(0);
        assertEquals("71-81", item.SpecificationKey);
        assertEquals(2, item.Amount);
        // The price is looked up by specification key in the item's deal; 71-81 costs 269.
        assertEquals(269, item.DealDTO.getPrice(item.SpecificationKey), 0);
    }

    @Test
    public void addingToTheCartSignedOutGoesOnAfterTheSignIn() throws Exception {
        // Without a session, adding to the cart starts the sign-in screen instead of a dialog.
        SpecialtyDetailActivity a = detail(8);
        waitFor(() -> a.notComment.getVisibility() == View.VISIBLE);
        a.btnLeft.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        signIn();
        // The event marks the sign-in as done. After 800 ms of looper time, the detail has
        // reopened its specification dialog, which is confirmed with its default choice.
        EventBus.getDefault().post(new AutoIntentToOrderEvent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        waitFor(() -> "1".equals(text(a.count)));
        assertEquals("91", cart().get(0).SpecificationKey);
        // The detail stays where it is, because no further screen was started.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void detailCollectsSharesAndOpensTheService() throws Exception {
        signIn();
        SpecialtyDetailActivity a = detail(8);
        waitFor(() -> a.dealDetail != null);
        // Collecting and sharing report their results through toasts, which are awaited by their
        // text.
        a.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()));

        a.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vWechat).performClick();
        waitFor(() -> "分享成功.".equals(ShadowToast.getTextOfLatestToast()));

        // lvOne goes to the main screen at tab 2 and closes the detail.
        a.lvOne.performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("mainCurrentTab", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void cartChangesQuantitiesDeletesARowAndShowsTheTotal() throws Exception {
        signIn();
        String token = UserPrefs.getInstance().getAccessToken();
        // Seeds one unit of specialty 7 and two of specialty 8: 269 + 2 × 35 = 339.
        users().ShoppingCarAdd(token, 1, 7, "71-81", "规格：250克 / 包装：简装").execute();
        users().ShoppingCarAdd(token, 2, 8, "91", "口味：豆沙").execute();
        ShoppingCartActivity a = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertEquals("¥339.0", text(a.tvPrice));
        assertEquals("去结算(2)", text(a.btnPay));

        // Plus on row 1 adds 269 to make 608, so that row is specialty 7. Minus on row 0 takes off
        // 35 to make 573, and the server cart then holds 1 and 2.
        row(a.rv, 1).findViewById(R.id.plus).performClick();
        waitFor(() -> "¥608.0".equals(text(a.tvPrice)));
        row(a.rv, 0).findViewById(R.id.min).performClick();
        waitFor(() -> "¥573.0".equals(text(a.tvPrice)));
        assertEquals(1, cart().get(0).Amount);
        assertEquals(2, cart().get(1).Amount);

        // Deleting row 1 and confirming leaves only specialty 8, at 35.
        row(a.rv, 1).findViewById(R.id.del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> a.adapter.getItemCount() == 1);
        assertEquals("¥35.0", text(a.tvPrice));
        assertEquals("去结算(1)", text(a.btnPay));
        assertEquals(8, cart().get(0).DealID);

        // Checkout opens the specialty order form.
        a.btnPay.performClick();
        assertEquals(SpecialtyPlaceOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
