/*
 * Response wrapper whose Data holds one MyOrder.MyOrderDTO, null until assigned.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

public class MyOrderDetail extends BaseBean {

    public MyOrder.MyOrderDTO Data;

}
