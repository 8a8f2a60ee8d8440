/*
 * Callback for an order's codes: on success it casts the response to ECode, stores it on the
 * activity and has the activity display it; start, failure and finish do nothing.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.ECode;
import com.zalrera.base.bean.BaseBean;

class ECodeCallBack extends RequestCallBack {
  final OrderDetailActivity target;

  ECodeCallBack(OrderDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(BaseBean bean) {
    target.orderCodes = (ECode) bean;
    target.showOrderCodes();
  }

  @Override
  public void onFailure(String errorMsg) {

  }

  @Override
  public void onFinish() {

  }
}
