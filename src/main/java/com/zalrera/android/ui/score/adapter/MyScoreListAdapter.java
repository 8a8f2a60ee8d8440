/*
 * Binds each UserScore.UserScoreDTO of a paged list to a MyScoreListHolder cell inflated from
 * cell_holder_my_score, showing the entry's date, its description and its signed point change.
 */
package com.zalrera.android.ui.score.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.score.adapter.holder.MyScoreListHolder;
import com.zalrera.android.ui.score.bean.UserScore;

public class MyScoreListAdapter extends BaseLoadMoreAdapter<UserScore.UserScoreDTO> {

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {

        MyScoreListHolder holder1 = (MyScoreListHolder) holder;

        UserScore.UserScoreDTO item = getItem(position);
        holder1.time.setText(item.getCreateDate());

        // A null or empty Info shows a dash placeholder, so the title never renders blank.
        if (TextUtils.isEmpty(item.Info)) {
            holder1.title.setText("——");
        } else {
            holder1.title.setText(item.Info);
        }

        // Only positive values get an explicit plus sign, e.g. 5 shows "+5"; zero and negatives
        // use plain conversion, so -3 shows "-3" and 0 shows "0".
        if (item.Number > 0) {
            holder1.score.setText("+" + item.Number);
        } else {
            holder1.score.setText("" + item.Number);
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_holder_my_score, parent, false);
        return new MyScoreListHolder(view);
    }
}
