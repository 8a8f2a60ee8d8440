/*
 * Holds a single rating and comment for an order item. Rank starts at 5, and every other field
 * keeps Java's default.
 */
package com.zalrera.android.ui.order.bean;

public class OrderComment {

    public int OrderID;
    public int ItemID;
    public int DealerType;
    public int Rank;
    public String Comment;

    public int OrderID1;

    public OrderComment() {
        this.Rank = 5;
    }

}
