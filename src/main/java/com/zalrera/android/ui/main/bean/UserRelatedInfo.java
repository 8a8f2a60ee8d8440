/*
 * Response whose Data.OrderCount holds the user's order counts: WaitUse, WaitPaid, Aftermarket,
 * WaitComment and All.
 */
package com.zalrera.android.ui.main.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 用户相关统计信息
 */
public class UserRelatedInfo extends BaseBean {

    public Data Data;

    public class Data implements Serializable {
        public OrderCount OrderCount;
    }

    public static class OrderCount implements Serializable {

        public int WaitUse;
        public int WaitPaid;
        public int Aftermarket;
        public int All;
        public int WaitComment;
    }
}
