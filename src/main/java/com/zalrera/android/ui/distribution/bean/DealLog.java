/*
 * Response bean holding a list of commission records, each with ids, an order name, an amount, a
 * status and a status change reason.
 */
package com.zalrera.android.ui.distribution.bean;

import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DealLog extends BaseBean {
    public List<CommissionDTO> Data = new ArrayList<>();

    public class CommissionDTO {
        /**
         * ID
         */
        public int ID;

        /**
         * 订单ID
         */
        public int OrderID;

        /**
         * 订单名称
         */
        public int OrderName;

        /**
         * 佣金金额
         */
        public double CommissionAmout;

        /**
         * Starts at -1 rather than 0 when no status has been assigned.
         */
        public int CommissionStatus = -1;

        public String StatusChangeReason;

    }
}
