/*
 * Server response for third-party sign-in, whose Data carries the account details; it is
 * Serializable so it can travel in a Bundle.
 */
package com.zalrera.android.ui.account.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;

public class ThirdPart extends BaseBean implements Serializable{
    public ThirdPartOAuthToken Data = null;
}
