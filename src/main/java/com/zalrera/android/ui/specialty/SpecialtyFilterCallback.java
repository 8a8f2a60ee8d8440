/*
 * Stores the loaded specialty filter data, passes it to the list adapter and builds the category
 * tabs from it; on failure the server message is shown as a toast.
 */
package com.zalrera.android.ui.specialty;

import android.widget.Toast;

import com.zalrera.android.api.net.RequestCallBack;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;
import com.zalrera.base.bean.BaseBean;

class SpecialtyFilterCallback extends RequestCallBack {
    final SpecialtyActivity activity;

    SpecialtyFilterCallback(SpecialtyActivity activity) {
        this.activity = activity;
    }

    public void onFailure(String message) {
        Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
    }

    public void onSuccess(BaseBean baseBean) {
        // The data is kept in the activity's filter field and handed to the adapter before the
        // categories are built.
        this.activity.filter = (SpecialtyFilter) baseBean;
        this.activity.adapter.addFilter(this.activity.filter);
        this.activity.initCategories();
    }
}
