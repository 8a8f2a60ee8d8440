/*
 * Keeps the change button in step with the three password fields. On every text change it enables
 * the button, with the active background, only when all three fields hold non-blank text, and it
 * clears any error shown on them.
 */
package com.zalrera.android.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalrera.android.R;

class ChangePasswordTextWatcher implements TextWatcher{
    final ChangePasswordActivity activity;

    ChangePasswordTextWatcher(ChangePasswordActivity activity){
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
        boolean hasPhone = !TextUtils.isEmpty(activity.etOldPassword.getText().toString().trim());
        boolean hasPwd = !TextUtils.isEmpty(activity.etPassword.getText().toString().trim());
        boolean hasConfirmPwd = !TextUtils.isEmpty(activity.etConfirmPassword.getText().toString().trim());
        // The non-short-circuit & evaluates all three checks. Text that trims to empty, such as "
        // ", counts as missing, so that field keeps the button disabled.
        if (hasPhone & hasPwd & hasConfirmPwd){
            activity.change.setBackgroundResource(R.drawable.bg_button_primary_selector);
            activity.change.setEnabled(true);
        }else {
            activity.change.setBackgroundResource(R.drawable.bg_button_primary_disable);
            activity.change.setEnabled(false);
        }
        // Errors are cleared on each edit, so a message from an earlier failed check disappears as
        // soon as the user types.
        activity.etOldPassword.setError(null);
        activity.etPassword.setError(null);
        activity.etConfirmPassword.setError(null);
    }
}
