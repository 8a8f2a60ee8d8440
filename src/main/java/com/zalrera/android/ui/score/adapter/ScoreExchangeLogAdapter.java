/*
 * Binds each ScoreExchange.ScoreExchangeDTO of a paged list to a ScoreExchangeLogHolder cell from
 * cell_holder_score_exchange, showing the order number, a status, the product name, quantity with
 * points, and the first image. Item count and view types come straight from BaseLoadMoreAdapter,
 * so each row maps to one item with no header offset.
 */
package com.zalrera.android.ui.score.adapter;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.score.adapter.holder.ScoreExchangeLogHolder;
import com.zalrera.android.ui.score.bean.ScoreExchange;

public class ScoreExchangeLogAdapter extends BaseLoadMoreAdapter<ScoreExchange.ScoreExchangeDTO> implements OnItemClickListener {

    AppCompatActivity activity;

    public ScoreExchangeLogAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the base count unchanged, unlike ScoreShopListAdapter, which adds a header row.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        ScoreExchangeLogHolder holder1 = (ScoreExchangeLogHolder) holder;

        ScoreExchange.ScoreExchangeDTO item = getItem(position);
        holder1.number.setText("兑换单号：" + item.getID());

        // A true isHasExchanged shows "已兑换" (exchanged); anything else shows "待发货" (awaiting
        // shipment).
        if (item.isHasExchanged())
            holder1.status.setText("已兑换");
        else
            holder1.status.setText("待发货");
        holder1.title.setText(item.getScoreProductName());
        // The score view is emptied because the points are shown in the price line instead.
        holder1.score.setText("");
        // Quantity and points are joined into one line, e.g. number 2 and score 300 give "2 件
        // 300积分".
        holder1.price.setText(item.getNumber() + " 件 " + item.getScore() + "积分");
        // A null or empty image path skips Uri parsing, and the logo is then cleared so a recycled
        // cell keeps no old image.
        if (!TextUtils.isEmpty(item.getFirstImage())) {
            holder1.logo.setImageURI(Uri.parse(item.getFirstImage()));
        } else {
            holder1.logo.setImageURI(null);
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_holder_score_exchange, parent, false);
        return new ScoreExchangeLogHolder(view);
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
