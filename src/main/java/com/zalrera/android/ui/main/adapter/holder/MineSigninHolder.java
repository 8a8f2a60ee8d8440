/*
 * Holds a block of ten views: a container frame, four frames, an order row and four count labels.
 * The constructor starts all four labels hidden, so other code must make a label visible before
 * its count can show.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;

public class MineSigninHolder extends BaseHolder {
    @Bind(2131624118)
    public FrameLayout lv;
    @Bind(R.id.lv_one)
    public FrameLayout lvOne;
    @Bind(R.id.lv_two)
    public FrameLayout lvTwo;
    @Bind(R.id.lv_three)
    public FrameLayout lvThree;
    @Bind(R.id.lv_four)
    public FrameLayout lvFour;

    @Bind(R.id.rlt_my_order)
    public RelativeLayout rltMyOrder;
    @Bind(R.id.tv_payable_amount)
    public TextView tvPayableAmount;
    @Bind(R.id.tv_inspection_amount)
    public TextView tvInspectionAmount;
    @Bind(R.id.tv_comment_amount)
    public TextView tvCommentAmount;
    @Bind(R.id.tv_after_amount)
    public TextView tvAfterAmount;

    public MineSigninHolder(View itemView) {
        super(itemView);
        // INVISIBLE keeps each label's space in the layout, so the frames do not shift when a
        // count is shown later. These calls need super to have bound the labels, or they hit null.
        tvCommentAmount.setVisibility(View.INVISIBLE);
        tvInspectionAmount.setVisibility(View.INVISIBLE);
        tvPayableAmount.setVisibility(View.INVISIBLE);
        tvAfterAmount.setVisibility(View.INVISIBLE);
    }
}
