/*
 * Shows a list of orders in an adapter built on BaseLoadMoreAdapter. Each order's CatTag picks one
 * of five row types, and for each row the text, images and action buttons are wired to the screens
 * that act on that order. getItemViewType turns CatTag 1 to 5 into a type constant,
 * onCreateItemViewHolder inflates the matching layout and holder, and onBindItemViewHolder fills
 * that holder using the same constant. Inside each type, the order's Status decides which action
 * buttons appear and where they lead: payment, order detail, comment, after-sales, refund, a
 * logistics web page, or a cancel confirmation that posts an event on the default EventBus.
 * Navigation goes through ActivityNavigator with the order as a Serializable extra, and mActivity
 * supplies the context for inflating views, showing dialogs, starting screens and placing calls.
 */
package com.zalrera.android.ui.order.adapter;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.dialog.ImagePagerDialog;
import com.zalrera.android.ui.map.MapActivity;
import com.zalrera.android.ui.order.CommentActivity;
import com.zalrera.android.ui.order.OrderDetailActivity;
import com.zalrera.android.ui.order.OrderRefundActivity;
import com.zalrera.android.ui.order.OrderSalesServiceActivity;
import com.zalrera.android.ui.order.PayOrderActivity;
import com.zalrera.android.ui.order.adapter.holder.MyOrderItemHotelHolder;
import com.zalrera.android.ui.order.adapter.holder.MyOrderItemSpecialtyHolder;
import com.zalrera.android.ui.order.adapter.holder.MyOrderItemTicketHolder;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.event.CancelOrderEvent;
import com.zalrera.android.ui.web.WebActivity;
import com.zalrera.android.util.CallUtils;
import com.zalrera.android.util.DateUtils;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 订单列表适配器
 */
public class MyOrderAdapter extends BaseLoadMoreAdapter<MyOrder.MyOrderDTO> {

    /**
     * Row type constants whose values equal the CatTag codes they come from in getItemViewType, so
     * CatTag 3 yields TYPE_HOTEL. The same constants pick the layout in onCreateItemViewHolder and
     * the binding branch in onBindItemViewHolder, so all three places must change together.
     */
    private final static int TYPE_SPECIALTY = 1;
    /**
     * Recreation, travel and ticket rows all use item_order_ticket with MyOrderItemTicketHolder;
     * only specialty and hotel rows have their own layout and holder class.
     */
    private final static int TYPE_RECREATION = 2;
    private final static int TYPE_HOTEL = 3;
    private final static int TYPE_TRAVEL = 4;
    private final static int TYPE_TICKET = 5;

    /**
     * Hosting activity, kept for the adapter's whole life. It is the Context for inflating every
     * row and commodity view and for building the cancel dialog, the launcher for every
     * ActivityNavigator and CallUtils call, and the source of the support FragmentManager used to
     * show the image pager.
     */
    FragmentActivity mActivity;

    /**
     * A FragmentActivity is required rather than a plain Context, because paddingDataCommodity
     * adds ImagePagerDialog through getSupportFragmentManager.
     */
    public MyOrderAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Replaces the contents of the given container with one freshly inflated commodity_view for a
     * single deal order: first image, title, specification and quantity. Only the specialty branch
     * calls it, and only when the order has exactly one deal order.
     */
    private void paddingDataCommodity(FrameLayout parent, final MyOrder.DealOrderDTO order) {
        // The container belongs to a recycled holder, so earlier content is removed first; without
        // this, each rebind would stack one more commodity view inside the same FrameLayout.
        parent.removeAllViews();
        // Inflated with a null parent, so the view gets no layout params from the container until
        // addView at the end attaches it.
        View view = View.inflate(mActivity, R.layout.commodity_view, null);
        // INVISIBLE rather than GONE hides the divider but keeps its space, so the commodity view
        // keeps the same height as where the divider is shown.
        view.findViewById(R.id.line_cutting_off).setVisibility(View.INVISIBLE);
        SimpleDraweeView dvIcon = (SimpleDraweeView) view.findViewById(R.id.dv_icon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSize = (TextView) view.findViewById(R.id.tv_size);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        // The per-item price is hidden but keeps its space; the row shows the order's PayPrice
        // instead. Its text is still filled further down.
        tvPrice.setVisibility(View.INVISIBLE);
        // With an empty image list the icon and its click handler are left as inflated. Because
        // the view is new on every call, an order with no pictures never shows a stale image from
        // an earlier bind and opens no viewer on tap.
        if (order.FullPathImages.size() > 0) {
            // Only the first path is shown in the row; the full list is handed to the pager dialog
            // on tap.
            dvIcon.setImageURI(Uri.parse(order.FullPathImages.get(0)));
            dvIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is cast to ArrayList for newInstance, so at tap time FullPathImages
                    // must be an ArrayList instance or the cast throws ClassCastException.
                    ImagePagerDialog dialog = ImagePagerDialog.newInstance((ArrayList) order.FullPathImages);
                    // Each tap creates a new dialog and adds it under the tag showImageDialog in
                    // its own transaction.
                    mActivity.getSupportFragmentManager().beginTransaction().add(dialog, "showImageDialog").commit();
                }
            });
        }

        // Title and specification are copied straight from the deal order; TextView shows nothing
        // for a null value.
        tvTitle.setText(order.DealTitle);
        tvSize.setText(order.SpecificationName);
        // The quantity is prefixed with x, so a Number of 3 shows as x3.
        tvCount.setText("x" + order.Number);
        // A yuan sign is put before the string form of Price. The text is kept even though the
        // view is invisible.
        tvPrice.setText("￥" + order.Price);
        // Attached only after every field is set; it becomes the container's only child because
        // removeAllViews ran first.
        parent.addView(view);
    }

    /**
     * Returns the base class's count unchanged, so whatever rows BaseLoadMoreAdapter counts beyond
     * the data are kept as it decides.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Picks the row type for a position. A -1 from the base class is returned before getItem is
     * called. Otherwise CatTag decides: CatTag 4 gives TYPE_TRAVEL, and a CatTag outside 1 to 5,
     * such as 9, gets whatever type the base class reports.
     */
    @Override
    public int getItemViewType(int position) {
        // Checked first so that getItem is never called for a position the base class has already
        // marked with -1.
        if (super.getItemViewType(position) == -1) {
            return super.getItemViewType(position);
        }
        // CatTag codes map one to one onto the constants; the switch has no default, so an
        // unmatched code drops to the return after it.
        switch (getItem(position).CatTag) {
            case 1:
                return TYPE_SPECIALTY;
            case 2:
                return TYPE_RECREATION;
            case 3:
                return TYPE_HOTEL;
            case 4:
                return TYPE_TRAVEL;
            case 5:
                return TYPE_TICKET;
        }
        // Reached only when CatTag is outside 1 to 5.
        return super.getItemViewType(position);
    }

    /**
     * Builds the holder for one of the five type constants. Layouts are inflated against the
     * RecyclerView parent with attachToRoot false, so they get correct layout params while
     * RecyclerView still does the attaching. For any other viewType no case matches and null is
     * returned.
     */
    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Stays null unless one of the five cases below assigns it.
        BaseHolder holder = null;

        switch (viewType) {
            case TYPE_SPECIALTY:
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_specialty, parent, false);
                holder = new MyOrderItemSpecialtyHolder(itemView);
                break;
            case TYPE_RECREATION:
                // Recreation shares item_order_ticket and MyOrderItemTicketHolder with travel and
                // ticket rows. The three bind branches therefore cast to the same holder class and
                // differ only in which of its fields they fill and how they read the order.
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_ticket, parent, false);
                holder = new MyOrderItemTicketHolder(itemView);
                break;
            case TYPE_HOTEL:
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_hotel, parent, false);
                holder = new MyOrderItemHotelHolder(itemView);
                break;
            case TYPE_TRAVEL:
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_ticket, parent, false);
                holder = new MyOrderItemTicketHolder(itemView);
                break;
            case TYPE_TICKET:
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_ticket, parent, false);
                holder = new MyOrderItemTicketHolder(itemView);
                break;
        }
        // Non-null only for the five known type constants.
        return holder;
    }

    /**
     * Fills one row. The branch comes from getItemViewType for the same position and has to match
     * the type the holder was created for, because each branch casts the holder to that type's
     * class. Every branch writes the order number, CatTag text, paid price and status name, sets
     * an icon, and makes a tap on the whole row open OrderDetailActivity. It then uses item.Status
     * to set the visibility, text and listener of the two action buttons.
     */
    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        // Final because the click listeners below capture it. Every navigation from this row
        // passes this same order object as a Serializable extra.
        final MyOrder.MyOrderDTO item = getItem(position);

        switch (getItemViewType(position)) {
            //土特产
            case TYPE_SPECIALTY:
                // Specialty rows count deal orders in the size text, so three deal orders read
                // 共3件商品 实付款：. The paid price is shown as the string form of PayPrice followed by
                // 元.
                MyOrderItemSpecialtyHolder myholder = (MyOrderItemSpecialtyHolder) holder;

                //标题类型
                myholder.type.setText(item.getCatTag());
                //订单信息
                myholder.orderNumber.setText("订单号：" + item.ID);

                //总商品数
                myholder.size.setText("共" + item.DealOrders.size() + "件商品 实付款：");
                //价格
                myholder.price.setText(item.PayPrice + "元");

                //状态显示
                myholder.status.setText(item.getStatusName());
                // Specialty and recreation rows use this icon; hotel rows use icon_ord_homestay
                // and both travel types use icon_ord_line.
                myholder.icon.setImageResource(R.mipmap.icon_ord_djt);
                // Exactly one deal order is drawn in full inside the container. Zero or several
                // deal orders take the image-strip branch, where an empty DealOrders gives three
                // empty lists.
                if (item.DealOrders.size() == 1) {

                    //商品信息
                    paddingDataCommodity(myholder.container, item.DealOrders.get(0));

                    // Tapping the single-commodity view opens the same order detail as tapping the
                    // row.
                    myholder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //订单详情
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order_result", item);
                            ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                        }
                    });
                } else {
                    // Cleared because a recycled holder may still carry the single-order listener
                    // from an earlier bind.
                    myholder.container.setOnClickListener(null);

                    // Three parallel lists with one entry per deal order, in order: the thumbnail
                    // path (the first image, or an empty string when that deal has none), the full
                    // image list for the large viewer, and the image count. Two deals with 3 and 0
                    // images give paths [first image, empty string], lists [all three, empty list]
                    // and sizes [3, 0].
                    List<String> mImagePathList = new ArrayList();
                    List<List<String>> mBigImagePathListList = new ArrayList();
                    List<Integer> mImageSizeList = new ArrayList();
                    for (MyOrder.DealOrderDTO dto : item.DealOrders) {
                        mImagePathList.add(dto.FullPathImages.size() > 0 ? dto.FullPathImages.get(0) : "");
                        mBigImagePathListList.add(dto.FullPathImages);
                        mImageSizeList.add(dto.FullPathImages.size());
                    }
                    // The three lists go to the holder's image adapter together, so they must stay
                    // the same length and index-aligned.
                    myholder.orderSpecialtyImageAdapter.addData(mImagePathList, mBigImagePathListList, mImageSizeList);
                    // Whichever thumbnail is tapped, the same order detail opens for the whole
                    // order.
                    myholder.orderSpecialtyImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //订单详情
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order_result", item);
                            ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                        }
                    });
                }
                //点击跳转 订单详情
                myholder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_result", item);
                        ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                    }
                });

                //判断状态 显示按钮
                switch (item.Status) {
                    // Status sets the right button for specialty orders, and the left button is
                    // hidden in every handled status. Statuses 1 to 6 and 8 are handled; any other
                    // value changes neither button.
                    case 1:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.VISIBLE);
                        myholder.btn_right.setText("去付款");

                        // PayOrderActivity gets from set to my_order together with the order under
                        // order_result. Every pay button in this adapter sends this same pair of
                        // extras.
                        myholder.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "my_order");
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, PayOrderActivity.class);
                            }
                        });
                        break;
                    // Statuses 2, 5 and 6 offer no action for specialty orders.
                    case 2:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.GONE);
                        break;
                    case 3:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.VISIBLE);
                        // For specialty orders this button opens OrderDetailActivity rather than
                        // CommentActivity, and it is shown without checking isCanComment, unlike
                        // the hotel, travel and ticket branches.
                        myholder.btn_right.setText("去评价");

                        myholder.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //订单详情
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                            }
                        });
                        break;
                    case 4:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.VISIBLE);
                        // The after-sales request opens OrderSalesServiceActivity with the order.
                        // Only specialty rows offer this action.
                        myholder.btn_right.setText("申请售后");

                        myholder.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //售后
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, OrderSalesServiceActivity.class);
                            }
                        });
                        break;
                    case 5:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.GONE);
                        break;
                    case 6:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.GONE);
                        break;
                    case 8:
                        myholder.btn_left.setVisibility(View.GONE);
                        myholder.btn_right.setVisibility(View.VISIBLE);
                        // Logistics are shown in WebActivity. The page address is a fixed prefix
                        // with the order ID appended, passed under url_key, so order 1024 loads
                        // the prefix followed by 1024.
                        myholder.btn_right.setText("查看物流");

                        myholder.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //物流查询
                                Bundle bundle = new Bundle();
                                bundle.putString("url_key", "http://orders.example/Account/LogisticInfo/" + item.ID);
                                ActivityNavigator.startWithBundle(bundle, mActivity, WebActivity.class);
                            }
                        });
                        break;
                }

                break;
            //演艺娱乐
            case TYPE_RECREATION:

                // Recreation rows read only the first deal order, so DealOrders must hold at least
                // one entry or get(0) throws IndexOutOfBoundsException. The codes text is cleared
                // on each bind so a recycled holder shows none.
                MyOrderItemTicketHolder myholderTicket = (MyOrderItemTicketHolder) holder;
                //订单编号
                myholderTicket.orderNumber.setText("订单号：" + item.ID);

                //类型
                myholderTicket.type.setText(item.getCatTag());
                myholderTicket.price.setText(item.PayPrice + "元");

                //状态
                myholderTicket.status.setText(item.getStatusName());
                myholderTicket.icon.setImageResource(R.mipmap.icon_ord_djt);
                //标题
                myholderTicket.title.setText(item.Title);
                //取第一个元素
                final MyOrder.DealOrderDTO dto = item.DealOrders.get(0);

                // Joins the deal order's specification with the order-level DealCount:
                // specification VIP and DealCount 2 give VIP 2张.
                myholderTicket.size.setText(dto.SpecificationName + " " + item.DealCount + "张");
                //兑换码
                myholderTicket.codes.setText("");

                myholderTicket.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_result", item);
                        ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                    }
                });

                myholderTicket.address.setText(dto.DealerAddress);
                myholderTicket.address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // Dials a fixed number written in this code rather than a phone number taken from
                // the order, using CallUtils with the activity as context.
                myholderTicket.btn_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallUtils.callPhone(mActivity, "400-0000-000");
                    }
                });


                myholderTicket.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_result", item);
                        ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                    }
                });
                //判断状态 显示按钮
                switch (item.Status) {
                    // Recreation orders get a pay button for status 1 and, for status 3, a
                    // comment-labelled button that opens order detail with no isCanComment check.
                    // Statuses 2, 4, 5, 6 and 8 hide both buttons.
                    case 1:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.VISIBLE);
                        myholderTicket.btn_right.setText("去付款");

                        myholderTicket.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "my_order");
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, PayOrderActivity.class);
                            }
                        });
                        break;
                    case 2:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.GONE);
                        break;
                    case 3:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.VISIBLE);
                        myholderTicket.btn_right.setText("去评价");

                        myholderTicket.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //订单详情
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                            }
                        });
                        break;
                    case 4:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.GONE);
                        break;
                    case 5:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.GONE);
                        break;
                    case 6:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.GONE);
                        break;
                    case 8:
                        myholderTicket.btn_left.setVisibility(View.GONE);
                        myholderTicket.btn_right.setVisibility(View.GONE);
                        break;
                }
                break;
            //客栈
            case TYPE_HOTEL:
                //订单编号
                MyOrderItemHotelHolder myholderHotel = (MyOrderItemHotelHolder) holder;
                // Hotel rows read only the first hotel order, so HotelOrders must be non-empty.
                // Its shop address, dates, room title, coordinates and phone fill the rest of the
                // row.
                myholderHotel.orderNumber.setText("订单号：" + item.ID);

                //类型 客栈
                myholderHotel.type.setText(item.getCatTag());
                myholderHotel.price.setText(item.PayPrice + "元");

                //状态
                myholderHotel.status.setText(item.getStatusName());
                //客栈通用ICON
                myholderHotel.icon.setImageResource(R.mipmap.icon_ord_homestay);
                //标题
                myholderHotel.title.setText(item.Title);
                //取第一个元素
                final MyOrder.HotelOrderDTO dtoHotel = item.HotelOrders.get(0);
                //客栈地址
                myholderHotel.address.setText(dtoHotel.getShopAddress());

                // Check-in and check-out strings are parsed once, and the same Date values feed
                // both the night count and the date-range text, so the two always agree.
                String beginTime = dtoHotel.getCheckInDate();
                Date beginDate = DateUtils.parseDate(beginTime);
                String endTime = dtoHotel.getCheckOutDate();
                Date endDate = DateUtils.parseDate(endTime);
                //1晚　不限 １间
                int days = DateUtils.daysBetween(beginDate, endDate);
                String str_days = "晚";
                String str_count = "间";
                String str_bedType = dtoHotel.getRoomTitle();
                // Nights, rooms and room title are joined with spaces: a daysBetween result of 2,
                // Number 1 and room title Twin give 2晚 1间 Twin.
                String str = days + str_days + " " + dtoHotel.getNumber() + str_count + " " + str_bedType;
                myholderHotel.size.setText(str);
                //入住时间～离店时间
                myholderHotel.time.setText(DateUtils.formatDate(beginDate)
                        + "至" + DateUtils.formatDate(endDate));
                //地址点击
                myholderHotel.address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到地图 经纬度
                        Bundle bundle = new Bundle();
                        // MapActivity receives the shop coordinates as doubles under latitude and
                        // longitude. The travel and ticket branches use the same keys.
                        bundle.putDouble("latitude", dtoHotel.getShopLatitude());
                        bundle.putDouble("longitude", dtoHotel.getShopLongitude());
                        ActivityNavigator.startWithBundle(bundle, mActivity, MapActivity.class);
                    }
                });

                //客栈的电话
                myholderHotel.btn_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //拨打电话
                        CallUtils.callPhone(mActivity, dtoHotel.getShopPhone());
                    }
                });

                // A tap on the row opens the order detail with the whole order.
                myholderHotel.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_result", item);
                        ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                    }
                });
                //状态 显示做什么
                switch (item.Status) {
                    // Across the whole adapter, this case alone makes the left button visible: it
                    // offers cancel next to pay.
                    case 1:
                        myholderHotel.btn_left.setVisibility(View.VISIBLE);
                        myholderHotel.btn_left.setText("取消");

                        myholderHotel.btn_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling asks for confirmation first. The negative button only
                                // dismisses the dialog. The positive one posts a CancelOrderEvent
                                // carrying the order ID on the default EventBus and leaves the
                                // adapter's data unchanged, so the cancellation and any refresh
                                // are handled by whichever subscriber receives the event.
                                new AlertDialog.Builder(mActivity)
                                        .setMessage("是否取消订单")
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                //取消订单
                                                EventBus.getDefault().post(new CancelOrderEvent(item.ID));

                                            }
                                        }).show();
                            }
                        });
                        myholderHotel.btn_right.setVisibility(View.VISIBLE);
                        myholderHotel.btn_right.setText("去付款");

                        myholderHotel.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //去付款
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "my_order");
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, PayOrderActivity.class);
                            }
                        });
                        break;
                    // Both buttons are hidden first so a recycled row never keeps a refund button
                    // from an earlier bind. The button is shown again only when PayPrice is above
                    // zero, so an order with PayPrice 0 offers no refund.
                    case 2:
                        myholderHotel.btn_left.setVisibility(View.GONE);
                        myholderHotel.btn_right.setVisibility(View.GONE);

                        if (item.PayPrice > 0) {
                            myholderHotel.btn_right.setVisibility(View.VISIBLE);
                            myholderHotel.btn_right.setText("申请退款");
                            myholderHotel.btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //申请退款
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_result", item);
                                    // OrderRefundActivity receives the order under order_result,
                                    // the same key used for the detail and payment screens.
                                    ActivityNavigator.startWithBundle(bundle, mActivity, OrderRefundActivity.class);
                                }
                            });
                        }
                        break;
                    // Both buttons start hidden. Comment appears only when the hotel order allows
                    // it, and CommentActivity gets the order under order_comment, a different key
                    // from the order_result used by the other screens.
                    case 3:
                        myholderHotel.btn_left.setVisibility(View.GONE);
                        myholderHotel.btn_right.setVisibility(View.GONE);
                        if (dtoHotel.isCanComment()) {
                            myholderHotel.btn_right.setVisibility(View.VISIBLE);
                            myholderHotel.btn_right.setText("去评价");

                            myholderHotel.btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转到评价
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_comment", item);
                                    ActivityNavigator.startWithBundle(bundle, mActivity, CommentActivity.class);
                                }
                            });
                        }

                        break;
                    // A GONE view receives no clicks, so hiding it is already enough to block the
                    // old action. For statuses 4 and 8 the right listener is also cleared.
                    case 4:
                        myholderHotel.btn_left.setVisibility(View.GONE);
                        myholderHotel.btn_right.setVisibility(View.GONE);
                        myholderHotel.btn_right.setOnClickListener(null);

                        break;
                    case 5:
                        myholderHotel.btn_left.setVisibility(View.GONE);
                        myholderHotel.btn_right.setVisibility(View.GONE);
                        break;
                    case 6:
                        myholderHotel.btn_left.setVisibility(View.GONE);
                        myholderHotel.btn_right.setVisibility(View.GONE);
                        break;
                    case 8:
                        myholderHotel.btn_left.setVisibility(View.GONE);
                        myholderHotel.btn_right.setVisibility(View.GONE);
                        myholderHotel.btn_right.setOnClickListener(null);
                        break;
                }
                break;
            case TYPE_TRAVEL:

                // Travel rows use the ticket holder and read the first travel order, so
                // TravelOrders must be non-empty. The size slot shows the departure date and the
                // codes slot shows headcount and specification: Number 2 with 成人票 gives 2人 成人票.
                MyOrderItemTicketHolder myholderTravel = (MyOrderItemTicketHolder) holder;
                //标题编号
                myholderTravel.orderNumber.setText("订单号：" + item.ID);
                //类型
                myholderTravel.type.setText(item.getCatTag());
                myholderTravel.price.setText(item.PayPrice + "元");

                //状态
                myholderTravel.status.setText(item.getStatusName());
                myholderTravel.icon.setImageResource(R.mipmap.icon_ord_line);
                //标题
                myholderTravel.title.setText(item.Title);
                //取第一个元素
                final MyOrder.TravelOrderDTO dtoTravel = item.TravelOrders.get(0);
                //票面信息
                myholderTravel.size.setText(dtoTravel.getDepartureDate());
                //1人 成人票
                myholderTravel.codes.setText(dtoTravel.getNumber() + "人 " + dtoTravel.getSpecificationName());

                // A tap on the row opens the order detail with the whole order.
                myholderTravel.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_result", item);
                        ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                    }
                });

                //判断地址
                if (TextUtils.isEmpty(dtoTravel.getTravelAddr())) {
                    //没有地址就显示电话
                    myholderTravel.llcAddress.setVisibility(View.GONE);
                    // TextUtils.isEmpty treats null and the empty string the same way. With no
                    // travel address the address row is hidden and the phone row shown, and both
                    // the number text and its call button dial the travel phone.
                    myholderTravel.llcTravelAddress.setVisibility(View.VISIBLE);
                    //电话号码
                    myholderTravel.tvTravelPhone.setText(dtoTravel.getTravelPhone());
                    //点击电话号码
                    myholderTravel.tvTravelPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //电话
                            CallUtils.callPhone(mActivity, dtoTravel.getTravelPhone());
                        }
                    });
                    //电话按钮
                    myholderTravel.btnTravelCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //电话
                            CallUtils.callPhone(mActivity, dtoTravel.getTravelPhone());
                        }
                    });
                } else {
                    // With an address present the two rows are toggled the other way. Both
                    // visibilities are set in each branch because the holder may come back from a
                    // row that took the other branch. The address opens the map at the travel
                    // coordinates, and btn_call dials the travel phone.
                    myholderTravel.llcAddress.setVisibility(View.VISIBLE);
                    myholderTravel.llcTravelAddress.setVisibility(View.GONE);
                    //地址
                    myholderTravel.address.setText(dtoTravel.getTravelAddr());
                    //地址点击
                    myholderTravel.address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到地图 经纬度
                            Bundle bundle = new Bundle();
                            bundle.putDouble("latitude", dtoTravel.getLatitude());
                            bundle.putDouble("longitude", dtoTravel.getLongitude());
                            ActivityNavigator.startWithBundle(bundle, mActivity, MapActivity.class);
                        }
                    });
                    //电话按钮
                    myholderTravel.btn_call.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //电话
                            CallUtils.callPhone(mActivity, dtoTravel.getTravelPhone());
                        }
                    });
                }

                //判断状态 显示按钮
                switch (item.Status) {
                    // Travel status handling: 1 shows pay, 3 shows comment only when the travel
                    // order allows it, and 2, 4, 5, 6 and 8 hide both buttons.
                    case 1:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.VISIBLE);
                        myholderTravel.btn_right.setText("去付款");

                        myholderTravel.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "my_order");
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, PayOrderActivity.class);
                            }
                        });
                        break;
                    case 2:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 3:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.GONE);
                        if (dtoTravel.isCanComment()) {
                            myholderTravel.btn_right.setVisibility(View.VISIBLE);
                            myholderTravel.btn_right.setText("去评价");

                            myholderTravel.btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转到评价
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_comment", item);
                                    ActivityNavigator.startWithBundle(bundle, mActivity, CommentActivity.class);
                                }
                            });
                        }
                        break;
                    case 4:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 5:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 6:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 8:
                        myholderTravel.btn_left.setVisibility(View.GONE);
                        myholderTravel.btn_right.setVisibility(View.GONE);
                        break;
                }
                break;
            case TYPE_TICKET:

                // Ticket rows also use the ticket holder and read the first travel order, so
                // TravelOrders must be non-empty. The address and call button are wired directly,
                // without the travel branch's switch between the address row and the phone row.
                MyOrderItemTicketHolder myholderTicketTravel = (MyOrderItemTicketHolder) holder;
                //标题编号
                myholderTicketTravel.orderNumber.setText("订单号：" + item.ID);
                //类型
                myholderTicketTravel.type.setText(item.getCatTag());
                //价格
                myholderTicketTravel.price.setText(item.PayPrice + "元");

                //状态
                myholderTicketTravel.status.setText(item.getStatusName());
                myholderTicketTravel.icon.setImageResource(R.mipmap.icon_ord_line);
                //标题
                myholderTicketTravel.title.setText(item.Title);

                // The size text joins the count with 张, the specification and the departure date:
                // Number 3 and 成人票 give 3张 成人票 followed by a space and the date string.
                final MyOrder.TravelOrderDTO dtoTicket = item.TravelOrders.get(0);
                //地址
                myholderTicketTravel.address.setText(dtoTicket.getTravelAddr());

                //票面信息
                myholderTicketTravel.size.setText(dtoTicket.getNumber() + "张 " + dtoTicket.getSpecificationName() + " " + dtoTicket.getDepartureDate());
                //兑换码
                myholderTicketTravel.codes.setText("");
                //地址点击
                myholderTicketTravel.address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到地图 经纬度
                        Bundle bundle = new Bundle();
                        bundle.putDouble("latitude", dtoTicket.getLatitude());
                        bundle.putDouble("longitude", dtoTicket.getLongitude());
                        ActivityNavigator.startWithBundle(bundle, mActivity, MapActivity.class);
                    }
                });
                //电话按钮
                myholderTicketTravel.btn_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //电话
                        CallUtils.callPhone(mActivity, dtoTicket.getTravelPhone());
                    }
                });

                // A tap on the row opens the order detail with the whole order.
                myholderTicketTravel.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //订单详情
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order_result", item);
                        ActivityNavigator.startWithBundle(bundle, mActivity, OrderDetailActivity.class);
                    }
                });
                //判断状态 显示按钮
                switch (item.Status) {
                    // Same status rules as travel rows, with the comment button gated on this
                    // ticket's isCanComment and opening CommentActivity under order_comment.
                    case 1:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.VISIBLE);
                        myholderTicketTravel.btn_right.setText("去付款");

                        myholderTicketTravel.btn_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "my_order");
                                bundle.putSerializable("order_result", item);
                                ActivityNavigator.startWithBundle(bundle, mActivity, PayOrderActivity.class);
                            }
                        });
                        break;
                    case 2:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 3:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.GONE);
                        if (dtoTicket.isCanComment()) {
                            myholderTicketTravel.btn_right.setVisibility(View.VISIBLE);
                            myholderTicketTravel.btn_right.setText("去评价");

                            myholderTicketTravel.btn_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //跳转到评价
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_comment", item);
                                    ActivityNavigator.startWithBundle(bundle, mActivity, CommentActivity.class);
                                }
                            });
                        }
                        break;
                    case 4:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 5:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 6:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.GONE);
                        break;
                    case 8:
                        myholderTicketTravel.btn_left.setVisibility(View.GONE);
                        myholderTicketTravel.btn_right.setVisibility(View.GONE);
                        break;
                }
                break;
        }

    }
}
