/*
 * Payload of a third-party sign-in response, also filled locally for new users before it is passed
 * to VerifyActivity. IsNewUser picks the path, and OAuthToken holds the session for known users.
 */
package com.zalrera.android.ui.account.bean;

import java.io.Serializable;

public class ThirdPartOAuthToken implements Serializable {
    public String ThirdPartID = null;
    public String ThirdPartID2 = null;
    public String ThirdPartAppid = null;
    public int ThirdPart = 0;
    public String AvatarUrl = null;
    public String Name = null;
    public boolean IsNewUser = false;
    public String Mobile = null;
    public String VerifyCode = null;
    public OAuthToken OAuthToken = null;

    public class OAuthToken {
        public String access_token = null;
        public String token_type = null;
    }
}
