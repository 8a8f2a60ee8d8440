/*
 * Displays one group-buy order passed in the intent: its title, description, status name, order
 * number and a horizontal strip of deal images, plus a service panel with two click handlers.
 * initViews creates the order API service and the image adapter and attaches the adapter to the
 * RecyclerView. initData reads the order extra, builds the GetMyOrder call and then calls
 * showOrder, which fills every view from that intent order. createCallBack supplies the callback
 * for task 0, and onDestroy cancels the stored call.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.adapter.OrderSpecialtyImageAdapter;
import com.zalrera.android.ui.order.bean.MyOrder;
import com.zalrera.android.ui.order.bean.MyOrderDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class OrderSalesServiceActivity extends BaseActivity {

    /**
     * Created in initViews; until then it is null, and initData dereferences it.
     */
    private IOrderApiService orderApi = null;
    /**
     * Kept as a field so that onDestroy can cancel it.
     */
    private Call<MyOrderDetail> orderCall = null;

    MyOrderDetail orderDetail;

    /**
     * Read from the "order_result" extra in initData; showOrder takes all displayed text and
     * images from it.
     */
    private MyOrder.MyOrderDTO order;

    @Bind(R.id.iv)
    AppCompatImageView iv;

    @Bind(R.id.tv_title_one)
    AppCompatTextView tvTitleOne;
    @Bind(R.id.tv_title_two)
    AppCompatTextView tvTitleTwo;

    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;

    @Bind(R.id.tv_title)
    AppCompatTextView tvTitle;

    @Bind(R.id.rv)
    RecyclerView rv;

    private OrderSpecialtyImageAdapter adapter;

    @Bind(R.id.tv_description)
    AppCompatTextView tvDescription;

    @Bind(R.id.tv_service_hint)
    TextView tvServiceHint;

    @Bind(R.id.tv_call)
    TextView tvCall;

    @Bind(R.id.btn_call_service)
    AppCompatButton btnCallService;

    @Bind(R.id.llt_service)
    LinearLayout lltService;

    /**
     * Needs order and adapter set first. initData reads order from the intent, and initViews
     * creates adapter.
     */
    final void showOrder() {
        tvTitle.setText(order.Title);
        tvDescription.setText(order.Info);
        // The price view shows the order's StatusName.
        tvPrice.setText(order.StatusName);
        // Prefix reads "Order number:", followed by the order ID.
        tvTitleTwo.setText("订单号：" + order.ID);
        tvTitleOne.setText("团购");
        iv.setImageResource(R.mipmap.icon_tuangou);

        // First image, all images and image count of each deal order
        List<String> list1 = new ArrayList<>();
        List<List<String>> list2 = new ArrayList<>();
        List<Integer> list3 = new ArrayList<>();

        // Each deal adds one entry to all three lists, so index i of each list describes the same
        // deal. For example, deals with 3 and 1 images give list3 = [3, 1], and list1 holds each
        // deal's first image. A deal with an empty FullPathImages makes get(0) throw
        // IndexOutOfBoundsException.
        for (MyOrder.DealOrderDTO dto : order.DealOrders) {
            list1.add(dto.FullPathImages.get(0));
            list2.add(dto.FullPathImages);
            list3.add(dto.FullPathImages.size());
        }

        adapter.addData(list1, list2, list3);

        lltService.setVisibility(View.VISIBLE);

        tvCall.setOnClickListener(new CopyTextClickListener(this));

        btnCallService.setOnClickListener(new BackToMainClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sales_service;
    }

    @Override
    protected RequestCallBack createCallBack(int taskId) {
        // Only task id 0 has a callback; any other id returns null.
        RequestCallBack callBack = null;

        switch (taskId) {
            case 0:
                callBack = new OrderSalesServiceCallback(this);
                break;
        }

        return callBack;
    }

    @Override
    protected void initData() {

        // Throws if the intent carries no extras, and the cast fails unless the extra is a
        // MyOrder.MyOrderDTO.
        order = (MyOrder.MyOrderDTO) getIntent().getExtras().getSerializable("order_result");

        // The request uses the stored access token and the intent order's ID.
        orderCall = orderApi.GetMyOrder(UserPrefs.getInstance().getAccessToken(), order.ID);

        showOrder();
    }

    @Override
    protected void initViews() {
        // initData uses orderApi, so it must be created here before initData runs.
        orderApi = ZalreRaApplication.getInstance().getRetrofit().create(IOrderApiService.class);

        adapter = new OrderSpecialtyImageAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so a deal's images scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through OrderSalesServiceActivity$$ViewBinder; each of them is
        // null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Cancels the order request when the screen goes away. orderCall stays null if initData never
     * ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (orderCall != null) {
            orderCall.cancel();
        }
    }
}
