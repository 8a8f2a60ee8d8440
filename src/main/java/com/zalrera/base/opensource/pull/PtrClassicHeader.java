package com.zalrera.base.opensource.pull;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Stands in for the pull-to-refresh text header: the pull state and, under a key, the last update time.
public class PtrClassicHeader extends TextView {
    private String key;

    public PtrClassicHeader(Context context) {
        super(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(0xff666666);
        show(PtrFrameLayout.PULL);
    }

    /** Keeps this header's last update time apart from other headers'. */
    public void setLastUpdateTimeKey(String key) {
        this.key = key;
        show(PtrFrameLayout.PULL);
    }

    void show(int state) {
        String text = state == PtrFrameLayout.RELEASE ? "释放立即刷新"
                : state == PtrFrameLayout.REFRESHING ? "正在刷新..."
                : state == PtrFrameLayout.COMPLETE ? "刷新完成" : "下拉刷新";
        if (key == null) {
            setText(text);
            return;
        }
        SharedPreferences prefs = getContext().getSharedPreferences("ptr_last_update", Context.MODE_PRIVATE);
        if (state == PtrFrameLayout.COMPLETE) {
            prefs.edit().putLong(key, System.currentTimeMillis()).apply();
        }
        long time = prefs.getLong(key, 0);
        setText(time == 0 ? text : text + "\n上次更新 "
                + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
    }
}
