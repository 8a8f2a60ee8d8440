/*
 * Shows one hotel's details in a RecyclerView and lets a signed-in user book a room with points or
 * a gift box. initData reads the hotel id and date strings from the intent, builds the Retrofit
 * services and sends the hotel request; each response comes back through a callback chosen by
 * request code in createCallBack. Event-bus handlers on the main thread react to date picks by
 * re-querying rooms, and also to sign-in, to comment and order navigation, and to free-room taps.
 * A free-room tap checks userInfo and giftBox before showOrderDialog builds an Order and shows a
 * confirm dialog. hotelDetail, giftBox, userInfo and requestRunning are read here but assigned by
 * no method in this class.
 */
package com.zalrera.android.ui.hotel;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IAccountApiService;
import com.zalrera.android.api.ICommonApiService;
import com.zalrera.android.api.IHotelApiService;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Comment;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.event.AutoIntentToOrderEvent;
import com.zalrera.android.event.CalendarEvent;
import com.zalrera.android.event.IntentToCommentEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.account.event.SignInEvent;
import com.zalrera.android.ui.comment.CommentActivity;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.android.ui.hotel.adapter.HotelDetailAdapter;
import com.zalrera.android.ui.hotel.bean.HotelDetail;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.android.ui.hotel.event.HotelDetailEvent;
import com.zalrera.android.ui.hotel.event.HotelFreeRoomEvent;
import com.zalrera.android.ui.order.PlaceOrderActivity;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Date;

import retrofit.Call;

/**
 * 酒店详情页
 */
public class HotelDetailActivity extends BaseActivity {

    /**
     * Hosts HotelDetailAdapter, which initViews sets up, and also serves as the anchor view for
     * every Snackbar in this class.
     */
    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.lv_progress) LinearLayoutCompat lvProgress;

    /**
     * On API 21 and above, initData gives this view a height of Dimens.statusBarHeight and makes
     * it visible, because the activity runs immersive and draws under the status bar.
     */
    @Bind(R.id.status_bar_replace) View statusBarReplace;

    HotelDetailAdapter hotelDetailAdapter = null;

    IHotelApiService hotelApiService = null;

    ICommonApiService commonApiService = null;

    /**
     * Reassigned each time the hotel is requested, so onStop and onDestroy cancel only the most
     * recent call.
     */
    private Call<HotelDetail> hotelDetailCall = null;

    Call<RoomsDetail> roomsDetailCall = null;

    Call<Comment> commentCall = null;

    /**
     * Taken from the int extra "hotel_id", which is 0 when the key is absent. It is used for the
     * hotel request and as the shop_id passed to the comment screen.
     */
    int hotelId = 0;

    /**
     * Used as the hotel id of the rooms request in the CalendarEvent handler, separately from
     * hotelId.
     */
    int freeRoomHotelId = 0;

    /**
     * 入住日期
     */
    private Date checkInDate = null;

    /**
     * 离店日期
     */
    private Date checkOutDate = null;

    /** 入住日期 字符串 */
    String checkInDateText = null;

    /** 离店日期 字符串*/
    String checkOutDateText = null;

    private IUserApiService userApiService = null;

    private IAccountApiService accountApiService = null;

    private Call<GiftBox> giftBoxCall = null;

    /**
     * The free-room handler treats null as "still loading". A non-null value with an empty Data
     * list means the user has no gift box.
     */
    GiftBox giftBox = null;

    private Call<UserInfo> userInfoCall = null;

    /**
     * Null means user info has not arrived yet. Once loaded, it supplies the guest name, mobile
     * and score for the order.
     */
    UserInfo userInfo = null;

    /**
     * Acts as a gate: while it is false, onResume resends the hotel request and the free-room
     * handler re-requests the missing user info or gift boxes.
     */
    boolean requestRunning = false;

    /**
     * requestGiftBoxes needs this and its Data to be non-null, because the gift-box request uses
     * Data.ID rather than hotelId.
     */
    HotelDetail hotelDetail = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    /**
     * Request codes map as 0 hotel detail, 1 rooms, 2 comments, 3 gift boxes, 4 user info and 5
     * order. Any other code returns null, and every call builds a fresh callback bound to this
     * activity.
     */
    @Override
    protected RequestCallBack createCallBack(int reqCode) {
        switch (reqCode) {
            case 0: return new HotelDetailCallBack(this);
            case 1: return new RoomsCallBack(this);
            case 2: return new CommentCallBack(this);
            case 3: return new GiftBoxCallBack(this);
            case 4: return new UserInfoCallBack(this);
            case 5: return new HotelOrderCallback(this);
        }
        return null;
    }

    @OnClick(R.id.back)
    void back(){
        onBackPressed();
    }

    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= 21){
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, Dimens.statusBarHeight);
            statusBarReplace.setLayoutParams(lp);
            statusBarReplace.setVisibility(View.VISIBLE);
        }
        // The launching intent must carry extras. hotel_id is an int; check_in_date and
        // check_out_date are strings that stay null when absent.
        Bundle bundle = getIntent().getExtras();
        hotelId = bundle.getInt("hotel_id");
        checkInDateText = bundle.getString("check_in_date");
        checkOutDateText = bundle.getString("check_out_date");
        // Every service interface is created from the application's shared Retrofit instance.
        hotelApiService = ZalreRaApplication.getInstance().getRetrofit().create(IHotelApiService.class);
        commonApiService = ZalreRaApplication.getInstance().getRetrofit().create(ICommonApiService.class);
        userApiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        accountApiService = ZalreRaApplication.getInstance().getRetrofit().create(IAccountApiService.class);
        orderApiService =  ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        hotelDetailCall = hotelApiService.GetHotel(hotelId);
        hotelDetailCall.enqueue(createCallBack(0));

        // When signed in, gift boxes and user info are fetched too. On first launch hotelDetail is
        // normally still null, so requestGiftBoxes returns without sending anything.
        if (UserPrefs.getInstance().isSignedIn()){
            requestGiftBoxes();
            checkSignin();
        }
    }

    @Override
    protected void initViews() {
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        hotelDetailAdapter = new HotelDetailAdapter(this);
        rv.setAdapter(hotelDetailAdapter);
    }

    @Override
    protected boolean isActivityImmerse() {
        return true;
    }

    /**
     * Cancels every call held in a field so no callback reaches a destroyed activity, and
     * dismisses a showing dialog so its window is not leaked.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hotelDetailCall != null) hotelDetailCall.cancel();
        if (roomsDetailCall != null) roomsDetailCall.cancel();
        if (commentCall != null) commentCall.cancel();
        if (giftBoxCall != null) giftBoxCall.cancel();
        if (userInfoCall != null) userInfoCall.cancel();
        if (orderCall != null) orderCall.cancel();
        if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop cancels the hotel request, so it is sent again here while requestRunning is still
        // false.
        if (!requestRunning){
            hotelDetailCall = hotelApiService.GetHotel(hotelId);
            hotelDetailCall.enqueue(createCallBack(0));
        }
        // Runs on every resume while signed in, so score and gift-box changes made on other
        // screens are picked up.
        if (UserPrefs.getInstance().isSignedIn()){
            requestGiftBoxes();
            checkSignin();
        }
    }

    @Override
    protected void onStop() {
        // Only the hotel and rooms requests are cancelled here; the gift-box, user-info and order
        // calls keep running until onDestroy.
        super.onStop();
        if (hotelDetailCall != null) hotelDetailCall.cancel();
        if (roomsDetailCall != null) roomsDetailCall.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AutoIntentToOrderEvent event){
        // The handler runs on the main thread, so new Handler() binds to the main looper.
        // PlaceOrderRunnable then runs 800 ms later, and only if the adapter reports
        // needAutoIntent.
        if (hotelDetailAdapter.needAutoIntent()){
            new Handler().postDelayed(new PlaceOrderRunnable(this), 800);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CalendarEvent event) {
        // Mode 1 takes the first date as check-in and the last as check-out; for example, dates
        // [d1, d2, d3] give check-in d1 and check-out d3. The list must be non-empty. The
        // adapter's room detail is cleared with null before the rooms are re-queried with the new
        // date strings.
        if (event.getMode() == 1){
            hotelDetailAdapter.addRoomDetail(null);
            checkInDate = (Date) event.getDates().get(0);
            checkOutDate = (Date) event.getDates().get(event.getDates().size() - 1);
            checkInDateText = DateUtils.formatDate(checkInDate);
            checkOutDateText = DateUtils.formatDate(checkOutDate);
            hotelDetailAdapter.addDate(checkInDate, checkOutDate);
            roomsDetailCall = hotelApiService.GetHotelRooms(freeRoomHotelId,
                    checkInDateText, checkOutDateText);
            roomsDetailCall.enqueue(createCallBack(1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(IntentToCommentEvent event) {
        // Opens CommentActivity with hotelId as shop_id and the hotel dealer type as shop_type.
        Bundle bundle = new Bundle();
        bundle.putInt("shop_id", hotelId);
        bundle.putInt("shop_type", EnumUtils.DealerTypeEnum.Hotel.getIntValue());
        ActivityNavigator.startWithBundle(bundle, HotelDetailActivity.this, CommentActivity.class);
    }

    /**
     * 登陆事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(SignInEvent event) {
        // After sign-in, user info is fetched, and gift boxes are fetched too, though that request
        // is skipped if the hotel detail has not loaded.
        requestGiftBoxes();
        checkSignin();
    }

    /**
     * 进入下单界面
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(HotelDetailEvent event) {
        // Passes the current date strings along with the hotel and room detail carried by the
        // event. putSerializable means both getters return Serializable values.
        Bundle bundle = new Bundle();
        bundle.putString("type", "hotel_detail");
        bundle.putString("check_in_date", checkInDateText);
        bundle.putString("check_out_date", checkOutDateText);
        bundle.putSerializable("hotel_detail", event.getHotelDetail());
        bundle.putSerializable("room_detail", event.getRoomsDetail());
        ActivityNavigator.startWithBundle(bundle, HotelDetailActivity.this, PlaceOrderActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(HotelFreeRoomEvent event){
        // The tapped room is stored first, because showOrderDialog reads selectedRoom.
        selectedRoom = event.roomDTO;
        if(event.isIntegerRoom){
            // With user info still missing, the user sees a wait message and must tap again after
            // it loads; the handler does not resume on its own.
            if (userInfo == null){
                Snackbar.make(rv, "正在获取积分信息！请稍后", Snackbar.LENGTH_SHORT).show();
                if (!requestRunning) checkSignin();
                return;
            }
            // Example: a score of 500 against IntegralOrder 300 opens the points dialog, while a
            // score of 200 shows "积分不足".
            if (userInfo.Data.Score >= selectedRoom.IntegralOrder){
                showOrderDialog(true);
            }else{
                Snackbar.make(rv, "积分不足~", Snackbar.LENGTH_SHORT).show();
                return;
            }
        }else{
            if (giftBox == null){
                Snackbar.make(rv, "正在获取法宝信息！请稍后", Snackbar.LENGTH_SHORT).show();
                // Re-requests gift boxes only when no request is marked running, and marks
                // pendingGiftBox.
                if (!requestRunning){
                    requestGiftBoxes();
                    pendingGiftBox = true;
                }
                return;
            }
            // Any non-empty list opens the dialog, which always uses the first gift box,
            // Data.get(0).
            if (giftBox.Data.size() > 0){
                showOrderDialog(false);
            }else{
                Snackbar.make(rv, "您还没有法宝噢~", Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
    }

    private void requestGiftBoxes(){
        // Returns without sending until the hotel detail has loaded, so the gift-box fetch depends
        // on the hotel response. The request passes the access token, the hotel's Data.ID, true
        // and the check-in date text; the result arrives through callback 3.
        if (hotelDetail == null) return;
        if (hotelDetail.Data == null) return;
        giftBoxCall = userApiService.GiftEnableBoxs(UserPrefs.getInstance().getAccessToken(), hotelDetail.Data.ID, true, checkInDateText);
        giftBoxCall.enqueue(createCallBack(3));
    }

    private void checkSignin(){
        // Reassigning userInfoCall on each check leaves only the latest call for onDestroy to
        // cancel; the result arrives through callback 4.
        userInfoCall = accountApiService.CheckSignin(UserPrefs.getInstance().getAccessToken());
        userInfoCall.enqueue(createCallBack(4));
    }

    /**
     * 预定框
     */
    void showOrderDialog(boolean isIntegral){
        // Requires userInfo and selectedRoom to be non-null, and in gift mode also a non-empty
        // giftBox.Data. The Order holds one item covering one room between the two date strings.
        order = new Order();
        order.Memo = "";
        order.GuestName = userInfo.Data.Name;
        order.Mobile = userInfo.Data.Mobile;
        // OrderItem is an inner class, so it needs the enclosing Order instance to be created.
        Order.OrderItem orderItem = order.new OrderItem();
        orderItem.ItemID = selectedRoom.ID;
        orderItem.ItemCount = 1;
        orderItem.StartDate = checkInDateText;
        orderItem.EndDate = checkOutDateText;
        if(isIntegral){
            // Points mode records the user's score on the order; gift mode records the id of the
            // first gift box instead.
            order.Integral = userInfo.Data.Score;
        }else{
            order.GiftId = giftBox.Data.get(0).ID;
        }
        order.HotelOrders.add(orderItem);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(HotelDetailActivity.this);
        View view = getLayoutInflater().inflate(R.layout.view_room_order, null);
        TextView tv_orderDate = (TextView) view.findViewById(R.id.tv_order_date);
        TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_hotel_room = (TextView) view.findViewById(R.id.tv_hotel_room);
        TextView tv_guest = (TextView) view.findViewById(R.id.tv_guest);
        TextView tv_agree_to_order = (TextView) view.findViewById(R.id.tv_agree_to_order);
        TextView tv_integral_hint = (TextView) view.findViewById(R.id.tv_integral_hint);
        TextView tv_gift_hint = (TextView) view.findViewById(R.id.tv_gift_hint);
        AppCompatButton btn_cancel = (AppCompatButton) view.findViewById(R.id.btn_cancel);
        AppCompatButton btn_confirm = (AppCompatButton) view.findViewById(R.id.btn_confirm);
        RelativeLayout rl_book_prepare = (RelativeLayout) view.findViewById(R.id.book_prepare_action);
        TextView tv_profile_action = (TextView) view.findViewById(R.id.tv_profile_action);
        tv_integral_hint.setVisibility(View.GONE);
        tv_gift_hint.setVisibility(View.GONE);
        rl_book_prepare.setVisibility(View.GONE);
        // If the name or the mobile is empty, the profile prompt is shown and confirm is disabled
        // with the cancel-style background. Confirm is enabled only when both are present.
        if (TextUtils.isEmpty(userInfo.Data.Name) || TextUtils.isEmpty(userInfo.Data.Mobile)){
            rl_book_prepare.setVisibility(View.VISIBLE);
            btn_confirm.setEnabled(false);
            btn_confirm.setBackgroundResource(R.drawable.shape_dialog_cancel_solid_rect);
            tv_profile_action.setOnClickListener(new HotelProfileClickListener(this));
        }else {
            rl_book_prepare.setVisibility(View.GONE);
            btn_confirm.setEnabled(true);
            btn_confirm.setBackgroundResource(R.drawable.shape_dialog_action_solid_rect);
            tv_profile_action.setOnClickListener(null);
        }
        // Both date strings are parsed and re-formatted through DateUtils; the room text says one
        // room, matching ItemCount 1.
        tv_orderDate.setText("入住日期："+ DateUtils.formatDate(DateUtils.parseDate(checkInDateText))+"至" +
                DateUtils.formatDate(DateUtils.parseDate(checkOutDateText))+" 1晚");
        tv_hotel_room.setText("房型数量：" + selectedRoom.Title + " 1间");
        tv_guest.setText("入住信息：" + userInfo.Data.Name + " " + userInfo.Data.Mobile);
        if (isIntegral) {
            tv_dialog_title.setText("积分预订");
            tv_agree_to_order.setText("确定使用积分：" + selectedRoom.IntegralOrder + "分");
            tv_integral_hint.setVisibility(View.VISIBLE);
        }else{
            tv_dialog_title.setText("法宝预订");
            tv_agree_to_order.setText("确定使用法宝：" + giftBox.Data.get(0).GiftName);
            tv_gift_hint.setVisibility(View.VISIBLE);
        }
        // Both listeners receive this activity, which keeps the order built above in the order
        // field.
        btn_cancel.setOnClickListener(new HotelClearGiftClickListener(this));
        btn_confirm.setOnClickListener(new HotelOrderGiftClickListener(this));
        dialogBuilder.setView(view);
        // The dialog is kept in a field so that onDestroy can dismiss it.
        alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    AlertDialog alertDialog;

    /** 预定订单对象 */
    Order order = null;

    /** 预定接口 */
    IOrderApiService orderApiService = null;

    /** 预定请求 */
    Call<OrderResult> orderCall = null;

    /** 酒店房型 */
    private com.zalrera.android.ui.hotel.bean.RoomsDetail.HotelRoomDTO selectedRoom;

    /**
     * Set to true only by the free-room handler when it re-requests missing gift-box data.
     */
    boolean pendingGiftBox = false;

}
