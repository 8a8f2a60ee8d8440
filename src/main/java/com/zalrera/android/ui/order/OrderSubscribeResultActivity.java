/*
 * Shows the outcome of placing a hotel booking and offers follow-ups: a payment entry, a coupon
 * share and a banner slider. initViews reads the "from", "status", "type" and "order_result"
 * extras, builds the order, banner and coupon API services and attaches an InnerAdapter to the
 * slider. initData then either requests the order detail (status 0) or switches the screen to its
 * failure state, and in both cases it requests banners. createCallBack maps task ids 0, 1 and 2 to
 * the detail, banner and red-packet callbacks. showResult, showBanner and openRedPacketShare read
 * orderDetail, banner and redPacketShare, and onDestroy cancels whichever of the three calls
 * exist.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.adapter.InnerAdapter;
import com.zalrera.android.api.IBannerApiService;
import com.zalrera.android.api.ICouponApiService;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.api.utils.EnumUtils;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.ui.order.bean.RedPacketShare;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;
import com.zalrera.base.activity.ActivityNavigator;

import retrofit.Call;

public class OrderSubscribeResultActivity extends BaseActivity {

    /**
     * The three services are created in initViews and are null before it runs.
     */
    private IOrderApiService orderApi = null;
    private IBannerApiService bannerApi = null;
    private ICouponApiService couponApi = null;

    /**
     * Calls are kept as fields so that onDestroy can cancel them; each stays null until its
     * request is made.
     */
    private Call<MyOrderDetail> orderCall = null;
    private Call<Banner> bannerCall = null;
    private Call<RedPacketShare> redPacketCall = null;

    /**
     * 0 selects the success path in initData and enables the payment click in addPayItem; without
     * a matching "place_order" bundle it keeps the default 0.
     */
    private int status;
    /**
     * 1 hides the front-desk hint and the payment entry in showResult; the value is -1 when the
     * extra is absent.
     */
    int type = -1;
    private InnerAdapter adapter = null;

    OrderResult orderResult;
    MyOrderDetail orderDetail;
    Banner banner;
    RedPacketShare redPacketShare;

    @Bind(R.id.iv_result)
    ImageView ivResult;

    @Bind(R.id.tv_result)
    AppCompatTextView tvResult;

    @Bind(R.id.tv_hotel_name)
    TextView tvHotelName;
    @Bind(R.id.tv_hotel_time)
    TextView tvHotelTime;
    @Bind(R.id.tv_hotel_size)
    TextView tvHotelSize;

    @Bind(R.id.tv_hint)
    TextView tvHint;

    @Bind(R.id.tv_coupon)
    TextView tvCoupon;

    @Bind(R.id.tv_hotel_guest)
    AppCompatTextView tvHotelGuest;
    @Bind(R.id.tv_hotel_guest_phone)
    AppCompatTextView tvHotelGuestPhone;

    @Bind(R.id.tv_my_order_hint)
    AppCompatTextView tvMyOrderHint;
    @Bind(R.id.tv_my_order)
    AppCompatTextView tvMyOrder;

    @Bind(R.id.llt_container)
    LinearLayout lltContainer;

    @Bind(R.id.llt_order_detail)
    LinearLayout lltOrderDetail;

    @Bind(R.id.slider)
    SliderBanner slider;

    /**
     * Every hotel field comes from the first entry of HotelOrders; later entries are not shown.
     */
    final void showResult() {
        ivResult.setImageResource(R.mipmap.icon_order_success);
        tvResult.setText("预订成功");

        tvHotelName.setText(orderDetail.Data.Title);

        // Check-in and check-out dates are parsed, reformatted and joined with "至" (to).
        tvHotelTime.setText(DateUtils.formatDate(DateUtils.parseDate(orderDetail.Data.HotelOrders.get(0).getCheckInDate()))
                + "至" + DateUtils.formatDate(DateUtils.parseDate(orderDetail.Data.HotelOrders.get(0).getCheckOutDate())));

        // Reads as nights, rooms and room title. For example, if daysBetween returns 2 and
        // getNumber gives 1, the text is "2晚 1间 " followed by the room title.
        tvHotelSize.setText(DateUtils.daysBetween(DateUtils.parseDate(orderDetail.Data.HotelOrders.get(0).getCheckInDate()),
                DateUtils.parseDate(orderDetail.Data.HotelOrders.get(0).getCheckOutDate()))
                + "晚 "
                + orderDetail.Data.HotelOrders.get(0).getNumber()
                + "间 "
                + orderDetail.Data.HotelOrders.get(0).getRoomTitle());

        tvHotelGuest.setText(orderDetail.Data.GuestName);
        tvHotelGuestPhone.setText(orderDetail.Data.Mobile);

        tvMyOrderHint.setText("订单详情请点击");
        tvMyOrder.setText("我的订单");

        tvCoupon.setVisibility(View.VISIBLE);

        tvMyOrder.setOnClickListener(new ViewOrderClickListener(this));

        // Type 1 clears the hint and adds no payment entry. Any other type shows the front-desk
        // payment notice (room held until 18:00) and adds the online-payment item.
        if (type == 1) {
            tvHint.setText("");
        } else {
            tvHint.setText("如选择前台支付，预订房间仅保留至18:00");
            addPayItem();
        }
    }

    // Adds the entry offering online payment
    private void addPayItem() {
        // Clearing first keeps a repeated showResult from stacking a second payment item.
        lltContainer.removeAllViews();

        // Inflated without a parent, so it takes the container's default layout params when it is
        // added below.
        View view = getLayoutInflater().inflate(R.layout.view_payment_item, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);

        AppCompatTextView tvNumber = (AppCompatTextView) view.findViewById(R.id.tv_number);

        AppCompatTextView tvValue = (AppCompatTextView) view.findViewById(R.id.tv_value);

        ImageView ivGo = (ImageView) view.findViewById(R.id.iv_go);

        AppCompatTextView tvCount = (AppCompatTextView) view.findViewById(R.id.tv_count);

        // Starts with no click handler; only status 0 gives it one, through PayClickListener.
        view.setOnClickListener(null);

        imageView.setImageResource(R.mipmap.icon_pay);

        tvNumber.setText("在线支付");

        // Says the room is held for the whole night, with double points on check-in and an extra
        // 10-yuan coupon.
        tvValue.setText(
                "房间保留整晚\n入住立享2倍积分，再送10元优惠券");

        tvCount.setText("");
        if (status == 0) {
            view.setOnClickListener(new PayClickListener(this));
        }

        lltContainer.addView(view);
    }

    /**
     * A null banner or an empty Data list hides the slider. Otherwise the slider's height is set
     * to a third of the screen width (1080 px gives 360), one dot is shown per banner and autoplay
     * starts.
     */
    final void showBanner() {
        if (banner != null) {
            if (banner.Data.size() > 0) {
                slider.getLayoutParams().height = Dimens.screenWidth / 3;
                slider.setVisibility(View.VISIBLE);
                adapter.setBanners(banner.Data);
                slider.setDotNum(banner.Data.size());
                // Passes 1000 as the time between slides.
                slider.setTimeInterval(1000);
                slider.beginPlay();
            } else {
                slider.setVisibility(View.GONE);
            }
        } else {
            slider.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_subscribe_result;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Title reads "预订结果" (booking result).
        getToolbarTitle().setText("预订结果");
    }

    @Override
    protected RequestCallBack createCallBack(int taskId) {
        RequestCallBack callBack = null;

        // Task ids 0, 1 and 2 are the order detail, banner and red-packet requests. initData and
        // onClickCoupon pass these same ids. Any other id returns null.
        switch (taskId) {
            case 0:
                callBack = new OrderSubscribeDetailCallback(this);
                break;
            case 1:
                callBack = new OrderSubscribeBannerCallback(this);
                break;
            case 2:
                callBack = new OrderSubscribeRedPacketCallback(this);
                break;
        }

        return callBack;
    }

    @Override
    protected void initData() {
        // Status 0 loads the placed order, anything else shows the failure state
        if (status == 0) {
            // The order ID comes from the intent's OrderResult, so status 0 needs the order_result
            // extra.
            orderCall = orderApi.GetMyOrder(UserPrefs.getInstance().getAccessToken(),
                    orderResult.Data.Order.ID);
            orderCall.enqueue(createCallBack(0));
        } else {
            // Failure state: hides the detail block and the hint, and turns the my-order link into
            // a "重新确认订单" (reconfirm order) button that goes back.
            ivResult.setImageResource(R.mipmap.icon_order_failure);

            lltOrderDetail.setVisibility(View.GONE);

            tvResult.setText("预订失败！");

            tvMyOrderHint.setVisibility(View.GONE);
            tvMyOrder.setText("重新确认订单");

            tvMyOrder.setOnClickListener(new BackPressClickListener(this));
        }

        // Banners are requested in both branches, for the order-success position and the user's
        // city.
        bannerCall = bannerApi.GetBanners(EnumUtils.BannerPositionEnum.OrderSuccess.getIntValue(),
                3, 0, UserPrefs.getInstance().getCity());
        bannerCall.enqueue(createCallBack(1));
    }

    @Override
    protected void initViews() {
        // Back presses go through OrderSubscribeFinishCallback.
        setOnBackPressed(new OrderSubscribeFinishCallback(this));

        Bundle bundle = getIntent().getExtras();

        // A bundle without a "from" string makes getString return null and the equals call throw
        // NullPointerException. Any value other than "place_order" leaves status, type and
        // orderResult at their defaults.
        if (bundle != null && bundle.getString("from").equals("place_order")) {
            status = bundle.getInt("status");
            type = bundle.getInt("type", -1);
            orderResult = (OrderResult) bundle.getSerializable("order_result");
        }

        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        bannerApi = ZalreRaApplication.getInstance().getRetrofit().create(IBannerApiService.class);
        couponApi = ZalreRaApplication.getInstance().getRetrofit().create(ICouponApiService.class);

        // The slider holds this adapter from here on; showBanner later gives it the banner list.
        adapter = new InnerAdapter();

        slider.setAdapter(adapter);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    /**
     * Needs redPacketShare to be set. The share DTO and a URL ending in its Code go to WebActivity
     * under the "redPacketShareDTO" and "url_key" keys.
     */
    void openRedPacketShare() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("redPacketShareDTO", redPacketShare.Data);
        bundle.putString("url_key", "http://share.example/Coupon/RedShareGet?code=" + redPacketShare.Data.Code);

        ActivityNavigator.startWithBundle(bundle, this, WebActivity.class);
    }

    /**
     * When true, onClickCoupon sends no new request.
     */
    boolean redPacketPending = false;

    @OnClick(R.id.tv_coupon)
    void onClickCoupon() {
        // While no share result exists, a tap requests one (task 2) unless redPacketPending is
        // set. Once redPacketShare holds a result, taps open the share page instead.
        if (redPacketShare == null) {
            if (!redPacketPending) {
                redPacketCall = couponApi.CreateRedShare(
                        UserPrefs.getInstance().getAccessToken(),
                        0,
                        orderResult.Data.Order.ID);
                redPacketCall.enqueue(createCallBack(2));
            }
        } else {
            openRedPacketShare();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through OrderSubscribeResultActivity$$ViewBinder, which also
        // wires tvCoupon's click.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each call is cancelled only if it was created: orderCall exists only on the status-0
        // path, and redPacketCall only after a coupon tap.
        if (orderCall != null) {
            orderCall.cancel();
        }

        if (bannerCall != null) {
            bannerCall.cancel();
        }

        if (redPacketCall != null) {
            redPacketCall.cancel();
        }
    }
}
