/*
 * Keeps the hotel search in step with the query box. Each edit stores the text as the fragment's
 * keyword, shows the clear button only while text is present, and runs a hotel search for that
 * keyword.
 */
package com.zalrera.android.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class HotelSearchWatcher implements TextWatcher {
    final SearchDialogFragment fragment;

    HotelSearchWatcher(SearchDialogFragment searchDialogFragment) {
        fragment = searchDialogFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.keyword = s.toString();
        // Visibility is changed only when it differs from the target state, so each keystroke does
        // not set it again.
        if (TextUtils.isEmpty(fragment.keyword)) {
            if (fragment.cancel.getVisibility() != View.GONE) {
                fragment.cancel.setVisibility(View.GONE);
            }
        } else if (fragment.cancel.getVisibility() != View.VISIBLE) {
            fragment.cancel.setVisibility(View.VISIBLE);
        }
        fragment.searchHotels(fragment.keyword);
    }
}
