/*
 * Response bean for a user's commission summary. Its payload carries the user id, invite code,
 * total and withdrawable amounts, and the account name, number and bank name.
 */
package com.zalrera.android.ui.distribution.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;

public class CommissionSummary extends BaseBean {
    /**
     * Stays null until a response fills it, so readers must check it before use.
     */
    public CommissionSummaryModels Data = null;

    public class CommissionSummaryModels implements Serializable {
        /**
         * 用户ID
         */
        public int UserID;

        /**
         * 邀请码
         */
        public String InviteCode;

        /**
         * 总佣金
         */
        public double TotalAmount;

        /**
         * 可提现佣金
         */
        public double CanWithdrawAmount;

        public String AccountName;
        public String AccountNumber;
        public String BankName;
    }
}
