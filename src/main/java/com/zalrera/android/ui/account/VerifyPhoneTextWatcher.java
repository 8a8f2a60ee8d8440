/*
 * Enables VerifyActivity's submit button, with the active background, whenever the phone field
 * holds non-blank text, and clears its error on each change. The code field plays no part in this.
 */
package com.zalrera.android.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalrera.android.R;

class VerifyPhoneTextWatcher implements TextWatcher{
    final VerifyActivity activity;

    VerifyPhoneTextWatcher(VerifyActivity activity){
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
        // For example, typing "1" enables the button; clearing the field or leaving only spaces
        // disables it again.
        if (hasPhone){
            activity.btnSignup.setBackgroundResource(R.drawable.bg_button_primary_selector);
            activity.btnSignup.setEnabled(true);
        }else {
            activity.btnSignup.setBackgroundResource(R.drawable.bg_button_primary_disable);
            activity.btnSignup.setEnabled(false);
        }
        activity.etPhoneNumber.setError(null);
    }
}
