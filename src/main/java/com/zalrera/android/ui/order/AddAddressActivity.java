/*
 * Form screen that adds a receiving address (mode 1) or edits one passed in the intent extras
 * (mode 2). On submit, the four trimmed fields go into a MyAddress that is sent through
 * IUserApiService with the user's access token, and the reply is handled by the callback that
 * createCallBack picks for the request code. The area field opens a bottom dialog with three
 * linked wheels whose data, provinceNames, citiesMap, districtsMap and districtCodeMap, comes from
 * BaseAreaActivity. Changing a higher wheel rebuilds the ones below it and resets the selected*
 * fields. The pending call is cancelled when the activity is destroyed.
 */
package com.zalrera.android.ui.order;

import android.app.Dialog;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.R;
import com.zalrera.android.api.IUserApiService;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.base.BaseAreaActivity;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.bean.Address.UserRecAddressDTO;
import com.zalrera.android.ui.order.bean.MyAddress;
import com.zalrera.android.util.KeyboardUtils;
import com.zalrera.base.bean.BaseBean;
import com.zalrera.wheel.widget.WheelView;
import com.zalrera.wheel.widget.adapters.ArrayWheelAdapter;

import retrofit.Call;

public class AddAddressActivity extends BaseAreaActivity {

    @Bind(R.id.name)
    AppCompatEditText name;
    @Bind(R.id.phone)
    AppCompatEditText phone;
    @Bind(R.id.area)
    AppCompatEditText area;
    @Bind(R.id.addr)
    AppCompatEditText addr;
    @Bind(R.id.root)
    View root;
    WheelView provinceWheel;
    WheelView cityWheel;
    WheelView districtWheel;
    private TextView confirmButton;
    private TextView cancelButton;
    Dialog areaDialog;
    private IUserApiService userApiService;
    private Call<BaseBean> addressCall;
    private MyAddress address;
    //地址模式：1 添加，2 编辑
    private int addressMode =0 ;
    //编辑地址时的位置和地址对象
    private int editPosition;
    private UserRecAddressDTO editAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @OnClick(R.id.toolbar_action)
    void addAddress() {
        address = new MyAddress();
        address.RecName = name.getText().toString().trim();
        address.RecArea = area.getText().toString().trim();
        address.Mobile = phone.getText().toString().trim();
        address.Address = addr.getText().toString().trim();
        if(addressMode == 1){
            // Request code 0 selects AddAddressCallBack in createCallBack.
            addressCall = userApiService.RecAddressAdd(UserPrefs.getInstance().getAccessToken(), address);
            addressCall.enqueue(createCallBack(0));
        }else if(addressMode == 2){
            // The ID ties the request to the record being edited, and the edited entry receives
            // the new name, phone and address in place.
            address.ID=editAddress.ID;
            editAddress.Address=address.Address;
            editAddress.Mobile=address.Mobile;
            editAddress.RecName=address.RecName;
            // AddressActivity passes 1 in this position when setting the default address.
            addressCall = userApiService.RecAddressAlter(UserPrefs.getInstance().getAccessToken(), 0,address);
            addressCall.enqueue(createCallBack(1));
        }
    }

    @Override
    protected RequestCallBack createCallBack(int requestCode) {
        RequestCallBack callBack = null;
        switch (requestCode) {
            case 0:
                callBack = new AddAddressCallBack(this);
                break;
            case 1:
                callBack = new EditAddressCallBack(this);
                break;
        }
        return callBack;
    }

    @Override
    protected void initData() {
        userApiService = ZalreRaApplication.getInstance().getRetrofit().create(IUserApiService.class);
        // Bundle.getInt yields 0 when the key is absent.
        addressMode =getIntent().getExtras().getInt("addr");
        if(addressMode==2){
            editPosition=getIntent().getExtras().getInt("edit_position");
            // In edit mode the form is prefilled from the serialized entry, including the area
            // text.
            editAddress=(UserRecAddressDTO)getIntent().getExtras().getSerializable("edit_addr");
            name.setText(editAddress.RecName);
            phone.setText(editAddress.Mobile);
            addr.setText(editAddress.Address);
            area.setText(editAddress.RecArea);
        }
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("添加新地址");
        area.setOnFocusChangeListener(new AreaFocusListener(this));
        // The area text comes from the picker, so the soft keyboard is kept hidden for that field.
        KeyboardUtils.hideSoftInput(area);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addressCall != null) {
            addressCall.cancel();
        }
    }

    @OnClick(R.id.area)
    void selectArea() {
        // Each click inflates a new picker view and dialog, so wheel state does not carry over
        // between openings.
        View view = LayoutInflater.from(this).inflate(R.layout.wheel_area_picker, null);
        areaDialog = new Dialog(this, R.style.BottomDialogStyle);
        setupAreaPicker(view);
        areaDialog.setContentView(view);
        areaDialog.setCancelable(true);
        areaDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        areaDialog.getWindow().setGravity(Gravity.BOTTOM);
        areaDialog.show();
    }

    private void setupAreaPicker(View view) {
        provinceWheel = (WheelView) view.findViewById(R.id.province);
        cityWheel = (WheelView) view.findViewById(R.id.city);
        districtWheel = (WheelView) view.findViewById(R.id.district);
        confirmButton = (TextView) view.findViewById(R.id.confirm);
        cancelButton = (TextView) view.findViewById(R.id.cancel);
        districtWheel.addChangingListener(new AddAddressWheelListener(this));
        cityWheel.addChangingListener(new AddAddressWheelListener(this));
        provinceWheel.addChangingListener(new AddAddressWheelListener(this));
        // Only the province wheel gets data here; updateCityWheel below fills the city and
        // district wheels from the province currently shown.
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinceNames));
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        confirmButton.setOnClickListener(new AddAddressConfirmListener(this));
        cancelButton.setOnClickListener(new AddAddressCancelListener(this));
        updateCityWheel();
    }

    final void updateCityWheel() {
        // For example, with province item 2 the cities come from citiesMap under provinceNames[2].
        // A province with no entry gets one blank city so that index 0 stays valid, and the city
        // wheel is reset to its first item before the districts are rebuilt.
        int cur = provinceWheel.getCurrentItem();
        selectedProvince = provinceNames[cur];
        String[] cities = citiesMap.get(selectedProvince);
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
        cityWheel.setCurrentItem(0);
        updateDistrictWheel();
    }

    final void updateDistrictWheel() {
        int cur = cityWheel.getCurrentItem();
        selectedCity = citiesMap.get(selectedProvince)[cur];
        String[] districts = districtsMap.get(selectedCity);
        if (districts == null) {
            districts = new String[]{""};
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, districts));
        districtWheel.setCurrentItem(0);
        // The district selection is reset to the first entry, and its code is looked up by
        // district name.
        selectedDistrict = districts[0];
        selectedDistrictCode = districtCodeMap.get(selectedDistrict);
    }

}
