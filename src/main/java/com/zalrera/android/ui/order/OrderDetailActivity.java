/*
 * Shows one order's details from the order object passed in the launching intent. That object
 * fills a summary header and price block, then its category tag picks which address card and which
 * item or ticket block are inflated into two containers. Deal, travel and ticket categories also
 * request redemption codes. The detail layout inflated just before stores its code section views
 * in fields, which showOrderCodes then fills. Network calls get their callbacks by index through
 * createCallBack and are held in fields so onDestroy can cancel them; after the first pause, each
 * resume refetches the order detail.
 */
package com.zalrera.android.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.bean.ECode;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.bean.MyOrder.MyOrderDTO;
import com.zalrera.android.ui.order.bean.MyOrderDetail;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.bean.BaseBean;

import java.math.BigDecimal;

import retrofit.Call;

public class OrderDetailActivity extends BaseActivity {
    /**
     * These views are bound in onCreate by the generated binder. Because the binder assigns them
     * directly, they must stay non-private.
     */
    @Bind(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @Bind(R.id.tv_order_number)
    AppCompatTextView tvOrderNumber;
    @Bind(R.id.flt_address_container)
    FrameLayout fltAddressContainer;
    @Bind(R.id.llt_commodity_container)
    LinearLayout lltCommodityContainer;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @Bind(R.id.tv_real_price)
    TextView tvRealPrice;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_postage_price)
    TextView tvPostagePrice;
    @Bind(R.id.tv_remaining_time)
    TextView tvRemainingTime;
    @Bind(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @Bind(R.id.tv_order_pay)
    TextView tvOrderPay;
    @Bind(R.id.llt_pay)
    LinearLayout lltPay;
    @Bind(R.id.tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.llt_paid)
    LinearLayout lltPaid;
    @Bind(R.id.llt_postage)
    LinearLayout lltPostage;

    @Bind(R.id.llt_gift_box)
    LinearLayout lltGiftBox;
    @Bind(R.id.tv_gift_box_price)
    TextView tvGiftBoxPrice;
    @Bind(R.id.tv_gift_box_hint)
    TextView tvGiftBoxHint;

    /**
     * Created in initViews. loadOrderCodes and onResume use it, so initViews must have run before
     * either of them.
     */
    IOrderApiService orderApiService = null;
    private IUserApiService userApiService = null;
    /**
     * Held so onDestroy can cancel an in-flight detail request. Each refetch in onResume replaces
     * it.
     */
    Call<MyOrderDetail> orderDetailCall = null;
    Call<BaseBean> actionCall = null;
    /**
     * The order on screen, read from the "order_result" intent extra in initData. Every show
     * method reads from it, and both fetches send its ID.
     */
    MyOrderDTO order;
    private boolean paused;
    /**
     * Placeholder text in the address container. It disappears when an address method calls
     * removeAllViews on that container.
     */
    TextView loadingHint;

    /**
     * The code section and its row container of whichever deal, travel or ticket detail layout was
     * inflated last. showOrderCodes writes into them.
     */
    private LinearLayout codeSection, codeContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("订单详情");
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * ButterKnife.bind searches this activity's view hierarchy, so the layout from getLayoutId
     * must already be the content view at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Maps a request index to a new callback bound to this activity: 0 is the order detail
     * (onResume), 1 is cancel, and 2 is order codes (loadOrderCodes). Any other index returns
     * null.
     */
    @Override
    protected RequestCallBack createCallBack(int index) {
        RequestCallBack callBack = null;
        switch (index) {
            case 0:
                callBack = new OrderDetailCallBack(this);
                break;
            case 1:
                callBack = new OrderCancelCallBack(this);
                break;
            case 2:
                callBack = new ECodeCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever of the three requests were started. A field that is still null means
        // that request was never made.
        super.onDestroy();
        if (orderDetailCall != null) {
            orderDetailCall.cancel();
        }
        if (actionCall != null) {
            actionCall.cancel();
        }
        if (orderCodesCall != null) {
            orderCodesCall.cancel();
        }
    }

    @Override
    protected void initData() {
        // getSerializable returns null when the "order_result" extra is absent. In that case
        // nothing below runs, and the screen keeps the loading hint and the layout defaults.
        Intent intent = getIntent();
        order = (MyOrderDTO) intent.getExtras().getSerializable("order_result");
        if (order != null) {
            // The summary is filled for every category. The switch then picks one
            // address-plus-detail pair; a CatTag outside 1 to 5 shows no address and no items.
            showOrderSummary();
            switch (order.CatTag) {
                case 1:
                    showShippingAddress();
                    break;
                case 2:
                    showDealAddress();
                    // Codes are requested after the detail layout is inflated because
                    // showOrderCodes writes into the codeContainer and codeSection views that the
                    // detail method assigns. Cases 4 and 5 follow the same order.
                    loadOrderCodes();
                    break;
                case 3:
                    showHotelAddress();
                    break;
                case 4:
                    showTravelAddress();
                    loadOrderCodes();
                    break;
                case 5:
                    showTicketAddress();
                    loadOrderCodes();
                    break;
            }
        }
    }

    /**
     * Fills the order number, status title, prices and date, then sets rows by dealer type and
     * action bars by status. The postage row is hidden for every dealer type except 1. Only types
     * 1, 2 and 4 set a logo, and only type 2 touches the gift-box row.
     */
    final void showOrderSummary() {
        tvOrderNumber.setText("订单号：" + order.ID);
        tvTitle.setText(order.StatusName);
        tvPrice.setText("¥" + PriceFormatter.format(order.Total));
        tvCouponPrice.setText("- ¥" + PriceFormatter.format(order.CouponPrice));
        tvRealPrice.setText("¥" + PriceFormatter.format(order.PayPrice));
        tvOrderTime.setText(order.getCreateDate());
        if (order.DealerType == 1) {
            ivLogo.setImageResource(R.drawable.ic_my_order_1);
            if (order.CatTag == 1) {
                lltPostage.setVisibility(View.VISIBLE);
            } else {
                lltPostage.setVisibility(View.GONE);
            }
            // Postage is free when Total is at least 98. Total is turned into a string and then
            // into a BigDecimal, and compareTo returns 1 or 0 in the free case. For example, Total
            // 98 compares 0 and gives "- ¥0.00元", while 97.5 compares -1 and gives "- ¥10.00元".
            BigDecimal goodsPrice = new BigDecimal(order.Total + "");
            if ((goodsPrice.compareTo(new BigDecimal("98")) == 1) || (goodsPrice.compareTo(new BigDecimal("98")) == 0)) {
                tvPostagePrice.setText("- ¥0.00元");
            } else {
                tvPostagePrice.setText("- ¥10.00元");
            }
        } else {
            lltPostage.setVisibility(View.GONE);
        }
        if (order.DealerType == 2) {
            ivLogo.setImageResource(R.drawable.ic_my_order_2);
            lltGiftBox.setVisibility(View.VISIBLE);
            // The gift value wins over points, so if both are positive only the gift value shows;
            // with neither, the row is hidden. Points example: IntegralMoney 5 and Integral 500
            // give "- ¥", the formatted 5, then "(500分)".
            if (order.GiftValue > 0) {
                tvGiftBoxHint.setText("法宝");
                tvGiftBoxPrice.setText("- ¥" + PriceFormatter.format(order.GiftValue));
            } else if (order.IntegralMoney > 0) {
                tvGiftBoxHint.setText("积分");
                tvGiftBoxPrice.setText("- ¥" + PriceFormatter.format(order.IntegralMoney) + "(" + String.valueOf(order.Integral) + "分)");
            } else {
                lltGiftBox.setVisibility(View.GONE);
            }
        }
        if (order.DealerType == 4) ivLogo.setImageResource(R.drawable.ic_my_order_4);
        // Both action bars are hidden first so each status case only shows what it needs. Statuses
        // with no case keep both bars hidden.
        lltPay.setVisibility(View.GONE);
        lltPaid.setVisibility(View.GONE);
        switch (order.Status) {
            case 1:
                lltPay.setVisibility(View.VISIBLE);
                tvOrderCancel.setOnClickListener(new CancelOrderClickListener(this));
                tvOrderPay.setOnClickListener(new PayOrderClickListener(this));
                break;
            case 2:
                lltPay.setVisibility(View.GONE);
                break;
            case 3:
                // The single comment button on the paid bar is offered only when there is exactly
                // one deal item. For shipping orders at this status, showDealItems also gives
                // every item row its own comment button.
                if (order.DealOrders.size() == 1) {
                    lltPaid.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.GONE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvComment.setOnClickListener(new CommentDealClickListener(this));
                }
                break;
            case 8:
                tvLogistics.setVisibility(View.VISIBLE);
                tvComment.setVisibility(View.GONE);
                tvLogistics.setOnClickListener(new LogisticsClickListener(this));
                break;
        }
    }

    /**
     * Reads only the first hotel entry, so HotelOrders must hold at least one. The container is
     * cleared first, which also removes the loading hint, and then the shop card is added and the
     * stay details are filled.
     */
    final void showHotelAddress() {
        fltAddressContainer.removeAllViews();
        MyOrder.HotelOrderDTO hotelOrderDTO = order.HotelOrders.get(0);
        View v = View.inflate(this, R.layout.layout_company_info, null);
        TextView tvCompanyName = (TextView) v.findViewById(R.id.tv_company_name);
        TextView tvCompanyAddress = (TextView) v.findViewById(R.id.tv_company_address);
        TextView tvCompanyPhone = (TextView) v.findViewById(R.id.tv_company_phone);
        tvCompanyName.setText(order.Title);
        tvCompanyAddress.setText(hotelOrderDTO.getShopAddress());
        tvCompanyPhone.setText(hotelOrderDTO.getShopPhone());
        fltAddressContainer.addView(v);

        showHotelItem();
    }

    final void showHotelItem() {
        lltCommodityContainer.removeAllViews();
        MyOrder.HotelOrderDTO hotelOrderDTO = order.HotelOrders.get(0);
        View ll = View.inflate(this, R.layout.layout_order_travel_item, null);
        TextView tvOrderTravelDate = (TextView) ll.findViewById(R.id.tv_order_travel_date);
        TextView tvCommodityTitle = (TextView) ll.findViewById(R.id.tv_commodity_title);
        TextView tvOrderTravelUser = (TextView) ll.findViewById(R.id.tv_order_travel_user);
        TextView tvMemo = (TextView) ll.findViewById(R.id.tv_memo);
        // The title reads nights, rooms, then the room name, with nights counted by daysBetween on
        // the parsed dates. For example, a check-out two days after check-in, 1 room and room
        // "Twin" give "2晚 1间 Twin".
        tvCommodityTitle.setText(DateUtils.daysBetween(DateUtils.parseDate(hotelOrderDTO.getCheckInDate()), DateUtils.parseDate(hotelOrderDTO.getCheckOutDate())) + "晚 " + hotelOrderDTO.getNumber() + "间 " + hotelOrderDTO.getRoomTitle());
        // Both dates go through parseDate and then formatDate, so the display format comes from
        // DateUtils and not from the raw strings.
        tvOrderTravelDate.setText(DateUtils.formatDate(DateUtils.parseDate(hotelOrderDTO.getCheckInDate())) + "至" + DateUtils.formatDate(DateUtils.parseDate(hotelOrderDTO.getCheckOutDate())));
        tvOrderTravelUser.setText(order.GuestName + " " + order.Mobile);
        tvMemo.setText(order.Memo);
        lltCommodityContainer.addView(ll);
    }

    /**
     * Address card for shipped goods showing receiver name, phone and address, followed by the
     * full item list. The card's image is made INVISIBLE, which keeps its space in the layout.
     */
    final void showShippingAddress() {
        fltAddressContainer.removeAllViews();
        View v = View.inflate(this, R.layout.layout_order_address, null);
        // This local ivLogo is the image inside the inflated card, not the header field of the
        // same name.
        ImageView ivLogo = (ImageView) v.findViewById(R.id.iv_logo);
        ivLogo.setVisibility(View.INVISIBLE);
        TextView tvRecieverName = (TextView) v.findViewById(R.id.tv_order_user_info);
        TextView tvReceiverPhone = (TextView) v.findViewById(R.id.tv_receiver_phone);
        TextView tvReceiverAddress = (TextView) v.findViewById(R.id.tv_company_address);

        tvRecieverName.setText(order.RecName);
        tvReceiverPhone.setText(order.Mobile);
        tvReceiverAddress.setText("收货地址：" + order.RecAddress);
        fltAddressContainer.addView(v);

        showDealItems();
    }

    final void showDealItems() {
        lltCommodityContainer.removeAllViews();
        for (int i = 0; i < order.DealOrders.size(); i++) {
            MyOrder.DealOrderDTO dealItem = order.DealOrders.get(i);
            View vLine;
            View v = View.inflate(this, R.layout.layout_shopping_cart_item, null);
            vLine = v.findViewById(R.id.v_line);
            // The divider is hidden on the first row so lines only separate rows. With three
            // items, dividers show above rows 2 and 3.
            if (i == 0) {
                vLine.setVisibility(View.INVISIBLE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            SimpleDraweeView sdvIcon = (SimpleDraweeView) v.findViewById(R.id.sdv_icon);
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_company_name);
            TextView tvSpec = (TextView) v.findViewById(R.id.tv_commodity_title);
            TextView tvNumber = (TextView) v.findViewById(R.id.tv_total_number);
            TextView tvPrice = (TextView) v.findViewById(R.id.tv_price);
            TextView tvComment = (TextView) v.findViewById(R.id.tv_comment);
            if (order.Status == 3) {
                tvComment.setVisibility(View.VISIBLE);
                tvComment.setOnClickListener(new CommentClickListener(this, dealItem));
            } else {
                tvComment.setVisibility(View.GONE);
            }

            // Takes the first image path, so each item needs at least one image. The icon's click
            // listener receives the whole item.
            sdvIcon.setImageURI(Uri.parse(dealItem.FullPathImages.get(0)));
            sdvIcon.setOnClickListener(new ShowImageClickListener(this, dealItem));
            tvTitle.setText(dealItem.DealTitle);
            tvSpec.setText(dealItem.SpecificationName);
            tvNumber.setText("x" + dealItem.Number);
            // The item price is shown as concatenated, without PriceFormatter, unlike the summary
            // amounts.
            tvPrice.setText("¥" + dealItem.Price);
            lltCommodityContainer.addView(v);
        }
    }

    /**
     * Shop card for deal orders. The address comes from the first deal item, and the map and phone
     * rows get deal-specific listeners. The deal detail block is filled afterwards.
     */
    private void showDealAddress() {
        fltAddressContainer.removeAllViews();
        MyOrder.DealOrderDTO dealOrderDTO = order.DealOrders.get(0);
        View v = View.inflate(this, R.layout.layout_company_info, null);
        TextView tvCompanyName = (TextView) v.findViewById(R.id.tv_company_name);
        TextView tvCompanyAddress = (TextView) v.findViewById(R.id.tv_company_address);
        TextView tvCompanyPhone = (TextView) v.findViewById(R.id.tv_company_phone);
        LinearLayout lltCompanyMapP = (LinearLayout) v.findViewById(R.id.llt_company_map_p);
        LinearLayout lltCompanyPhoneP = (LinearLayout) v.findViewById(R.id.llt_company_phone_p);

        tvCompanyName.setText(order.Title);
        tvCompanyAddress.setText(dealOrderDTO.DealerAddress);
        tvCompanyPhone.setText("400-0000-000");

        lltCompanyMapP.setOnClickListener(new DealMapNoopClickListener(this));
        lltCompanyPhoneP.setOnClickListener(new DealPhoneNoopClickListener(this));

        fltAddressContainer.addView(v);

        showDealDetail();
    }

    private void showDealDetail() {
        lltCommodityContainer.removeAllViews();
        MyOrder.DealOrderDTO dealOrderDTO = order.DealOrders.get(0);
        View v = View.inflate(this, R.layout.layout_deal_travel_order, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvOrderUserInfo = (TextView) v.findViewById(R.id.tv_order_user_info);
        TextView tvMemo = (TextView) v.findViewById(R.id.tv_memo);
        TextView tvTip = (TextView) v.findViewById(R.id.tv_tips);
        // Stored in fields so showOrderCodes can fill this layout's code section once codes are
        // available.
        codeContainer = (LinearLayout) v.findViewById(R.id.llt_codes_container);
        codeSection = (LinearLayout) v.findViewById(R.id.llt_codes);

        // Tips are rendered from HTML into spans only when non-empty. Otherwise the tip view keeps
        // the layout's text.
        if (!TextUtils.isEmpty(dealOrderDTO.Tips)) tvTip.setText(Html.fromHtml(dealOrderDTO.Tips), TextView.BufferType.SPANNABLE);

        // The count comes from the order, not from the item. For example, spec "Set A" with
        // DealCount 2 gives "Set A 2张".
        tvTitle.setText(dealOrderDTO.SpecificationName + " " + order.DealCount + "张");
        tvOrderUserInfo.setText(order.RecName + " " + order.Mobile);
        tvMemo.setText("备注：" + order.Memo);

        lltCommodityContainer.addView(v);
    }

    /**
     * 订单代码
     */
    ECode orderCodes = null;
    private Call<ECode> orderCodesCall = null;

    private void loadOrderCodes() {
        // Sends the current access token and the order ID. The call is kept for cancellation in
        // onDestroy, and callback 2 handles the response.
        orderCodesCall = orderApiService.GetOrderCodes(UserPrefs.getInstance().getAccessToken(), order.ID);
        orderCodesCall.enqueue(createCallBack(2));
    }

    /**
     * Uses the first travel entry for address and phone and passes that same entry to the map and
     * call listeners. TravelOrders must therefore be non-empty.
     */
    private void showTravelAddress() {
        fltAddressContainer.removeAllViews();
        MyOrder.TravelOrderDTO travelOrderDTO = order.TravelOrders.get(0);
        View v = View.inflate(this, R.layout.layout_company_info, null);
        TextView tvCompanyName = (TextView) v.findViewById(R.id.tv_company_name);
        TextView tvCompanyAddress = (TextView) v.findViewById(R.id.tv_company_address);
        TextView tvCompanyPhone = (TextView) v.findViewById(R.id.tv_company_phone);
        LinearLayout lltCompanyMapP = (LinearLayout) v.findViewById(R.id.llt_company_map_p);
        LinearLayout lltCompanyPhoneP = (LinearLayout) v.findViewById(R.id.llt_company_phone_p);

        tvCompanyName.setText(order.Title);
        tvCompanyAddress.setText(travelOrderDTO.getTravelAddr());
        tvCompanyPhone.setText(travelOrderDTO.getTravelPhone());

        lltCompanyMapP.setOnClickListener(new TravelOrderMapClickListener(this, travelOrderDTO));
        lltCompanyPhoneP.setOnClickListener(new TravelOrderCallClickListener(this, travelOrderDTO));

        fltAddressContainer.addView(v);

        showTravelDetail();
    }

    private void showTravelDetail() {
        lltCommodityContainer.removeAllViews();
        MyOrder.TravelOrderDTO dealOrderDTO = order.TravelOrders.get(0);
        View v = View.inflate(this, R.layout.layout_travel_order, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvOrderUserInfo = (TextView) v.findViewById(R.id.tv_order_user_info);
        TextView tvMemo = (TextView) v.findViewById(R.id.tv_memo);
        TextView tvTip = (TextView) v.findViewById(R.id.tv_tips);
        TextView tvOrderTravelDate = (TextView) v.findViewById(R.id.tv_order_travel_date);

        // Reassigned to this layout's code views, so later code rows appear inside the travel
        // block.
        codeContainer = (LinearLayout) v.findViewById(R.id.llt_codes_container);
        codeSection = (LinearLayout) v.findViewById(R.id.llt_codes);

        if (!TextUtils.isEmpty(dealOrderDTO.getTips())) tvTip.setText(Html.fromHtml(dealOrderDTO.getTips()), TextView.BufferType.SPANNABLE);

        // The ticket count comes from order.TravelCount, for example spec "Adult" with count 3
        // gives "Adult 3张".
        tvTitle.setText(dealOrderDTO.getSpecificationName() + " " + order.TravelCount + "张");
        tvOrderTravelDate.setText(dealOrderDTO.getDepartureDate() + "");
        tvOrderUserInfo.setText(order.RecName + " " + order.Mobile);
        tvMemo.setText("备注：" + order.Memo);

        lltCommodityContainer.addView(v);
    }

    /**
     * Ticket orders: works like showTravelAddress, with the ticket listeners and detail layout.
     */
    private void showTicketAddress() {
        fltAddressContainer.removeAllViews();
        MyOrder.TravelOrderDTO travelOrderDTO = order.TravelOrders.get(0);
        View v = View.inflate(this, R.layout.layout_company_info, null);
        TextView tvCompanyName = (TextView) v.findViewById(R.id.tv_company_name);
        TextView tvCompanyAddress = (TextView) v.findViewById(R.id.tv_company_address);
        TextView tvCompanyPhone = (TextView) v.findViewById(R.id.tv_company_phone);
        LinearLayout lltCompanyMapP = (LinearLayout) v.findViewById(R.id.llt_company_map_p);
        LinearLayout lltCompanyPhoneP = (LinearLayout) v.findViewById(R.id.llt_company_phone_p);

        tvCompanyName.setText(order.Title);
        tvCompanyAddress.setText(travelOrderDTO.getTravelAddr());
        tvCompanyPhone.setText(travelOrderDTO.getTravelPhone());

        lltCompanyMapP.setOnClickListener(new TicketOrderMapClickListener(this, travelOrderDTO));
        lltCompanyPhoneP.setOnClickListener(new TicketOrderCallClickListener(this, travelOrderDTO));

        fltAddressContainer.addView(v);

        showTicketDetail();
    }

    private void showTicketDetail() {
        lltCommodityContainer.removeAllViews();
        MyOrder.TravelOrderDTO travelOrderDTO = order.TravelOrders.get(0);
        // Shows the same kinds of fields as the travel detail but from its own layout.
        // codeContainer and codeSection again point into the block inflated here.
        View v = View.inflate(this, R.layout.layout_deal_travel_order_variant, null);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvOrderUserInfo = (TextView) v.findViewById(R.id.tv_order_user_info);
        TextView tvMemo = (TextView) v.findViewById(R.id.tv_memo);
        TextView tvTip = (TextView) v.findViewById(R.id.tv_tips);
        TextView tvOrderTime = (TextView) v.findViewById(R.id.tv_order_travel_date);

        codeContainer = (LinearLayout) v.findViewById(R.id.llt_codes_container);
        codeSection = (LinearLayout) v.findViewById(R.id.llt_codes);

        if (!TextUtils.isEmpty(travelOrderDTO.getTips())) tvTip.setText(Html.fromHtml(travelOrderDTO.getTips()), TextView.BufferType.SPANNABLE);

        tvOrderTime.setText(travelOrderDTO.getDepartureDate());
        tvTitle.setText(travelOrderDTO.getSpecificationName() + " " + order.TravelCount + "张");
        tvOrderUserInfo.setText(order.RecName + " " + order.Mobile);
        tvMemo.setText("备注：" + order.Memo);

        lltCommodityContainer.addView(v);
    }

    /**
     * 显示订单代码
     */
    final void showOrderCodes() {
        // Null or empty code data hides the section. Otherwise old rows are removed first, so a
        // repeat call does not duplicate them. One row is added per code, with text CodeName, a
        // space, then Code. codeSection must already be assigned by a detail method.
        if (orderCodes != null && orderCodes.Data.size() > 0) {
            codeContainer.removeAllViews();
            codeSection.setVisibility(View.VISIBLE);
            int i = 0, count = orderCodes.Data.size();
            for (; i < count; i++) {
                ECode.ECodeDTO item = orderCodes.Data.get(i);
                // Inflated against codeContainer without attaching, so the row gets the
                // container's layout params and is added exactly once, by addView.
                View v = LayoutInflater.from(this).inflate(R.layout.item_order_code, codeContainer, false);
                TextView tvCode = (TextView) v.findViewById(R.id.tv_code);
                tvCode.setText(item.CodeName + " " + item.Code);
                codeContainer.addView(v);
            }
        }else {
            codeSection.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        // Both services are created from the application's shared Retrofit instance.
        userApiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        orderApiService = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);
        // Shows a loading hint in the address container until an address method clears the
        // container.
        fltAddressContainer.removeAllViews();
        View v = View.inflate(this, R.layout.layout_loading_hint, null);
        loadingHint = (TextView) v.findViewById(R.id.tv_loading_hint);
        loadingHint.setText("正在获取您保存的地址信息");
        fltAddressContainer.addView(v);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // paused is set on the first onPause and never cleared. The first resume therefore shows
        // the order from the intent, and every later resume refetches it through callback 0 when
        // the intent held one.
        if (paused && order != null) {
            // Stored in orderDetailCall so onDestroy can cancel this refetch if it is still
            // pending.
            orderDetailCall = orderApiService.GetMyOrder(UserPrefs.getInstance().getAccessToken(), order.ID);
            orderDetailCall.enqueue(createCallBack(0));
        }
    }

}
