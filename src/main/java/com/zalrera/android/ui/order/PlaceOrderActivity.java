/*
 * Lets the user fill in and submit an order for a deal, a travel package or a hotel room;
 * initViews picks which from the "type" extra. It builds one radio group per specification, or a
 * single room group for hotels, and every check change calls updateSpecification. That method
 * rebuilds specKey and specName, sets the unit price or requests room data, and then calls
 * updatePrice, which recomputes the shown totals from unitPrice, count and the chosen discount.
 * Coupons and gift boxes arrive through @Subscribe event handlers, and choosing either one clears
 * the other. placeOrder checks name and phone, fills an Order for the current type and sends it;
 * replies go to the handlers that createCallBack returns for each id.
 */
package com.zalrera.android.ui.order;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.ICouponApiService;
import com.zalrera.android.api.IHotelApiService;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.dialog.CalendarDialog;
import com.zalrera.android.event.CalendarEvent;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.coupon.bean.MyCoupon;
import com.zalrera.android.ui.coupon.event.CouponEvent;
import com.zalrera.android.ui.deal.bean.LocalDetail;
import com.zalrera.android.ui.giftbox.bean.GiftBox;
import com.zalrera.android.ui.giftbox.event.GiftBoxUseEvent;
import com.zalrera.android.ui.hotel.bean.HotelDetail;
import com.zalrera.android.ui.hotel.bean.RoomsDetail;
import com.zalrera.android.ui.order.bean.HotelRoomOrder;
import com.zalrera.android.ui.order.bean.Order;
import com.zalrera.android.ui.order.bean.OrderResult;
import com.zalrera.android.ui.travel.bean.TravelDetail;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.view.MultiLineRadioGroup;
import com.zalrera.android.view.OnItemCheckedListener;
import com.zalrera.base.network.GsonProvider;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import retrofit.Call;

/**
 * Implements OnItemCheckedListener so that each specification radio group can report its checks
 * directly to onItemChecked.
 */
public class PlaceOrderActivity extends BaseActivity implements OnItemCheckedListener {
    @Bind(R.id.container)
    LinearLayoutCompat container;
    @Bind(R.id.et_name)
    AppCompatEditText etName;
    @Bind(R.id.et_tel)
    AppCompatEditText etTel;
    @Bind(R.id.et_id)
    AppCompatEditText etId;
    @Bind(R.id.price)
    AppCompatTextView price;
    @Bind(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @Bind(R.id.tv_real_price)
    TextView tvRealPrice;
    @Bind(R.id.note)
    TextView note;
    @Bind(R.id.num)
    AppCompatTextView num;
    @Bind(R.id.title)
    AppCompatTextView title;
    @Bind(R.id.et_memo)
    AppCompatEditText etMemo;
    @Bind(R.id.tv_coupon_hint)
    AppCompatTextView tvCouponHint;
    @Bind(R.id.tv_coupon)
    AppCompatTextView tvCoupon;
    @Bind(R.id.icon)
    AppCompatImageView icon;
    @Bind(R.id.commit)
    AppCompatButton commit;
    @Bind(R.id.tv_date_hint)
    AppCompatTextView tvDateHint;
    @Bind(R.id.start_line)
    View startLine;
    @Bind(R.id.tv_coupon_name)
    AppCompatTextView tvCouponName;
    @Bind(R.id.llc_coupon)
    LinearLayoutCompat llcCoupon;
    @Bind(R.id.giftbox_line)
    View giftboxLine;
    @Bind(R.id.tv_giftbox_name)
    AppCompatTextView tvGiftboxName;
    @Bind(R.id.tv_giftbox_hint)
    AppCompatTextView tvGiftboxHint;
    @Bind(R.id.tv_giftbox)
    AppCompatTextView tvGiftbox;
    @Bind(R.id.iv_giftbox_more)
    AppCompatImageView ivGiftboxMore;
    @Bind(R.id.llc_giftbox)
    LinearLayoutCompat llcGiftbox;
    @Bind(R.id.tv_giftbox_price)
    TextView tvGiftboxPrice;
    @Bind(R.id.llt_giftbox_price)
    LinearLayout lltGiftboxPrice;
    @Bind(R.id.rlt_order_operation)
    RelativeLayout rltOrderOperation;
    @Bind(R.id.llc_category)
    LinearLayoutCompat llcCategory;
    /**
     * Created in initData and used only by placeOrder.
     */
    private IOrderApiService orderApi = null;
    /**
     * Holds the latest order request so that onDestroy can cancel it.
     */
    private Call<OrderResult> placeOrderCall = null;
    private Order order = null;
    /**
     * Null means no coupon. Otherwise it is a one-element array holding the chosen coupon's ID,
     * which placeOrder copies into Order.Coupons.
     */
    private int[] couponIds = null;
    private LocalDetail dealDetail = null;
    private TravelDetail travelDetail = null;
    /**
     * The formatted payable amount without the currency sign. Only the coupon branch and the
     * no-discount branch of updatePrice write it.
     */
    String realPriceText = null;
    /**
     * Starts at 1, and sub never lets it fall below 1. updatePrice multiplies unitPrice by it.
     */
    private int count = 1;
    /**
     * updateSpecification sets this from getPrice(specKey) only for types 0 and 1.
     */
    double unitPrice;
    /**
     * For deals and travel, the checked child IDs joined by "-". For hotels, the selected room's
     * ID, which placeOrder parses back to an int.
     */
    private String specKey;
    private String specName = null;
    private UserInfo userInfo;
    private Date startDate;
    /**
     * selectStartDate sets this to 1, and onUserEvent(CalendarEvent) applies a picked date only in
     * that mode.
     */
    private int calendarMode;
    private HotelDetail hotelDetail = null;
    /**
     * One radio group per specification row, in display order, so group i lines up with
     * specification i in updateSpecification. initViews clears it first so that a repeat call does
     * not keep stale groups.
     */
    private ArrayList<MultiLineRadioGroup> specGroups = new ArrayList<>();
    /**
     * Only rooms whose hasRoom() returns true, kept in roomsDetail order. Radio index i refers to
     * rooms.get(i), not to roomsDetail.Data.get(i).
     */
    private ArrayList<RoomsDetail.HotelRoomDTO> rooms = null;
    private RoomsDetail.HotelRoomDTO selectedRoom = null;
    /**
     * Check-in and check-out date strings taken from the extras. They feed the night count, the
     * room order request and the hotel order item.
     */
    private String checkInDate = null;
    private String checkOutDate = null;
    RoomsDetail roomsDetail;
    private IHotelApiService hotelApi;
    /**
     * Stays -1 until initViews matches the "type" extra. Every type-specific branch below is
     * skipped while it is -1.
     */
    int type = -1;
    private ICouponApiService couponApi;
    private IUserApiService userApi;
    private Call<GiftBox> giftBoxCall;
    private Call<MyCoupon> couponCall;
    /**
     * Passed to GetCoupons. initViews sets it to 3 for deals, 2 for travel and 1 for hotels;
     * otherwise it stays -1.
     */
    private int couponSource = -1;
    /**
     * After any selection event, couponSelected and giftBoxSelected are not both true, because
     * each selection handler resets the other discount.
     */
    private boolean couponSelected = false;
    private double couponAmount = 0.0;
    MyCoupon coupon;
    private boolean giftBoxSelected = false;
    private double giftBoxAmount = 0.0;
    GiftBox giftBoxList;
    private GiftBox.GiftBoxDTO giftBoxDto;
    /**
     * Reassigned on every room change, so it always refers to the most recent room request.
     */
    private Call<HotelRoomOrder> roomOrderCall;
    /**
     * The start date in the form DateUtils.formatDate produces. It is what the calendar opens on
     * and what placeOrder sends as StartDate for deals and travel.
     */
    private String startDateText;
    Dialog dialog;
    boolean loaded;
    boolean priceChanged;
    private CalendarDialog calendarDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_order;
    }
	
    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("提交订单");
    }
	
    /**
     * Maps each id used by an enqueue call to a handler: 0 for the order reply, 1 for coupons, 2
     * for room price, 3 for gift boxes. Any other id returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int callBackId) {
        RequestCallBack callBack = null;
        switch (callBackId) {
            case 0:
                callBack = new PlaceOrderCallback(this);
                break;
            case 1:
                callBack = new CouponCallback(this);
                break;
            case 2:
                callBack = new RoomPriceCallback(this);
                break;
            case 3:
                callBack = new GiftBoxCallback(this);
                break;
        }
        return callBack;
    }

    /**
     * Creates the order and coupon API services, shows the starting count of 1 and starts the
     * first coupon fetch with couponSource as it stands at this point.
     */
    @Override
    protected void initData() {
        orderApi = ZalreRaApplication.getInstance().getRetrofit()
                .create(IOrderApiService.class);
        couponApi = ZalreRaApplication.getInstance().getRetrofit()
                .create(ICouponApiService.class);
        num.setText("" + count);

        couponCall = couponApi.GetCoupons(UserPrefs.getInstance().getAccessToken(), couponSource);
        couponCall.enqueue(createCallBack(1));
    }

    /**
     * Opens the coupon dialog only when coupons are already loaded and at least one is unused.
     * Otherwise it requests the list again, and the reply goes to the id 1 handler.
     */
    @OnClick(R.id.llc_coupon)
    void clickCoupon() {
        if (coupon != null && coupon.getUnuseList().size() > 0) {
            showCouponDialog();
        } else {
            couponCall = couponApi.GetCoupons(UserPrefs.getInstance().
                    getAccessToken(), couponSource);
            couponCall.enqueue(createCallBack(1));
        }
    }

    /**
     * Works as a toggle. When a coupon is applied, tapping the icon removes it and reprices;
     * otherwise it starts a fresh coupon request.
     */
    @OnClick(R.id.icon)
    void clickCouponIcon() {
        if (couponSelected) {
            resetCoupon();
            updatePrice();
        } else {
            priceChanged = true;
            couponCall = couponApi.GetCoupons(UserPrefs.getInstance().getAccessToken(), couponSource);
            couponCall.enqueue(createCallBack(1));
        }
    }

    /**
     * Returns the coupon row to its hint state and sets the discount to zero. It does not reprice,
     * so each caller must call updatePrice afterwards.
     */
    private void resetCoupon() {
        tvCoupon.setText("");
        tvCoupon.setVisibility(View.GONE);
        tvCouponHint.setVisibility(View.VISIBLE);
        couponAmount = 0.0;
        couponSelected = false;
        couponIds = null;
    }


    /**
     * The gift box rows and the note start hidden, and only the hotel branch shows them. Each
     * branch sets type and couponSource, empties container, rebuilds it and fills specGroups; the
     * updateSpecification call after the branches then prices the first selection.
     */
    @Override
    protected void initViews() {
        llcGiftbox.setVisibility(View.GONE);
        giftboxLine.setVisibility(View.GONE);
        lltGiftboxPrice.setVisibility(View.GONE);
        note.setVisibility(View.GONE);

        specGroups.clear();

        Bundle extras = getIntent().getExtras();

        // With no extras, type stays -1, no groups are built, and only the user prefill below
        // runs.
        if (extras != null) {
            if (extras.getString("type").equals("deal_detail")) {
                etId.setVisibility(View.GONE);

                type = 0;

                couponSource = 3;

                container.removeAllViews();

                dealDetail = (LocalDetail) extras.getSerializable("deal_detail");

                title.setText(dealDetail.Data.Title);

                // Inflates one item_category row per specification. Group i lists the names of its
                // ChildrenSpecification1 entries in order, so a checked index maps straight back
                // to that child.
                for (int i = 0; i < dealDetail.Data.DealSpecifications.size(); i++) {
                    View cateView = getLayoutInflater().inflate(R.layout.item_category, null);
                    MultiLineRadioGroup radioGroup = (MultiLineRadioGroup) cateView.findViewById
                            (R.id.radio_group);
                    specGroups.add(radioGroup);
                    for (int j = 0; j < dealDetail.Data.DealSpecifications.get(i)
                            .ChildrenSpecification1.size(); j++) {
                        radioGroup.addItem(dealDetail.Data.DealSpecifications.get(i)
                                .ChildrenSpecification1.get(j).Name);

                    }
                    // The first group starts on Data.check from the passed detail; every other
                    // group starts on its first option.
                    if (i == 0) {
                        radioGroup.setItemChecked(dealDetail.Data.check);
                    } else {
                        radioGroup.setItemChecked(0);
                    }
                    // The listener is attached only after the starting check is set.
                    radioGroup.setOnCheckChangedListener(this);
                    AppCompatTextView cateNameTv = (AppCompatTextView) cateView.findViewById(R.id
                            .tv_category_name);
                    cateNameTv.setText(dealDetail.Data.DealSpecifications.get(i).Name);

                    container.addView(cateView);
                }
                // The date is set before pricing. Deals and travel reach updateSpecification here
                // and again after the branch.
                setDefaultDate();
                updateSpecification();
            } else if (extras.getString("type").equals("travel_detail")) {
                etId.setVisibility(View.GONE);

                type = 1;

                couponSource = 2;

                container.removeAllViews();
        
                travelDetail = (TravelDetail) extras.getSerializable
                        ("travel_detail");
        
                title.setText(travelDetail.Data.Title);
            
                for (int i = 0; i < travelDetail.Data.TravelSpecifications.size(); i++) {
                    View cateView = getLayoutInflater().inflate(R.layout.item_category, null);
                    MultiLineRadioGroup radioGroup = (MultiLineRadioGroup)
                            cateView.findViewById(R.id.radio_group);
                    specGroups.add(radioGroup);

                    for (int j = 0; j < travelDetail.Data.TravelSpecifications.get(i)
                            .ChildrenSpecification1.size(); j++) {
                        radioGroup.addItem(travelDetail.Data.TravelSpecifications.get(i)
                                .ChildrenSpecification1.get(j).Name);
                    }

                    if (i == 0) {
                        radioGroup.setItemChecked(travelDetail.Data.check);
                    } else {
                        radioGroup.setItemChecked(0);
                    }

                    radioGroup.setOnCheckChangedListener(this);
                    AppCompatTextView cateNameTv = (AppCompatTextView) cateView
                            .findViewById(R.id.tv_category_name);
                    cateNameTv.setText(travelDetail.Data.TravelSpecifications.get
                            (i).Name);
                    container.addView(cateView);
                }
                setDefaultDate();
                updateSpecification();
            } else if (extras.getString("type").equals("hotel_detail")) {
                // Hotels show the gift box rows and the note, and hide rltOrderOperation.
                llcGiftbox.setVisibility(View.VISIBLE);
                giftboxLine.setVisibility(View.VISIBLE);
                lltGiftboxPrice.setVisibility(View.VISIBLE);
                note.setVisibility(View.VISIBLE);
                rltOrderOperation.setVisibility(View.GONE);

                checkInDate = extras.getString("check_in_date");
                checkOutDate = extras.getString("check_out_date");

                hotelDetail = (HotelDetail) extras.getSerializable("hotel_detail");
                roomsDetail = (RoomsDetail) extras.getSerializable("room_detail");

                hotelApi = ZalreRaApplication.getInstance().getRetrofit()
                        .create(IHotelApiService.class);
                userApi = ZalreRaApplication.getInstance().getRetrofit()
                        .create(IUserApiService.class);

                // Requests the gift boxes available for this hotel and check-in date; the reply
                // goes to the id 3 handler.
                giftBoxCall = userApi.GiftEnableBoxs(UserPrefs.getInstance().getAccessToken(), hotelDetail.Data.ID, false, checkInDate);
                giftBoxCall.enqueue(createCallBack(3));

                etId.setVisibility(View.GONE);

                type = 2;

                couponSource = 1;

                rooms = new ArrayList<>();

                container.removeAllViews();

                title.setText(hotelDetail.Data.DealerName + hotelDetail.Data.ShopName);

                View cateView = getLayoutInflater().inflate(R.layout.item_category, null);
                MultiLineRadioGroup radioGroup = (MultiLineRadioGroup) cateView.findViewById(R.id
                        .radio_group);
                specGroups.add(radioGroup);
                // Drops rooms whose hasRoom() is false before any radio items are added, so the
                // radio indexes line up with rooms.
                for (int i = 0; i < roomsDetail.Data.size(); i++) {
                    if (roomsDetail.Data.get(i).hasRoom()) {
                        rooms.add(roomsDetail.Data.get(i));
                    }
                }

                // The room whose ID equals roomsDetail.checkId starts checked. If none matches,
                // nothing is checked, updateSpecification skips the group, and no room request is
                // sent until the user picks a room.
                for (int i = 0; i < rooms.size(); i++) {
                    radioGroup.addItem(rooms.get(i).Title);
                    if (rooms.get(i).ID == roomsDetail.checkId) {
                        radioGroup.setItemChecked(i);
                    }
                }

                radioGroup.setOnCheckChangedListener(this);
                AppCompatTextView cateNameTv = (AppCompatTextView) cateView.findViewById(R.id
                        .tv_category_name);
                cateNameTv.setText("房型");

                View hotelInfoView = getLayoutInflater().inflate(R.layout.item_hotel_info, null);
                container.addView(cateView);
                String startTime = extras.getString("check_in_date");
                String endTime = extras.getString("check_out_date");
                TextView tvTime = (TextView) hotelInfoView.findViewById(R.id.tv_time);
                TextView startTv = (TextView) hotelInfoView.findViewById(R.id.tv_start);
                TextView endTv = (TextView) hotelInfoView.findViewById(R.id.tv_end);

                startTv.setText(startTime + " 入住");
                endTv.setText(endTime + " 离店");
                // The night count comes from DateUtils.daysBetween on the parsed check-in and
                // check-out dates.
                tvTime.setText("共" + DateUtils.daysBetween(DateUtils.parseDate(checkInDate), DateUtils.parseDate(checkOutDate)) + "晚");
                container.addView(hotelInfoView);
            }

            // Runs for every type. For hotels it sends the first room order request.
            updateSpecification();
        }

        UserInfoTypeToken typeToken = new UserInfoTypeToken(this);

        // The saved user info JSON is parsed through Gson, using the type from UserInfoTypeToken.
        // If the result is null, the name and phone fields stay empty.
        userInfo = GsonProvider.getGson().<UserInfo>fromJson(UserPrefs.getInstance()
                .getUserInfo(), typeToken.getType());

        if (userInfo != null) {
            // The isEmpty checks turn a null name or mobile into empty text.
            etName.setText(TextUtils.isEmpty(userInfo.Data.Name) ? "" : userInfo.Data.Name);
            etTel.setText(TextUtils.isEmpty(userInfo.Data.Mobile) ? "" : userInfo.Data.Mobile);
        }
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick handlers on this activity through its
        // view binder.
        ButterKnife.bind(this);
    }

    /**
     * Cancels each tracked request that was started. A field that is still null means that kind of
     * request was never sent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (couponCall != null) {
            couponCall.cancel();
        }

        if (giftBoxCall != null) {
            giftBoxCall.cancel();
        }

        if (placeOrderCall != null) {
            placeOrderCall.cancel();
        }

        if (roomOrderCall != null) {
            roomOrderCall.cancel();
        }
    }

    /**
     * Ignores which group and index changed and recomputes the key, name and price from all
     * groups.
     */
    @Override
    public void onItemChecked(MultiLineRadioGroup group, int index, boolean isChecked) {
        updateSpecification();
    }

    /**
     * Uses today's date as the start date and shows the start date row with its divider line.
     */
    private void setDefaultDate() {
        startDate = new Date();
        startDateText = DateUtils.formatDate(startDate);
        tvDateHint.setText(startDateText);
        startLine.setVisibility(View.VISIBLE);
        llcCategory.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the coupon list in a full-width dialog with content height, anchored to the bottom of
     * the screen. The dialog field keeps only the latest dialog shown.
     */
    final void showCouponDialog() {
        View couponView = getLayoutInflater().inflate(R.layout.dialog_coupon, null);
        RecyclerView rvCoupon = (RecyclerView) couponView.findViewById(R.id.rv_coupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        CouponAdapter mCouponAdapter = new CouponAdapter(this, this);
        rvCoupon.setAdapter(mCouponAdapter);
        mCouponAdapter.setCoupon(coupon);
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(couponView);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Reuses the dialog_coupon layout, with a GiftBoxAdapter over giftBoxList in place of the
     * coupon adapter.
     */
    final void showGiftBoxDialog() {
        View couponView = getLayoutInflater().inflate(R.layout.dialog_coupon, null);
        RecyclerView rvCoupon = (RecyclerView) couponView.findViewById(R.id.rv_coupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        GiftBoxAdapter giftBoxAdapter = new GiftBoxAdapter(this, this);
        rvCoupon.setAdapter(giftBoxAdapter);
        giftBoxAdapter.setGiftBox(giftBoxList);
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(couponView);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Rebuilds specKey and specName from every group's checked index, then prices the result
     * through updatePrice.
     */
    private void updateSpecification() {
        specKey = "";
        for (int i = 0; i < specGroups.size(); i++) {
            // Each group is single-choice, so only the first checked index is read. A group with
            // nothing checked is skipped.
            int[] checkedItems = specGroups.get(i).getCheckedItems();
            if (checkedItems.length == 0) {
                continue;
            }
            int index = checkedItems[0];
            if (type == 0) {
                // The first group starts specKey without a dash and resets specName; later groups
                // add "-" and their ID and name. For example, checked child IDs 12 and 7 named
                // "Large" and "Red" give specKey "12-7" and specName "Large-Red".
                if (i == 0) {
                    specKey += dealDetail
                            .Data.DealSpecifications.get(i).ChildrenSpecification1.get(index).ID;
                    specName = "" + dealDetail.Data.DealSpecifications.get(i)
                            .ChildrenSpecification1.get(index).Name;
                } else {
                    specKey += "-" + dealDetail
                            .Data.DealSpecifications.get(i).ChildrenSpecification1.get(index).ID;
                    specName += "-" + dealDetail.Data.DealSpecifications.get(i)
                            .ChildrenSpecification1.get(index).Name;
                }
            } else if (type == 1) {
                if (i == 0) {
                    specKey += travelDetail.Data.TravelSpecifications.get(i)
                            .ChildrenSpecification1.get(index).ID;
                    specName = "" + travelDetail.Data.TravelSpecifications.get
                            (i).ChildrenSpecification1.get(index).Name;
                } else {
                    specKey += "-" + travelDetail.Data.TravelSpecifications.get(i)
                            .ChildrenSpecification1.get(index).ID;
                    specName += "-" + travelDetail.Data.TravelSpecifications
                            .get(i).ChildrenSpecification1.get(index).Name;
                }
            } else if (type == 2) {
                // Hotels have a single group, whose index selects from the filtered rooms. Each
                // change sends a new room order request and sets specKey to that room's ID.
                selectedRoom = rooms.get(index);

                roomOrderCall = hotelApi.GetRoomOrder(checkInDate, checkOutDate, hotelDetail.Data
                        .UniqueID, selectedRoom.UniqueID, hotelDetail.Data.HotelAgentKey);
                roomOrderCall.enqueue(createCallBack(2));

                specKey = String.valueOf(selectedRoom.ID);

            }
        }
        // Only types 0 and 1 set unitPrice here; for hotels it keeps its current value.
        if (type == 0) {
            unitPrice = dealDetail.Data.getPrice(specKey);
        } else if (type == 1) {
            unitPrice = travelDetail.Data.getPrice(specKey);
        }
        updatePrice();
    }

    /**
     * The subtotal is unitPrice times count, with each BigDecimal built from the double's decimal
     * string, so 0.1 enters as exactly 0.1 instead of its binary expansion. The coupon is checked
     * before the gift box.
     */
    final void updatePrice() {
        // For example, unitPrice 99.9 and count 3 give a subtotal of 299.7.
        BigDecimal res = new BigDecimal("" + unitPrice).multiply(new BigDecimal("" + count));
        // With a coupon, payable is the subtotal minus couponAmount; for example, 299.7 minus 20
        // gives 279.7. The gift box label shows zero.
        if (couponSelected) {
            tvGiftboxPrice.setText("- ¥ 0.00");
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvCouponPrice.setText("- ¥" + PriceFormatter.format(couponAmount));
            realPriceText = PriceFormatter.format(res.subtract(new BigDecimal("" + couponAmount)));
            price.setText("¥" + PriceFormatter.format(res));
            tvRealPrice.setText("¥" + realPriceText);
        } else if (giftBoxSelected) {
            tvCouponPrice.setText("- ¥ 0.00");
            BigDecimal giftBoxValue = new BigDecimal("" + giftBoxAmount);
            // For a one-night stay, the payable amount shown is the gift box value alone, while
            // the price line still shows the full subtotal.
            if (DateUtils.daysBetween(DateUtils.parseDate(checkInDate), DateUtils.parseDate(checkOutDate)) == 1) {
                price.setText("¥" + PriceFormatter.format(res));
                tvGiftboxPrice.setText(giftBoxDto.GiftName);
                tvRealPrice.setText("¥" + PriceFormatter.format(giftBoxValue));
            } else {
                // one night's room price is replaced by the gift box value
                BigDecimal value = res.subtract(new BigDecimal("" + selectedRoom.CurrentPrice).subtract(giftBoxValue));
                price.setText("¥" + PriceFormatter.format(res));
                tvGiftboxPrice.setText("- " + giftBoxDto.GiftName);
                tvRealPrice.setText("¥" + PriceFormatter.format(value));
            }
        } else {
            // With no discount, both discount labels are made visible and show zero, and the price
            // and the payable amount are the same.
            tvCouponPrice.setVisibility(View.VISIBLE);
            tvGiftboxPrice.setVisibility(View.VISIBLE);
            tvCouponPrice.setText("- ¥ 0.00");
            tvGiftboxPrice.setText("- ¥ 0.00");
            realPriceText = PriceFormatter.format(res);
            price.setText("¥" + realPriceText);
            tvRealPrice.setText("¥" + realPriceText);
        }
    }
    
    @OnClick(R.id.tv_coupon)
    void onSelectedCoupon() {
        resetCoupon();
        updatePrice();
    }

    @OnClick(R.id.tv_giftbox)
    void onSelectedGiftBox() {
        resetGiftBox();
        updatePrice();
    }
    
    /**
     * Sets giftBoxDto to null; placeOrder reads it only while giftBoxSelected is true. Like
     * resetCoupon, it does not reprice.
     */
    private void resetGiftBox() {
        tvGiftbox.setText("");
        tvGiftbox.setVisibility(View.GONE);
        tvGiftboxHint.setVisibility(View.VISIBLE);
        giftBoxAmount = 0.0;
        giftBoxSelected = false;
        giftBoxDto = null;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CalendarEvent event) {
        // Only events with mode 0 are handled, and only calendarMode 1 updates anything: the start
        // date and its shown text.
        if (event.getMode() == 0) {
            switch (calendarMode) {
                case 1:
                    startDate = event.getDate();
                    startDateText = DateUtils.formatDate(startDate);
                    tvDateHint.setText(startDateText);
                    break;
            }

        }
    }

    /**
     * Sets calendarMode before showing the calendar, so the resulting event updates the start
     * date. The dialog opens on the current startDateText and is added as a fragment tagged
     * "Calendar".
     */
    @OnClick(R.id.llc_category)
    public void selectStartDate() {
        calendarMode = 1;
        calendarDialog = CalendarDialog.newSingleInstance(DateUtils
                .parseDate(startDateText), true);
        calendarDialog.setReadOnly(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(calendarDialog, "Calendar");
        ft.commit();
    }

    @OnClick(R.id.plus)
    void plus() {
        // Plus has no upper limit; each tap adds one and reprices.
        count ++;
        num.setText("" + count);
        updatePrice();
    }

    @OnClick(R.id.sub)
    void sub() {
        // Keeps count at 1 or more. For example, at 1 a tap goes to 0 and is set back to 1, so the
        // subtotal never falls below one unit.
        count --;
        if (count < 1) {
            count = 1;
        }
        num.setText("" + count);
        updatePrice();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(CouponEvent event) {
        // The gift box is cleared first so that only one discount is active. The coupon's ID
        // becomes the single entry sent with the order.
        resetGiftBox();
        tvCoupon.setText(event.couponDTO.Title);
        tvCoupon.setVisibility(View.VISIBLE);
        tvCouponHint.setVisibility(View.GONE);
        couponSelected = true;
        couponAmount = event.couponDTO.Amount;
        couponIds = new int[] { event.couponDTO.ID };
        updatePrice();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(GiftBoxUseEvent event) {
        // The toast only warns when a coupon was already applied. The coupon is cleared in either
        // case, so the gift box takes its place.
        if (couponSelected) {
            Toast.makeText(this, "法宝和优惠卷不能同时使用哟~", Toast.LENGTH_SHORT).show();
        }
        resetCoupon();
        giftBoxDto = event.giftBoxDTO;
        giftBoxSelected = true;
        giftBoxAmount = giftBoxDto.GiftValue;
        tvGiftboxHint.setVisibility(View.GONE);
        tvGiftbox.setText(giftBoxDto.GiftName);
        tvGiftbox.setVisibility(View.VISIBLE);
        updatePrice();
    }
	
    /**
     * Builds a new Order from the form on every tap. Name and mobile must not be empty; text that
     * is only whitespace still passes.
     */
    @OnClick(R.id.commit)
    void placeOrder() {
        order = new Order();

        order.Memo = etMemo.getText().toString();
        order.GuestName = etName.getText().toString();
        order.Mobile = etTel.getText().toString();

        if (TextUtils.isEmpty(order.GuestName) || TextUtils.isEmpty(order.Mobile)) {
            Snackbar.make(commit, "姓名和手机号不能为空！", Snackbar.LENGTH_SHORT).show();
            return;
        }

        if (type == 0) {
            // RefereeID is 0 when the ID field is blank or only whitespace.
            order.RefereeID = TextUtils.isEmpty(etId.getText().toString().trim()) ? 0 :
                    Integer.parseInt(etId.getText().toString());
            // OrderItem is an inner class, so each item is created through the order instance it
            // belongs to.
            Order.OrderItem orderItem = order.new OrderItem();
            orderItem.ItemID = dealDetail.Data.ID;
            orderItem.ItemCount = count;
            // Deals and travel send startDateText; hotels send the check-in and check-out dates
            // instead.
            orderItem.StartDate = startDateText;
            orderItem.SpecificationKey = specKey;
            orderItem.SpecificationName = specName;
            order.DealOrders.add(orderItem);
        } else if (type == 1) {
            order.RefereeID = TextUtils.isEmpty(etId.getText().toString().trim()) ? 0 :
                    Integer.parseInt(etId.getText().toString());
            Order.OrderItem orderItem = order.new OrderItem();
            orderItem.ItemID = travelDetail.Data.ID;
            orderItem.ItemCount = count;
            orderItem.StartDate = startDateText;
            orderItem.SpecificationKey = specKey;
            orderItem.SpecificationName = specName;
            order.TravelOrders.add(orderItem);
        } else if (type == 2) {
            Order.OrderItem orderItem = order.new OrderItem();
            // For hotels the item ID is the selected room's ID, parsed from specKey.
            orderItem.ItemID = Integer.parseInt(specKey);
            orderItem.ItemCount = count;
            orderItem.StartDate = checkInDate;
            orderItem.EndDate = checkOutDate;
            if (giftBoxSelected) {
                order.GiftId = giftBoxDto.ID;
            }
            order.HotelOrders.add(orderItem);
        }

        // Null when no coupon is applied.
        order.Coupons = couponIds;

        // The reply goes to the id 0 handler.
        placeOrderCall = orderApi.PlaceOrder(UserPrefs.getInstance().getAccessToken(), order);
        placeOrderCall.enqueue(createCallBack(0));
    }
}
