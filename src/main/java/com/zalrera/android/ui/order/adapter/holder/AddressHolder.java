/*
 * Holds one address row's views: name, phone and address text, the del and edi layouts and the
 * btnDefault button. Each @Bind maps a field to its view id, and AddressHolder$$ViewBinder fills
 * those fields.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseClickHolder;

public class AddressHolder extends BaseClickHolder {
    @Bind(R.id.name)
    public TextView name;
    @Bind(R.id.phone)
    public TextView phone;
    @Bind(R.id.address)
    public TextView address;
    @Bind(R.id.del)
    public LinearLayout del;
    @Bind(R.id.edi)
    public LinearLayout edi;
    @Bind(R.id.btn_left)
    public Button btnDefault;

    /**
     * The constructor only passes the item view up to BaseClickHolder; no view is looked up here.
     */
    public AddressHolder(View itemView) {
        super(itemView);
    }
}
