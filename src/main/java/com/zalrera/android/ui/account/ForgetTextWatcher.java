/*
 * Gates ForgetActivity's submit button on four inputs: phone, password, confirmation and code.
 * After each text change, the button is enabled with the active background only if every one of
 * them is non-blank after trimming. All their errors are then cleared.
 */
package com.zalrera.android.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalrera.android.R;

class ForgetTextWatcher implements TextWatcher{
    final ForgetActivity activity;

    ForgetTextWatcher(ForgetActivity activity){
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
        // The single & evaluates all four flags. One blank field, for example an empty code, keeps
        // the button disabled and shows the disabled background.
        if (hasPhone & hasPwd & hasConfirmPwd & hasCode){
            activity.btnSignup.setBackgroundResource(R.drawable.bg_button_primary_selector);
            activity.btnSignup.setEnabled(true);
        }else {
            activity.btnSignup.setBackgroundResource(R.drawable.bg_button_primary_disable);
            activity.btnSignup.setEnabled(false);
        }
        // Errors are reset on every keystroke, so a warning from a previous submit attempt does
        // not stay on a field the user is now editing.
        activity.etPhoneNumber.setError(null);
        activity.etPassword.setError(null);
        activity.etConfirmPassword.setError(null);
        activity.etCode.setError(null);
    }
}
