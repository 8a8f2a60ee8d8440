/*
 * Collects the fields of an order to send, with one OrderItem list per category and defaults set
 * in the constructor.
 */
package com.zalrera.android.ui.order.bean;

import java.util.ArrayList;
import java.util.List;

public class Order {

    public int RefereeID;

    public int SourceID;

    public int RecAddressID;

    public String Memo;

    public String GuestName;

    public String Mobile;
    public int GiftId;
    public int Integral;

    public int[] Coupons;
    public List<OrderItem> DealOrders;
    public List<OrderItem> HotelOrders;
    public List<OrderItem> TravelOrders;

    /**
     * GiftId and Integral start at -1 rather than the int default of 0, so an unset value can be
     * told apart from zero. Coupons stays null and the three item lists start empty.
     */
    public Order() {
        this.SourceID = 0;
        this.Coupons = null;
        this.GiftId = -1;
        this.Integral = -1;
        this.DealOrders = new ArrayList<>();
        this.HotelOrders = new ArrayList<>();
        this.TravelOrders = new ArrayList<>();
    }

    /**
     * Inner (non-static), so creating one directly needs an enclosing Order, as in order.new
     * OrderItem(). The constructor's null assignments match Java's defaults for these fields.
     */
    public class OrderItem {
        public int ItemID;

        public String StartDate;

        public String EndDate;

        public int ItemCount;

        public String SpecificationKey;

        public String SpecificationName;

        public OrderItem() {
            this.StartDate = null;
            this.EndDate = null;
            this.SpecificationKey = null;
            this.SpecificationName = null;
        }

    }

}
