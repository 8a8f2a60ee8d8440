/*
 * Enables SignUpActivity's submit button only while the phone, password, confirmation and code
 * fields all hold non-blank text. It updates the button's background to match and clears the
 * errors on all four fields after every text change.
 */
package com.zalrera.android.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalrera.android.R;

class SignUpTextWatcher implements TextWatcher {
    final SignUpActivity activity;

    SignUpTextWatcher(SignUpActivity activity){
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable p0) {

    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

    }

    @Override
    public void onTextChanged(CharSequence text, int p1, int p2, int p3) {
        boolean hasPhone = !TextUtils.isEmpty(activity.etPhoneNumber.getText().toString().trim());
        boolean hasPwd = !TextUtils.isEmpty(activity.etPassword.getText().toString().trim());
        boolean hasConfirmPwd = !TextUtils.isEmpty(activity.etConfirmPassword.getText().toString().trim());
        boolean hasCode = !TextUtils.isEmpty(activity.etCode.getText().toString().trim());
        // All four flags are always evaluated because & does not short-circuit. For example, phone
        // "138", password "a", confirmation "a" and code "   " leave the button disabled.
        if (hasPhone & hasPwd & hasConfirmPwd & hasCode){
            activity.btnSignup.setBackgroundResource(R.drawable.bg_button_primary_selector);
            activity.btnSignup.setEnabled(true);
        }else {
            activity.btnSignup.setBackgroundResource(R.drawable.bg_button_primary_disable);
            activity.btnSignup.setEnabled(false);
        }
        // Clearing errors here means an error set by a failed submit only lasts until the next
        // edit.
        activity.etPhoneNumber.setError(null);
        activity.etPassword.setError(null);
        activity.etConfirmPassword.setError(null);
        activity.etCode.setError(null);
    }
}
