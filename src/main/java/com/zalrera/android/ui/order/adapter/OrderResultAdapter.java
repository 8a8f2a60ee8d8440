/*
 * Backs a payment-result list in which position 0 is a header and the other positions show deals
 * from the base load-more adapter, shifted down by one. setResult stores a status and a price and
 * then rebinds only the header. Status 2 selects the success view, which links to the orders
 * screen and to a share event; any other status selects the failure view. Deal rows send their
 * taps back to onItemClick, which opens the detail screen. Their cart and collect buttons post bus
 * events through AddCarClickListener and CollectClickListener.
 */
package com.zalrera.android.ui.order.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.order.MyOrderActivity;
import com.zalrera.android.ui.order.PayOrderActivity;
import com.zalrera.android.ui.order.adapter.holder.OrderResultHeaderHolder;
import com.zalrera.android.ui.order.event.RedShareEvent;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.specialty.adapter.holder.SpecialtyListHolder;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;
import com.zalrera.base.activity.ActivityStack;

import de.greenrobot.event.EventBus;

public class OrderResultAdapter extends BaseLoadMoreAdapter<Local.DealDTO> implements OnItemClickListener{
    Activity mActivity = null;
    /**
     * View type reserved for position 0. Both creation and binding treat every other view type as
     * a deal row.
     */
    private static final int TYPE_HEADER = 1;
    private Local mLocal;
    /**
     * Starts at -1, so until setResult runs the header shows the failure view. Only 2 counts as
     * success.
     */
    private int status = -1;
    private String price;
    public OrderResultAdapter(Activity activity){
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        // The header is always counted on top of the base count. With no deals the count is
        // exactly 1, so only the header shows. With n deals, positions 1..n map to items 0..n-1.
        return getItemSize() == 0 ? 1 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is forced to the header type, and every other position keeps the type the
        // base adapter reports.
        return position == 0 ? TYPE_HEADER : super.getItemViewType(position);
    }

    public boolean isSingleRow(int position) {
        // True only for the header position.
        return position==0;
    }
    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                OrderResultHeaderHolder ohh = (OrderResultHeaderHolder) holder;
                // The price string is shown as stored, followed by 元. Before setResult it is null,
                // and string concatenation prints it as "null元".
                ohh.price.setText(price+"元");
                // Only status 2 gives the success view; every other value, including the initial
                // -1, falls to the failure view.
                switch (status){
                    case 2:
                        ohh.tvResult.setText("支付成功");
                        ohh.ivResult.setImageResource(R.mipmap.img_pay_success);
                        ohh.tvResultHint.setText(R.string.pay_success_hint);
                        ohh.tvMyOrder.setVisibility(View.VISIBLE);
                        ohh.tvMyOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Finishes any open PayOrderActivity and this activity, then
                                // starts MyOrderActivity from mActivity.
                                ActivityStack.getInstance().finishByClass(PayOrderActivity.class);
                                ActivityStack.getInstance().finishActivity(mActivity);
                                ActivityNavigator.start(mActivity, MyOrderActivity.class);
                            }
                        });
                        ohh.tvMyOrderHint.setVisibility(View.VISIBLE);
                        ohh.tvCoupon.setVisibility(View.VISIBLE);
                        ohh.tvCoupon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The coupon button only posts a RedShareEvent; whichever
                                // subscriber receives it decides what happens.
                                EventBus.getDefault().post(new RedShareEvent());
                            }
                        });
                        break;
                    default:
                        ohh.tvResult.setText("支付失败");
                        ohh.ivResult.setImageResource(R.mipmap.img_pay_failed);
                        ohh.tvResultHint.setText(R.string.pay_failed_hint);
                        // A failure hides the two order links that a success bind may have made
                        // visible on this header.
                        ohh.tvMyOrder.setVisibility(View.GONE);
                        ohh.tvMyOrderHint.setVisibility(View.GONE);
                        break;
                }
                break;
            default:
                SpecialtyListHolder holder1 = (SpecialtyListHolder) holder;
                // Deal rows sit one position below their list index because the header occupies
                // position 0.
                Local.DealDTO children = getItem(position - 1);
                // Registers this adapter as the row's click target, so a tap on the row reaches
                // onItemClick.
                holder1.setOnItemClickListener(this);
                // The first entry of FullPathImages is shown. A missing or empty list clears the image.
                if (children.FullPathImages != null && !children.FullPathImages.isEmpty()) {
                    holder1.iv.setImageURI(Uri.parse(children.FullPathImages.get(0)));
                } else {
                    holder1.iv.setImageURI(null);
                }
                holder1.title.setText(children.Title);
                holder1.descri.setText(children.Description);
                // The listeners are created on every bind and hold this row's deal, so a recycled
                // holder does not act on the deal it showed before.
                holder1.ivCar.setOnClickListener(new AddCarClickListener(this,children));
                //original
                holder1.originalPrice.setText("原价¥"+children.OriginalPrice);
                //price
                String price = PriceFormatter.format(children.CurrentPrice);
                String priceKey;
                // The text is the formatted price, then 元, then "/" and the unit only when Unit is
                // not empty. For example, with a formatted price of "12.5" and Unit "kg", priceKey
                // is "12.5元/kg".
                if(TextUtils.isEmpty(children.Unit)) {
                    priceKey = price + "元";
                }else{
                    priceKey = price + "元/"+ children.Unit;
                }
                //label
                if(!TextUtils.isEmpty(children.RecommendPropertyDsc)&& children.RecommendProperty!=0) {
                    // The label shows only when RecommendPropertyDsc is not empty and
                    // RecommendProperty is not 0. Surrounding whitespace is trimmed before
                    // display.
                    holder1.label.setVisibility(View.VISIBLE);
                    holder1.label.setText(children.RecommendPropertyDsc.trim());
                }else {
                    holder1.label.setVisibility(View.GONE);
                }
                //collect button
                holder1.collect.setVisibility(View.GONE);
                holder1.collect.setOnClickListener(new CollectClickListener(this, children));
                SpannableString spannableString = new SpannableString(priceKey);
                // priceKey always starts with price, so the first price.length() characters get
                // the dp18 size and the rest get dp13. For "12.5元/kg", characters 0..4 are large
                // and 4..8 are small.
                spannableString.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.dp18)), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.dp13)), price.length(), priceKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder1.price.setText(spannableString);
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        // The header inflates foot_order_result, and every other view type inflates the specialty
        // list item layout.
        switch (viewType) {
            case TYPE_HEADER:
                View header = LayoutInflater.from(mActivity).inflate(R.layout.foot_order_result, parent, false);
                holder = new OrderResultHeaderHolder(header);
                break;
            default:
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_rv_specialty_list, parent, false);
                holder = new SpecialtyListHolder(view);

        }
        return holder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Deal holders call this method because bind registers this adapter with them. The
        // selected deal's ID is passed to the detail screen under the key "deal_sp_id".
        Bundle bundle = new Bundle();
        // The header takes position 0, so position 1 opens item 0.
        bundle.putInt("deal_sp_id", getItem(position - 1).ID);
        ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
    }

    /**
     * The status and price are read by the header on its next bind, so the header row is redrawn.
     */
    public void setResult(int status, String price){
        this.status = status;
        this.price = price;
        // Only position 0 is notified, so the deal rows are not rebound.
        notifyItemChanged(0);
    }
}
