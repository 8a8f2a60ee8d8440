/*
 * Pairs an order kind (hotel, travel or deal) with a bean of any BaseBean subtype; both are fixed
 * at construction.
 */
package com.zalrera.android.event;

import com.zalrera.base.bean.BaseBean;

public class OrderEvent<T extends BaseBean> {

    public enum Type {
        HOTEL,
        TRAVEL,
        DEAL
    }

    private T mT = null;
    private Type mType = null;

    public OrderEvent(Type type, T t) {
        mType = type;
        mT = t;
    }

    public T getT() {
        return mT;
    }

    public Type getType() {
        return mType;
    }

}
