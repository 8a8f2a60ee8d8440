/*
 * Lists the user's receiving addresses in a RecyclerView through AddressAdapter. The list is
 * fetched with RecAddressGet when the screen starts and again whenever an AddressSavedEvent
 * arrives. DefaultAddressEvent and DelAddressEvent trigger the set-default and delete requests.
 * Each request's reply goes to the callback that createCallBack picks for its request code, and
 * the EventBus handlers run on the main thread. The toolbar action opens AddAddressActivity in add
 * mode.
 */
package com.zalrera.android.ui.order;

import android.os.Bundle;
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
import com.zalrera.android.ui.order.adapter.AddressAdapter;
import com.zalrera.android.ui.order.bean.Address;
import com.zalrera.android.ui.order.bean.MyAddress;
import com.zalrera.android.ui.order.event.AddressSavedEvent;
import com.zalrera.android.ui.order.event.DefaultAddressEvent;
import com.zalrera.android.ui.order.event.DelAddressEvent;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import retrofit.Call;

public class AddressActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.lv_alert)
    LinearLayoutCompat lvAlert;
    AddressAdapter addressAdapter;
    IUserApiService userApiService;
    /**
     * Replaced on each reload, so onDestroy cancels only the most recent list request.
     */
    Call<Address> addressListCall;
    private Call<BaseBean> deleteAddressCall;
    private Call<BaseBean> setDefaultCall;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    /**
     * Codes: 0 list, 1 delete, 2 set default; any other code returns null.
     */
    @Override
    protected RequestCallBack createCallBack(int requestCode) {
        RequestCallBack callBack = null;
        switch (requestCode) {
            case 0:
                callBack = new AddressListCallBack(this);
                break;
            case 1:
                callBack = new AddressDeleteCallBack(this);
                break;
            case 2:
                callBack = new SetDefaultAddressCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        // addressAdapter is created in initViews(), so that method must run before this one. Items
        // are clickable only when the activity was started without extras.
        if (getIntent().getExtras() == null) {
            addressAdapter.setClickable(true);
        } else {
            addressAdapter.setClickable(false);
        }
        userApiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        // A waiting dialog is shown before each list request, here and after a save.
        showWaitingDialog();
        addressListCall = userApiService.RecAddressGet(UserPrefs.getInstance().getAccessToken(), 0);
        addressListCall.enqueue(createCallBack(0));
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("地址管理");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        addressAdapter = new AddressAdapter(this);
        rv.setLayoutManager(llm);
        rv.setAdapter(addressAdapter);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending list, delete and default calls are cancelled so their callbacks do not reach a
        // destroyed activity.
        if (addressListCall != null) {
            addressListCall.cancel();
        }
        if (deleteAddressCall != null) {
            deleteAddressCall.cancel();
        }
        if (setDefaultCall != null) {
            setDefaultCall.cancel();
        }
    }

    @OnClick(R.id.toolbar_action)
    void add() {
        Bundle bundle = new Bundle();
        // AddAddressActivity reads this key in initData, and 1 selects its add mode.
        bundle.putInt("addr", 1);
        ActivityNavigator.startWithBundle(bundle, this, AddAddressActivity.class);
    }

    //添加地址之后刷新列表
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(AddressSavedEvent event) {
        // After any saved address, the whole list is fetched again rather than patched locally.
        showWaitingDialog();
        addressListCall = userApiService.RecAddressGet(UserPrefs.getInstance().getAccessToken(), 0);
        addressListCall.enqueue(createCallBack(0));
    }

    //设置默认地址
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(DefaultAddressEvent event) {
        // The event's entry is copied field by field into a request body; ID identifies the record
        // to alter.
        MyAddress address = new MyAddress();
        address.ID = event.getDto().ID;
        address.Mobile = event.getDto().Mobile;
        address.RecArea = event.getDto().RecArea;
        address.Address = event.getDto().Address;
        address.RecName = event.getDto().RecName;
        // Passes 1 where AddAddressActivity's edit passes 0.
        setDefaultCall = userApiService.RecAddressAlter(UserPrefs.getInstance().getAccessToken(), 1, address);
        setDefaultCall.enqueue(createCallBack(2));
    }

    //删除地址
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onUserEvent(DelAddressEvent event) {
        // Only the entry's ID is sent to delete it.
        deleteAddressCall = userApiService.RecAddressDelete(UserPrefs.getInstance().getAccessToken(), event.getDto().ID);
        deleteAddressCall.enqueue(createCallBack(1));
    }

}
