// Stand-in for the WeChat SDK's answer to a request: errCode 0 is done, -1 failed, -2 cancelled.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
