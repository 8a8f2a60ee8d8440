/*
 * Enables the login button only while both the phone and password fields hold non-blank text, and
 * swaps its background drawable to match. It also clears the error marks on both fields at every
 * edit. It reads both fields on each change, whichever one fired, so the result does not depend on
 * which field the watcher is attached to.
 */
package com.zalrera.android.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalrera.android.R;

class LoginInputWatcher implements TextWatcher {
    final SignInActivity activity;

    LoginInputWatcher(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input count as empty: phone "138" with password "  "
        // leaves the button disabled.
        boolean isOk = !TextUtils.isEmpty(activity.etPhoneNumber.getText().toString().trim()) &
                !TextUtils.isEmpty(activity.etPassword.getText().toString().trim());
        if (isOk) {
            activity.btnLogin.setBackgroundResource(R.drawable.hotel_detail_button_bg_selector);
            activity.btnLogin.setEnabled(true);
        } else {
            activity.btnLogin.setBackgroundResource(R.drawable.button_bg_selector);
            activity.btnLogin.setEnabled(false);
        }
        activity.etPhoneNumber.setError(null);
        activity.etPassword.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
