/*
 * Callback for the cancel-order request. It shows a waiting dialog when the request starts and
 * hides it in onFinish. On success it confirms with a toast, posts a RefreshEvent and reloads the
 * order detail with callback type 0. On failure it only shows a toast.
 */
package com.zalrera.android.ui.order;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.session.UserPrefs;
import com.zalrera.android.ui.order.event.RefreshEvent;
import com.zalrera.base.bean.BaseBean;

import de.greenrobot.event.EventBus;

class OrderCancelCallBack extends RequestCallBack {
  final OrderDetailActivity target;

  OrderCancelCallBack(OrderDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onStart() {
    target.showWaitingDialog("正在取消订单");
  }

  @Override
  public void onSuccess(BaseBean bean) {
    Toast.makeText(target, "订单取消成功", Toast.LENGTH_LONG).show();
    // 广播刷新事件，然后重新获取订单详情
    EventBus.getDefault().post(new RefreshEvent());
    // orderDetailCall is replaced with a fresh request for the same order ID, so the screen is
    // rebuilt from the server's post-cancel data.
    target.orderDetailCall = target.orderApiService.GetMyOrder(UserPrefs.getInstance().getAccessToken(),
            target.order.ID);
    target.orderDetailCall.enqueue(target.createCallBack(0));
  }

  @Override
  public void onFailure(String errorMsg) {
    Toast.makeText(target, "订单取消失败", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onFinish() {
    target.dismissWaitingDialog();
  }
}
