package com.zalrera.android.ui.score;

import android.view.View;

import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.score.bean.ScoreOrderSubmit;

class ExchangeConfirmListener implements View.OnClickListener {

    final ScoreShopDetailActivity activity;

    ExchangeConfirmListener(ScoreShopDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses first, then submits exchangeCount of this product with the type-1 callback.
     * Nothing is sent while a sign-in check or another exchange is pending.
     */
    @Override public void onClick(View v) {
        activity.dialog.dismiss();
        if(!activity.requesting){
            activity.requesting = true;
            ScoreOrderSubmit order = new ScoreOrderSubmit();
            order.Number = activity.exchangeCount;
            order.ScoreProductId = activity.productDetail.Data.getID();
            activity.submitOrderCall = activity.scoreMallApi.SubmitOrder(UserPrefs.getInstance().getAccessToken(), order);
            activity.submitOrderCall.enqueue(activity.createCallBack(1));
        }
    }
}
