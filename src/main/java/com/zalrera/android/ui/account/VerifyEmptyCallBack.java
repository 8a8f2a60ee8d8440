/*
 * Reply handler for VerifyActivity id 2. It overrides nothing, so every reply gets
 * RequestCallBack's default handling.
 */
package com.zalrera.android.ui.account;

import com.zalrera.android.api.net.RequestCallBack;

class VerifyEmptyCallBack extends RequestCallBack{
    final VerifyActivity activity;
    VerifyEmptyCallBack(VerifyActivity activity){
        this.activity = activity;
    }
}
