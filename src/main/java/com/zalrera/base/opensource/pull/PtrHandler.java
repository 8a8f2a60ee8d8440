package com.zalrera.base.opensource.pull;

import android.view.View;

// Stands in for the app's pull-to-refresh handler: says whether a pull may start and does the refresh.
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
