/*
 * Fetches the latest room price for the place-order screen and enables or disables the submit
 * button from the result. If rooms remain, the returned total becomes the unit price, the price is
 * recomputed, and submit is enabled. If the room is sold out or the query fails, an alert is shown
 * and submit is disabled with a grey background.
 */
package com.zalrera.android.ui.order;

import com.zalrera.android.R;
import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.order.bean.HotelRoomOrder;
import com.zalrera.base.bean.BaseBean;

class RoomPriceCallback extends RequestCallBack {
    final PlaceOrderActivity activity;

    RoomPriceCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showWaitingDialog("正在获取最新房价！");
    }

    @Override
    public void onSuccess(BaseBean bean) {
        HotelRoomOrder hotelRoom = (HotelRoomOrder) bean;
        if (hotelRoom.Data.hasRooms()) {
            // The unit price is stored before updatePrice is called, so the recomputation sees the
            // new value.
            activity.unitPrice = hotelRoom.Data.TotalPrice;
            activity.updatePrice();
            activity.commit.setEnabled(true);
            activity.commit.setBackgroundResource(R.drawable.btn_unit_selector);
        } else {
            // The sold-out dialog's only button just dismisses it, so the user stays on this
            // screen with submit disabled.
            new android.support.v7.app.AlertDialog.Builder(activity).setMessage("当前的房型的房间已经被预订完了，请选择其他房型！").setNegativeButton("确定", new RoomSoldOutDialogListener(this)).show();
            activity.commit.setEnabled(false);
            activity.commit.setBackgroundResource(R.drawable.btn_gray_bg);
        }
    }

    @Override
    public void onFailure(String error) {
        new android.support.v7.app.AlertDialog.Builder(activity).setMessage("当前房型信息查询出现错误！").setNegativeButton("确定", new RoomErrorDialogListener(this)).show();

        // Only this path null-checks commit, so a failure does not throw when the commit view is
        // unbound.
        if (activity.commit != null) {
            activity.commit.setEnabled(false);
            activity.commit.setBackgroundResource(R.drawable.btn_gray_bg);
        }
    }

    @Override
    public void onFinish() {
        activity.dismissWaitingDialog();
    }
}
