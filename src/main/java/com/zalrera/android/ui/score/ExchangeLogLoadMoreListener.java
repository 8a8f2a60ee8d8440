/*
 * Fetches the next page of the user's exchange records when the list scrolls near its end. It
 * reuses the activity's page counter and loading flag, with callback type 0.
 */
package com.zalrera.android.ui.score;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.base.listener.OnLoadMoreScrollListener;

class ExchangeLogLoadMoreListener extends OnLoadMoreScrollListener {

    final ScoreExchangeLogActivity activity;

    ExchangeLogLoadMoreListener(ScoreExchangeLogActivity activity) {
        this.activity = activity;
    }

    @Override public void onLoadMore() {
        // Skipped while a page is in flight or once the adapter reports no more data. This keeps
        // two requests from advancing page twice.
        if(!activity.loading && activity.adapter.hasMoreData()){
            ++activity.page;
            activity.exchangeCall = activity.scoreMallApi.GetUserExchanges(UserPrefs.getInstance().getAccessToken(),
                    activity.page);
            activity.exchangeCall.enqueue(activity.createCallBack(0));
            activity.loading = true;
        }
    }
}
