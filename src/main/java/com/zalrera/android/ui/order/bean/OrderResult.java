/*
 * Wraps the result of an order request. Data is null until assigned and carries a
 * MyOrder.MyOrderDTO plus one OrderResultItem list per category, each item holding a Result
 * string.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderResult extends BaseBean implements Serializable {

    public Data Data;

    public OrderResult() {
        this.Data = null;
    }

    /**
     * Inner (non-static) class. Its constructor leaves Order null and starts the three result
     * lists empty.
     */
    public class Data implements Serializable{

        public MyOrder.MyOrderDTO Order;

        public List<OrderResultItem> DealOrderResults;

        public List<OrderResultItem> HotelOrderResults;

        public List<OrderResultItem> TravelOrderResults;

        public Data() {
            this.Order = null;
            this.DealOrderResults = new ArrayList<>();
            this.HotelOrderResults = new ArrayList<>();
            this.TravelOrderResults = new ArrayList<>();
        }

    }

    /**
     * A different type from MyOrder.MyOrderDTO, which the Order field above names explicitly. It
     * holds only these five fields.
     */
    public class MyOrderDTO implements Serializable {

        public int ID;
        public String Info;
        public String Title;
        public int Status;
        public double Total;

    }

    public class OrderResultItem implements Serializable{

        public String Result;

    }

}
