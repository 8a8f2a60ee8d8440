/*
 * Shows the refund request screen for an order passed in the intent extras, with a spinner for
 * picking a reason and a text field for typing one. A click on apply checks the typed reason when
 * reasonRequired is set, then shows a waiting dialog. It enqueues ApplyRefund at most once per
 * activity instance, guarded by submitted, and the result goes to the callback built by
 * createCallBack(0). refundCall is kept so onDestroy can cancel a request still in flight.
 * showRefundResult swaps the form for a result panel saying the order cannot be refunded.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IOrderApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.bean.MyOrder.MyOrderDTO;
import com.zalrera.base.bean.BaseBean;

import retrofit.Call;

/**
 * 订单 申请退款页面
 */
public class OrderRefundActivity extends BaseActivity {

    @Bind(R.id.tvMoney)
    TextView tvMoney;                // 订单提示
    @Bind(R.id.spinner)
    AppCompatSpinner spinner;        // 退款原因选择

    @Bind(R.id.etContent)
    EditText etContent;              // 其他原因编辑

    @Bind(R.id.tvCancel)
    TextView tvCancel;               // 取消按钮
    @Bind(R.id.tvApplyRefund)
    TextView tvApplyRefund;          // 申请退款按钮

    @Bind(R.id.lltPay)
    LinearLayout lltPay;             // 全部布局
    @Bind(R.id.fltContent)
    FrameLayout fltContent;          // 申请退款布局
    @Bind(R.id.tvRefundHint)
    TextView tvRefundHint;           // 说明提示
    @Bind(R.id.lltReason)
    LinearLayout lltReason;          // 选择退款原因

    @Bind(R.id.tvResult)
    TextView tvResult;               // 退款结果说明
    @Bind(R.id.lltResult)
    LinearLayout lltResult;          // 退款结果布局

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_refund;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("申请退款");
    }

    MyOrderDTO order; // 退款订单

    /**
     * Only id 0 yields a callback, a RefundCallBack bound to this activity. Every other id returns
     * null, so enqueue calls here must pass 0.
     */
    @Override
    protected RequestCallBack createCallBack(int id) {
        RequestCallBack callBack = null;
        switch (id) {
            case 0:
                callBack = new RefundCallBack(this); // 退款结果回调
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // The key must match the one the caller stored the order under, and the stored value must
        // be a MyOrderDTO or the cast throws.
        order = (MyOrderDTO) bundle.getSerializable("order_result");
        // Without an order, the money text stays unset and the spinner gets no adapter or
        // selection listener.
        if (order != null) {
            // 申请退款订单
            tvMoney.setText("您正在申请退款" + order.PayPrice + "元");
            reasonAdapter = new RefundReasonAdapter(this, this);
            spinner.setAdapter(reasonAdapter);
            spinner.setOnItemSelectedListener(new RefundReasonSelectListener(this));
            // Selecting index 0 starts the spinner on its first reason.
            spinner.setSelection(0);
        }
    }

    IOrderApiService orderApi;             // 订单 Api
    RefundReasonAdapter reasonAdapter;     // 选择退款原因

    /**
     * orderApi comes from the application's shared Retrofit instance. onRefundOnclick calls it, so
     * it has to be assigned before the first apply click.
     */
    @Override
    protected void initViews() {
        // 请求 API 创建
        orderApi = ZalreRaApplication
                .getInstance()
                .getRetrofit()
                .create(IOrderApiService.class);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    // 显示不支持退款的结果
    void showRefundResult(){
        // The reason and pay layouts are hidden and the result layout is shown, so only the
        // explanation text stays visible under the money line.
        getToolbarTitle().setText("退款结果");
        tvMoney.setText("当前订单不支持退款");
        tvRefundHint.setText("退款说明：");
        lltReason.setVisibility(View.GONE);
        lltPay.setVisibility(View.GONE);
        lltResult.setVisibility(View.VISIBLE);
        tvResult.setText("申请退款时间超过入住当日06：00，\n不支持退款，如有疑问请联系客服处理。");
    }

   @OnClick(R.id.tvCancel) void onCancelOnclick(){
      onBackPressed();
   }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @Bind fields. Any of them read before this line are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // refundCall stays null until the first submit, so the check skips cancelling when nothing
        // was sent.
        if (refundCall != null){
            refundCall.cancel();
        }
    }

    /**
     * reasonRequired and reason are package-visible, so code outside this class can change them
     * between clicks.
     */
    boolean reasonRequired = false; // 退款原因,是否为 其它原因
    String reason = "";             // 退款原因
    Call<BaseBean> refundCall;      // 提交退款调用
    boolean submitted = false;      // 是否提交了退款

    @OnClick(R.id.tvApplyRefund) void onRefundOnclick(){
        // The typed text is read only when reasonRequired is true. For example, with
        // reasonRequired true and an empty field, the toast shows and the method returns before
        // any dialog or request.
        if (reasonRequired) {
            reason = etContent.getText().toString();;
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "请填写退款原因！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        showWaitingDialog("操作中...");
        // submitted is set before the call and nothing here sets it back. A second tap still shows
        // the waiting dialog but sends no second request.
        if (!submitted) {
            submitted = true;
            // The request carries the stored access token and the order's ID.
            refundCall = orderApi.ApplyRefund(UserPrefs.getInstance().getAccessToken(), order.ID);
            refundCall.enqueue(createCallBack(0));
        }
        return;
    }
}
