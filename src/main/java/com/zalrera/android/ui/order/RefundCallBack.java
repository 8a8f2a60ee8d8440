/*
 * Callback for the refund submission. Success shows the refund result on the activity, and failure
 * shows the server's message in a snackbar. Finishing hides the waiting dialog and sets submitted
 * back to false.
 */
package com.zalrera.android.ui.order;

import android.support.design.widget.Snackbar;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.base.bean.BaseBean;

class RefundCallBack extends RequestCallBack {
  final OrderRefundActivity target;

  RefundCallBack(OrderRefundActivity target) {
    this.target = target;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(BaseBean bean) {
    target.showRefundResult();
  }

  @Override
  public void onFailure(String errorMsg) {
    // The snackbar is anchored on tvMoney, so no message is shown when that view is null.
    if (target.tvMoney != null) {
      Snackbar.make(target.tvMoney, errorMsg, Snackbar.LENGTH_LONG).show();
    }
  }

  @Override
  public void onFinish() {
    target.dismissWaitingDialog();
    target.submitted = false;
  }
}
