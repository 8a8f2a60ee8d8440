/*
 * Page indicator drawn as a horizontal row of equal-width colored bars, one per page. setNum
 * rebuilds the bars and colors the first as selected. setSelected recolors the old and new bars
 * and records the index. Colors come from the UnderlinePageIndicator styled attributes when
 * inflated from XML, else the defaults below.
 */
package com.zalrera.base.opensource.pagers;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.zalrera.base.R;
import com.zalrera.base.opensource.pagers.banner.PagerIndicator;

public class UnderLineView extends LinearLayoutCompat implements PagerIndicator {
    private int mCurrent = 0;

    private int mTotal = 0;

    /**
     * Fully opaque ARGB colors, kept unless XML attributes override them.
     */
    private int mSelectedColor = 0xff377bee;
    private int mUnSelectedColor = 0xffc5cedb;
    public UnderLineView(Context context) {
        super(context);
    }
    public UnderLineView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        this.setGravity(Gravity.CENTER_HORIZONTAL);
        final TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.UnderlinePageIndicator, 0, 0);
        if (a != null) {
            mSelectedColor = a.getColor(R.styleable.UnderlinePageIndicator_selectedColor, mSelectedColor);
            mUnSelectedColor  = a.getColor(R.styleable.UnderlinePageIndicator_unselectedColor, mUnSelectedColor);
            a.recycle();
        }
    }
    @Override
    public int getCurrentIndex() {
        return this.mCurrent;
    }

    @Override
    public int getTotal() {
        return this.mTotal;
    }


    @Override
    public void setNum(int newNum) {
        // Negative counts are ignored; zero clears all bars.
        if (newNum >= 0) {
            this.mTotal = newNum;
            removeAllViews();
            this.setOrientation(HORIZONTAL);
            for (int i = 0; i < this.mTotal; i++) {
                View view=new View(getContext());
                if(i==0)
                {
                    view.setBackgroundColor(mSelectedColor);
                }
                else{
                    view.setBackgroundColor(mUnSelectedColor);
                }
                // Zero width with weight 1 splits the row evenly: four pages give each bar a
                // quarter of the width at full height.
                LayoutParams lp=new LayoutParams(0,LayoutParams.MATCH_PARENT,1);

                view.setLayoutParams(lp);
                addView(view);
            }


        }
    }

    @Override
    public void setSelected(int position) {
        // Out-of-range positions and reselecting the current bar are no-ops.
        if (position >= 0 && position < this.getChildCount() && this.mCurrent != position) {
            // Unset old selection
            if(mCurrent >= 0 && mCurrent < this.getChildCount()) {
                getChildAt(mCurrent).setBackgroundColor(mUnSelectedColor);
            }

            // Set new selected tab
            getChildAt(position).setBackgroundColor(mSelectedColor);

            this.mCurrent = position;

        }
    }
}
