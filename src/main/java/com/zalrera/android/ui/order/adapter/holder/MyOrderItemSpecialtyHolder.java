/*
 * Holds the views of an order row whose images sit in a nested list. Each holder creates its own
 * OrderSpecialtyImageAdapter and attaches it to rv with a horizontal LinearLayoutManager. The
 * adapter field is public, so code that binds the row can pass the images, groups and counts to it
 * through addData.
 */
package com.zalrera.android.ui.order.adapter.holder;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.ui.order.adapter.OrderSpecialtyImageAdapter;

public class MyOrderItemSpecialtyHolder extends BaseHolder {
   @Bind(R.id.icon)
   public AppCompatImageView icon;
    @Bind(R.id.type)
    public AppCompatTextView type;
    @Bind(R.id.order_number)
    public AppCompatTextView orderNumber;
    @Bind(R.id.status)
    public AppCompatTextView status;
    @Bind(R.id.container)
    public FrameLayout container;
    @Bind(R.id.size)
    public AppCompatTextView size;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.btn_right)
    public AppCompatButton btn_right;
    @Bind(R.id.btn_left)
    public AppCompatButton btn_left;

    @Bind(R.id.rv)
    public RecyclerView rv;
    /**
     * One adapter per holder that stays with the holder when it is recycled, so each bind must
     * call addData again to replace the previous row's images.
     */
    public OrderSpecialtyImageAdapter orderSpecialtyImageAdapter;
    public MyOrderItemSpecialtyHolder(View itemView) {
        super(itemView);
        // The cast requires the item view's context to be an AppCompatActivity, which the adapter
        // uses to show its image dialog through getSupportFragmentManager.
        orderSpecialtyImageAdapter = new OrderSpecialtyImageAdapter((AppCompatActivity)itemView.getContext());
        LinearLayoutManager lm = new LinearLayoutManager(itemView.getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        // rv is used right after super(itemView), so the views must already be bound once the
        // superclass constructor returns.
        rv.setLayoutManager(lm);
        rv.setAdapter(orderSpecialtyImageAdapter);
    }
}
