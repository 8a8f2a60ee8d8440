/*
 * Response bean for password sign-in and registration. The callbacks store only access_token,
 * token_type, userName and userId from Data.
 */
package com.zalrera.android.ui.account.bean;

import com.zalrera.base.bean.BaseBean;

public class User extends BaseBean {

    public Data Data = null;

    public class Data {

        public String access_token = null;
        public String token_type = null;
        public String userName = null;
        public String userId = null;
        public String expires_in = null;
        public String refresh_token = null;
        public String issued = null;
        public String expires = null;
    }
}
