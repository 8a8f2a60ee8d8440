/*
 * Event holding the id of a shopping-cart entry to delete, fixed at construction.
 */
package com.zalrera.android.ui.specialty.event;

/**
 * 删除购物车对象
 */
public class DelShoppingcartEvent {
    private String mId;
    public DelShoppingcartEvent(String id){
        this.mId  = id;
    }
    public  String getId(){
        return  mId;
    }
}
