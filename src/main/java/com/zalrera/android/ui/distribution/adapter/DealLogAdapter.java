/*
 * Paged list adapter for earnings detail rows. The load-more base holds the items and paging,
 * while this class inflates item_deal_log rows and fills the order number, amount and status from
 * each CommissionDTO.
 */
package com.zalrera.android.ui.distribution.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.distribution.adapter.holder.DealLogItemHolder;
import com.zalrera.android.ui.distribution.bean.DealLog.CommissionDTO;

/**
 * 分销 收益明细
 */
public class DealLogAdapter extends BaseLoadMoreAdapter<CommissionDTO>{

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        DealLogItemHolder viewHolder = (DealLogItemHolder) holder;
        CommissionDTO dto = getItem(position);
        // The time is reset on every bind and never taken from the item, so a recycled holder
        // shows no stale time.
        viewHolder.time.setText("");
        viewHolder.orderNum.setText(""+dto.OrderID);
        viewHolder.money.setText(""+dto.CommissionAmout);
        // Status 0 reads waiting for confirmation, 1 confirmed and 2 cancelled; any other value,
        // such as 5, shows a dash placeholder.
        switch(dto.CommissionStatus){
            case 0:
                viewHolder.state.setText("等待确认");
                break;
            case 1:
                viewHolder.state.setText("已确认");
                break;
            case 2:
                viewHolder.state.setText("已取消");
                break;
            default:
                viewHolder.state.setText("--");
                break;
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_log,parent,false);
        return new DealLogItemHolder(view);
    }
}
