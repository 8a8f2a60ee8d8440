/*
 * Lays text options out left to right in rows, wrapping when the next one would pass the width,
 * and keeps at most one checked. addItem builds each option as a TextView whose text color and
 * frame follow its selected state. A tap goes through the shared listener into setItemChecked,
 * which moves the selection and informs the listener. onMeasure and onLayout both run flow over
 * the children, the first for height and the second to place them, so their rows agree only while
 * both use the same width.
 */
package com.zalrera.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrera.android.R;

// Stands in for the app's option group: text options laid out in as many lines as they need; a tap
// checks one option (unchecking the others) and tells the OnItemCheckedListener.
public class MultiLineRadioGroup extends ViewGroup {
    /**
     * 8 dp in pixels: the space between options and between rows, and the base for padding, corner
     * radius and stroke.
     */
    private final int gap;
    private final int accent;
    /**
     * Index of the checked child, or -1 when none is checked.
     */
    private int checked = -1;
    private OnItemCheckedListener listener;

    /**
     * One listener is shared by every option; it finds the tapped option's index from its position
     * among the children.
     */
    private final OnClickListener click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            setItemChecked(indexOfChild(v));
        }
    };

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
        accent = getResources().getColor(R.color.colorPrimary);
    }

    public void addItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(13);
        // Horizontal padding is 1.5 × gap and vertical padding is 0.5 × gap, for example 36 and 12
        // px when gap is 24 (density 3).
        item.setPadding(gap * 3 / 2, gap / 2, gap * 3 / 2, gap / 2);
        // The selected entry must come first, because the first matching state set wins and the
        // empty set matches everything.
        item.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{accent, 0xff333333}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, frame(accent));
        background.addState(new int[]{}, frame(0xffcccccc));
        item.setBackground(background);
        item.setOnClickListener(click);
        addView(item);
    }

    public void setItemChecked(int index) {
        // Out-of-range indexes and the already checked one are ignored, so tapping the checked
        // option neither unchecks it nor fires the listener again.
        if (index < 0 || index >= getChildCount() || index == checked) {
            return;
        }
        // This guards against checked pointing past the current children.
        if (checked >= 0 && checked < getChildCount()) {
            getChildAt(checked).setSelected(false);
        }
        checked = index;
        getChildAt(index).setSelected(true);
        if (listener != null) {
            // Fires only on a change, and always with true; no uncheck is ever reported.
            listener.onItemChecked(this, index, true);
        }
    }

    /** The checked option's index, or an empty array when none is checked. */
    public int[] getCheckedItems() {
        return checked < 0 ? new int[0] : new int[]{checked};
    }

    public void setOnCheckChangedListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    /**
     * Outline only, with no fill. The stroke is gap/8 but at least 1 px, and the corner radius is
     * gap/2: 3 and 12 px when gap is 24.
     */
    private GradientDrawable frame(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(gap / 2);
        d.setStroke(Math.max(1, gap / 8), color);
        return d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width gives a huge limit, so all options fit in one row; otherwise the
        // width is the spec size minus horizontal padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE >> 2
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Children are measured first because flow reads their measured sizes; AT_MOST lets a long
        // option shrink to the row width.
        measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        int height = flow(width, false) + getPaddingTop() + getPaddingBottom();
        // getDefaultSize takes the spec size for AT_MOST and EXACTLY, so the group fills the
        // offered width rather than hugging its options.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the options left to right, wrapping at width; returns the height they take. */
    private int flow(int width, boolean layout) {
        int x = 0, y = 0, line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A row breaks only after its first option, so an option wider than width still gets a
            // row. Example: width 300, options 120 px, gap 24 gives x = 0, then 144 (fits at 264),
            // then 288 (408 > 300 wraps), so two options fit per row.
            if (x > 0 && x + w > width) {
                x = 0;
                y += line + gap;
                line = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + gap;
            line = Math.max(line, h);
        }
        // The result is y plus the last row's tallest option, and 0 with no options. For example,
        // two rows 40 px tall with gap 24 give 104.
        return y + line;
    }
}
