/*
 * Wraps one RedPacketShareDTO in Data, which stays null until assigned. The nested type is static,
 * so it can be created without a RedPacketShare instance.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;

public class RedPacketShare extends BaseBean {

    public RedPacketShareDTO Data;

    public RedPacketShare() {
        this.Data = null;
    }

    public static class RedPacketShareDTO implements Serializable {

        public int ID;
        public String Code;
        public String Title;
        public String Info;
        public double Amount;
        public String CreateTime;
        /**
         * Total and Remain are ints, unlike the double Amount, and no code here relates the two.
         */
        public int Total;
        public int Remain;
        public int RedPacketType;
        public int UserId;
        public int ItemID;
    }

}
