/*
 * Lets the user redeem a gift box by typing an exchange code. onClickExchange rejects empty input
 * with a Snackbar. Otherwise it sets the exchanging flag, shows a waiting dialog and enqueues
 * GetGiftBoxByCode with the trimmed code into the tab 0 callback. showExchangeResult then reveals
 * the result panel with the returned details, and onDestroy cancels any pending call.
 */
package com.zalrera.android.ui.giftbox;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.ui.giftbox.bean.GiftBoxDetail;

import retrofit.Call;

public class GiftBoxExchangeActivity extends BaseActivity {
    @Bind(R.id.activity_gift_box_exchange_etContent)
    EditText etContent;
    @Bind(R.id.activity_gift_box_exchange_fltContent)
    FrameLayout fltContent;
    @Bind(R.id.activity_gift_box_exchange_btnExchange)
    AppCompatButton btnExchange;

    @Bind(R.id.activity_gift_box_exchange_tvName)
    TextView tvName;
    @Bind(R.id.activity_gift_box_exchange_tvSize)
    TextView tvSize;
    @Bind(R.id.cashLog_item_time)
    TextView tvTime;
    @Bind(R.id.activity_gift_box_exchange_tvAccount)
    TextView tvAccount;
    @Bind(R.id.activity_gift_box_exchange_lltResult)
    LinearLayout lltResult;

    IUserApiService userApi;

    /**
     * Becomes true as soon as an exchange is sent; while it stays true, further taps on the button
     * do nothing.
     */
    boolean exchanging = false;
    Call<GiftBoxDetail> exchangeCall = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_box_exchange;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("法宝兑换");
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        userApi = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
    }

    @Override
    protected RequestCallBack createCallBack(int tab) {
        RequestCallBack callBack = null;
        switch (tab) {
            case 0:
                callBack = new GiftBoxExchangeCallBack(this);
                break;
        }
        return callBack;
    }

    @OnClick(R.id.activity_gift_box_exchange_btnExchange)
    void onClickExchange() {
        String content = etContent.getText().toString();
        // An empty field shows a Snackbar and sends nothing. The check uses the untrimmed text, so
        // a code made only of spaces passes and is sent trimmed to an empty string.
        if (TextUtils.isEmpty(content)) {
            Snackbar.make(etContent, "兑换码不能为空！", Snackbar.LENGTH_SHORT).show();
        } else {
            if (!exchanging) {
                exchanging = true;
                showWaitingDialog("兑换中...");
                // The call is kept in exchangeCall so that onDestroy can cancel it.
                exchangeCall = userApi.GetGiftBoxByCode(UserPrefs.getInstance().getAccessToken(), content.trim());
                exchangeCall.enqueue(createCallBack(0));
            }
        }
    }

    /**
     * Reads model.Data without a null check, so call it only with a response that carries Data.
     * The quantity line always shows one, whatever the response holds.
     */
    void showExchangeResult(GiftBoxDetail model) {
        lltResult.setVisibility(View.VISIBLE);
        tvName.setText("法宝名称：" + model.Data.GiftName);
        tvSize.setText("法宝数量：1个");
        tvTime.setText("法宝有效期：" + model.Data.ExpireTime);
        tvAccount.setText("兑换账户：" + model.Data.AddByName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs the generated binder, which fills the eight view fields and attaches the
        // exchange button listener.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exchangeCall != null) {
            exchangeCall.cancel();
        }
    }
}
