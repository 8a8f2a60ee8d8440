/*
 * Shopping cart screen: on each resume it fetches the cart with the stored access token, and
 * event-bus events for adding, reducing or deleting an item send the matching update request.
 * Every request is enqueued with a callback picked by createCallBack's type code and built with
 * this activity. The latest call of each kind is kept in a field so onDestroy can cancel it, and
 * the pay button opens the specialty order screen.
 */
package com.zalrera.android.ui.specialty;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.SpecialtyPlaceOrderActivity;
import com.zalrera.android.ui.specialty.adapter.ShoppingcartAdapter;
import com.zalrera.android.ui.specialty.bean.ShoppingCart;
import com.zalrera.android.ui.specialty.event.AddShoppingCartEvent;
import com.zalrera.android.ui.specialty.event.DelShoppingcartEvent;
import com.zalrera.android.ui.specialty.event.MinShoppingCartEvent;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class ShoppingCartActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_progress)
    LinearLayoutCompat lvProgress;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.btn_pay)
    AppCompatButton btnPay;
    /**
     * Built in initViews with this activity and attached to rv.
     */
    ShoppingcartAdapter adapter;

    /**
     * Created in initApi from the application's shared Retrofit instance; every request below goes
     * through it.
     */
    IUserApiService apiService;
    /**
     * Each call field keeps only the most recent request of its kind, replaced on every new
     * request, so onDestroy cancels just that one.
     */
    Call<ShoppingCart> shoppingCartCall;
    private Call<BaseBean> deleteCall;
    private Call<BaseBean> addCall;
    private Call<BaseBean> minCall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    // 0: load cart, 1: delete item, 2: add item, 3: reduce item
    @Override
    protected com.zalrera.android.api.net.RequestCallBack createCallBack(int root_type) {
        RequestCallBack callback = null;
        switch (root_type) {
            case 0:
                callback = new ShoppingCartLoadCallback(this);
                break;
            case 1:
                callback = new CartDeleteCallback(this);
                break;
            case 2:
                callback = new CartAddCallback(this);
                break;
            case 3:
                callback = new CartReduceCallback(this);
                break;
        }
        return callback;
    }

    @Override
    protected void initApi() {
        apiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("购物车");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new ShoppingcartAdapter(this);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is null until its request has been made at least once, hence the checks before
        // cancel.
        if (minCall != null) minCall.cancel();
        if (shoppingCartCall != null) shoppingCartCall.cancel();
        if (addCall != null) addCall.cancel();
        if (deleteCall != null) deleteCall.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first start, so the cart is reloaded whenever the
        // screen comes back to the foreground.
        shoppingCartCall = apiService.ShoppingCarGet(UserPrefs.getInstance().getAccessToken());
        shoppingCartCall.enqueue(createCallBack(0));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AddShoppingCartEvent event) {

        // An event without a DTO is ignored and sends no request.
        if (event.getDto() != null) {
            addCall = apiService.ShoppingCarAlter(UserPrefs.getInstance().getAccessToken(), event.getDto());
            addCall.enqueue(createCallBack(2));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(DelShoppingcartEvent event) {
        // Unlike the add handler, the id is passed on without a null check.
        deleteCall = apiService.ShoppingCarDelete(UserPrefs.getInstance().getAccessToken(), event.getId());
        deleteCall.enqueue(createCallBack(1));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(MinShoppingCartEvent event) {
        // Uses the same ShoppingCarAlter endpoint as adding; only the callback type, 3 instead of
        // 2, tells the two results apart.
        minCall = apiService.ShoppingCarAlter(UserPrefs.getInstance().getAccessToken(), event.getDto());
        minCall.enqueue(createCallBack(3));
    }


    @OnClick(R.id.btn_pay)
    void pay() {
        ActivityNavigator.start(this, SpecialtyPlaceOrderActivity.class);
    }

}
