/*
 * Editor-action callback for the search field that returns false for every action, so the action
 * is not consumed and the field's default handling still runs.
 */
package com.zalrera.android.ui.city;

import android.view.KeyEvent;
import android.widget.TextView;

class CityEditorActionListener implements TextView.OnEditorActionListener {
    final CityListActivity activity;

    CityEditorActionListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        return false;
    }
}
