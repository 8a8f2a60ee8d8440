/*
 * Passes the search box text to CityListActivity.filterCities on every change; the before and
 * after hooks do nothing.
 */
package com.zalrera.android.ui.city;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the city list as the search box text changes.
 */
class SearchTextWatcher implements TextWatcher {
    final CityListActivity activity;

    SearchTextWatcher(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, deletions included, so the list follows the current text.
        activity.filterCities(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
