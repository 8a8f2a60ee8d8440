/*
 * Holds the views of one ticket order row so that code holding it can fill them without looking
 * them up again. Each public field carries the resource id given in its @Bind. The fields stay
 * null until MyOrderItemTicketHolder$$ViewBinder.bind fills them from the row view, and they go
 * back to null after its unbind.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class MyOrderItemTicketHolder extends BaseHolder {
    @Bind(R.id.icon)
    public AppCompatImageView icon;
    @Bind(R.id.type)
    public AppCompatTextView type;
    @Bind(R.id.orderNumber)
    public AppCompatTextView orderNumber;
    @Bind(R.id.status)
    public AppCompatTextView status;
    @Bind(R.id.title)
    public AppCompatTextView title;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.btn_right)
    public AppCompatButton btn_right;
    @Bind(R.id.btn_left)
    public AppCompatButton btn_left;
    @Bind(R.id.btn_call)
    public AppCompatButton btn_call;
    @Bind(R.id.address)
    public AppCompatTextView address;
    @Bind(R.id.codes)
    public AppCompatTextView codes;
    @Bind(R.id.size)
    public AppCompatTextView size;
    @Bind(R.id.llcTravelAddress)
    public LinearLayoutCompat llcTravelAddress;
    @Bind(R.id.llcAddress)
    public LinearLayoutCompat llcAddress;
    @Bind(R.id.btnTravelCall)
    public AppCompatButton btnTravelCall;
    @Bind(R.id.tvTravelPhone)
    public AppCompatTextView tvTravelPhone;

    /**
     * Only hands the row view to BaseHolder; this constructor does not itself bind any of the
     * fields.
     */
    public MyOrderItemTicketHolder(View itemView) {
        super(itemView);
    }
}
