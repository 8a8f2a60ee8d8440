/*
 * Drives HotelDetailActivity for hotel 1 with check-in and check-out days built by
 * HotelScreens.day. It covers the room and comment rows, and the comment header opening
 * CommentActivity. It covers booking while signed out, which passes through SignInActivity and
 * then reaches the order form with the chosen room. It covers a signed-in booking, and a free-room
 * gift box confirmed in a dialog that ends on the order result screen. The h2000dp qualifier gives
 * a 2000dp-tall screen, so more of the recycler view's rows are laid out at once.
 */
package com.zalrera.android.ui.hotel;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.ServerTestBase;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.SignInActivity;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.android.ui.order.OrderSubscribeResultActivity;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.android.ui.order.bean.OrderResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.zalrera.android.ui.hotel.HotelScreens.day;
import static com.zalrera.android.ui.hotel.HotelScreens.find;
import static com.zalrera.android.ui.hotel.HotelScreens.settle;
import static com.zalrera.android.ServerTestBase.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h2000dp")
public class HotelDetailTest extends ServerTestBase {

    private static HotelDetailActivity open(String in, String out) throws Exception {
        Intent intent = new Intent().putExtra("hotel_id", 1).putExtra("check_in_date", in).putExtra("check_out_date", out);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        // settle() runs inside the wait so that each poll lets pending layout happen before find()
        // looks for the text.
        waitFor(() -> {
            settle();
            return find(detail.rv, "早餐丰富") != null;
        });
        return detail;
    }

    @Test
    public void detailShowsRoomsTopCommentsAndOpensAllComments() throws Exception {
        HotelDetailActivity detail = open(day(1), day(3));
        assertNotNull(find(detail.rv, "湖滨酒店集团西湖湖滨酒店"));
        assertNotNull(find(detail.rv, "湖景大床房"));
        assertNotNull(find(detail.rv, "标准双床房"));
        // day(1) to day(3) spans 2 nights, shown as "共2晚".
        assertNotNull(find(detail.rv, "共2晚"));
        assertNotNull(find(detail.rv, "稍贵"));

        View commentHeader = (View) find(detail.rv, "4人评价").getParent();
        // Rank 4.8 in half stars, not the 4 raters.
        assertEquals(5f, ((RatingBar) commentHeader.findViewById(R.id.rb_total_rank)).getRating(), 0.01f);
        // The header opens CommentActivity with shop_id 1 and shop_type 2, whereas deals use
        // shop_type 1.
        commentHeader.performClick();
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1, comments.getIntExtra("shop_id", 0));
        assertEquals(2, comments.getIntExtra("shop_type", 0));
    }

    @Test
    public void bookingWhileSignedOutGoesOnToTheOrderFormAfterSignIn() throws Exception {
        HotelDetailActivity detail = open(day(1), day(2));
        find(detail.rv, "预订").performClick();
        // Booking while signed out starts SignInActivity first.
        Intent signInIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signInIntent.getComponent().getClassName());

        // The sign-in screen is built from the captured intent, so it receives whatever extras the
        // detail screen attached.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, signInIntent).setup().get();
        ((CompoundButton) signIn.findViewById(R.id.btn_cancel)).setChecked(true);
        ((EditText) signIn.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("123456");
        signIn.findViewById(R.id.btn_signup).performClick();
        waitFor(() -> UserPrefs.getInstance().isSignedIn());
        // One more second of looper time lets the work that follows sign-in finish, including
        // starting the order form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The order form is started by the detail screen itself, not by the sign-in screen.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("hotel_detail", order.getStringExtra("type"));
        assertEquals(day(1), order.getStringExtra("check_in_date"));
        // The booked room is passed in room_detail with checkId 101, and check_in_date matches
        // day(1).
        assertEquals(101, ((RoomsDetail) order.getSerializableExtra("room_detail")).checkId);
    }

    @Test
    public void signedInBookingOpensTheOrderFormAndFreeRoomBookingReachesTheResult() throws Exception {
        String token = signIn();
        // Redeeming GIFT0001 gives the user the free-room box that this booking uses.
        ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class).GetGiftBoxByCode(token, "GIFT0001").execute();
        // day(0) to day(1) is a one-night stay starting today.
        HotelDetailActivity detail = open(day(0), day(1));
        find(detail.rv, "预订").performClick();
        assertEquals(PlaceOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        find(detail.rv, "使用").performClick();
        // alertDialog is null until the button is tapped, so both checks are needed.
        waitFor(() -> detail.alertDialog != null && detail.alertDialog.isShowing());
        TextView gift = (TextView) detail.alertDialog.findViewById(R.id.tv_agree_to_order);
        assertEquals("确定使用法宝：免费房", gift.getText().toString());
        detail.alertDialog.findViewById(R.id.btn_confirm).performClick();

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderSubscribeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("place_order", result.getStringExtra("from"));
        OrderResult order = (OrderResult) result.getSerializableExtra("order_result");
        // The order title is the hotel's short name "西湖湖滨酒店".
        assertEquals("西湖湖滨酒店", order.Data.Order.Title);
    }
}
