/*
 * Cart row holder with an image, name, description and price texts, plus, min and del buttons, and
 * a count text, all filled by its binder.
 */
package com.zalrera.android.ui.deal.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class ShoppingCartHolder extends BaseHolder {
    @Bind(R.id.image)
    public SimpleDraweeView image;
    @Bind(R.id.title)
    public AppCompatTextView name;
    @Bind(R.id.description)
    public AppCompatTextView txt;
    @Bind(R.id.price)
    public AppCompatTextView price;
    @Bind(R.id.plus)
    public ImageButton plus;
    @Bind(R.id.min)
    public ImageButton min;
    @Bind(R.id.del)
    public ImageButton del;
    @Bind(R.id.count)
    public TextView count;

    /**
     * A number kept beside the count view. It starts at 0, Java's default, and nothing in this
     * class sets it or ties it to count.
     */
    public int intCount;

    public ShoppingCartHolder(View itemView) {
        super(itemView);
    }
}
