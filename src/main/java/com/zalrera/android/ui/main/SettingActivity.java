package com.zalrera.android.ui.main;

import android.support.v7.widget.Toolbar;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseActivity;

/**
 * Settings, opened by the mine tab's settings button; it holds no settings yet.
 */
public class SettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        getToolbarTitle().setText("设置");
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
