/*
 * Lists refund reasons from a string array resource for OrderRefundActivity, recycling row views
 * through a holder stored as each view's tag.
 */
package com.zalrera.android.ui.order;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrera.android.R;

class RefundReasonAdapter extends BaseAdapter {
    final OrderRefundActivity activity;

    private String[] items = null;

    public RefundReasonAdapter(OrderRefundActivity activity, Context context) {
        super();
        this.activity = activity;
        // The array is read once here; an empty array gives a count of 0 and no rows.
        items = context.getResources().getStringArray(R.array.order_refund_reason);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows can only be told apart by position, not by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String label = (String) getItem(position);
        RefundReasonViewHolder holder;
        // A new row is inflated only when no recycled view is given; a recycled view reuses the
        // holder saved in its tag.
        if (convertView == null) {
            holder = new RefundReasonViewHolder(activity);
            convertView = activity.getLayoutInflater().inflate(R.layout.list_item_fitting_item, parent, false);
            holder.textView = (AppCompatTextView) convertView.findViewById(R.id.tv_fitting_item);
            convertView.setTag(holder);
        }
        else {
            holder = (RefundReasonViewHolder) convertView.getTag();
        }
        holder.textView.setText(label);
        // The text view's tag holds the row position, so getTag on it returns the row index.
        holder.textView.setTag(position);

        return convertView;
    }
}
