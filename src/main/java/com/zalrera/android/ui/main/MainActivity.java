package com.zalrera.android.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.android.tpush.XGPushManager;
import com.zalrera.android.R;
import com.zalrera.android.ZalreRaApplication;
import com.zalrera.android.base.BaseActivity;
import com.zalrera.android.bean.UserInfo;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.main.fragment.MainFragment;
import com.zalrera.android.ui.main.fragment.MineFragment;
import com.zalrera.android.ui.main.fragment.NearFragment;
import com.zalrera.base.network.GsonProvider;

/**
 * The app's main screen: home, nearby and mine tabs (the int extra "mainCurrentTab" picks the
 * first one shown), the location permission request and the push registration.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static final String CURRENT_TAB = "mainCurrentTab";
    static final int REQUEST_LOCATION = 1;

    /**
     * True while the permission request is out; NearFragment then leaves the location client to
     * onRequestPermissionsResult.
     */
    boolean locationPermissionPending;
    RadioGroup tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isActivityImmerse() {
        return true;
    }

    public boolean getLocationPermissions() {
        return locationPermissionPending;
    }

    @Override
    protected void initViews() {
        tabs = (RadioGroup) findViewById(R.id.rg_main_tab);
        tabs.setOnCheckedChangeListener(this);
        int tab = getIntent().getIntExtra(CURRENT_TAB, 0);
        ((RadioButton) tabs.getChildAt(tab >= 0 && tab < 3 ? tab : 0)).setChecked(true);
    }

    @Override
    protected void initData() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("周边游需要定位权限，以便为您推荐附近的酒店和优惠")
                    .setPositiveButton("允许", new PermissionRequestListener(this))
                    .setNegativeButton("拒绝", new PermissionDenyListener(this))
                    .show();
        }
        // Signed-in users register under their account, so pushes can reach them by user id.
        UserInfo info = GsonProvider.getGson().fromJson(UserPrefs.getInstance().getUserInfo(), new MainUserInfoTypeToken(this).getType());
        if (UserPrefs.getInstance().isSignedIn() && info != null && info.Data != null) {
            XGPushManager.registerPush(getApplicationContext(), "FXLX_" + info.Data.ID, new PushRegisterLogCallback(this));
        } else {
            XGPushManager.registerPush(getApplicationContext(), new PushRegisterCallback(this));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showTab(group.indexOfChild(group.findViewById(checkedId)));
    }

    /**
     * All three tabs' fragments are added with the first tab shown and then only hidden and shown,
     * so each keeps its list and scroll position and hears events (such as SignInEvent) before it
     * is first shown. NearFragment is lazy and loads when first shown.
     */
    void showTab(int tab) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < 3; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (fragment == null) {
                fragment = i == 0 ? new MainFragment() : i == 1 ? new NearFragment() : new MineFragment();
                transaction.add(R.id.fl_main_content, fragment, "tab" + i);
            }
            if (i == tab) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            locationPermissionPending = false;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ZalreRaApplication.getInstance().getLocationClient().start();
            }
        }
    }
}
