/*
 * Carries WeChat Pay app payment parameters in Data, which is null until assigned. Every parameter
 * is a String.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

public class WechatPay extends BaseBean {

    public WeixinPayInfoDTO Data;

    /**
     * Inner (non-static), so it needs an enclosing WechatPay to be created directly. TimeStamp is
     * kept as text, not a number.
     */
    public class WeixinPayInfoDTO {

        public String AppID;
        public String PartnerId;
        public String PrepayId;
        public String PackageValue;
        public String NonceStr;
        public String TimeStamp;
        public String Sign;

    }

}
