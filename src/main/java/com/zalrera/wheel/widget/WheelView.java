/*
 * Shows an adapter's items as a vertical column, with the current item in a band between two lines
 * at the middle, moved by finger drags and flings. Every movement goes through drag. It adds
 * pixels to offset, and each time offset passes half an item it moves current one step and takes a
 * whole item height back out. So offset stays within half an item of zero except at the ends. A
 * fling and the final settle both run on a Scroller that computeScroll turns into further drag
 * calls, and change tells the listeners each time current moves.
 */
package com.zalrera.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.zalrera.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

// Stands in for the app's picker wheel: the adapter's items in a column that scrolls and flings
// under the finger and settles on one item in the middle; each change of that item goes to the
// listeners.
public class WheelView extends View {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
    private final Scroller scroller;
    /**
     * Row height in pixels: 40 dp, so 40 px at density 1 and 120 px at density 3.
     */
    private final int itemHeight;
    private final int minFling;
    private ArrayWheelAdapter<?> adapter;
    private VelocityTracker tracker;
    private int visibleItems = 5;
    private int current;
    /**
     * Pixel shift of the whole column from its resting place; positive moves the items down.
     */
    private float offset;
    private float lastY;
    /**
     * Scroller y already fed to drag, so each computeScroll passes on only the new distance.
     */
    private int lastFlingY;
    /**
     * True while a finger is down; it keeps computeScroll from settling the column under the
     * finger.
     */
    private boolean touching;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * d);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xffdddddd);
        scroller = new Scroller(context);
        minFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        offset = 0;
        // Keeps current inside the new item range without telling listeners. With 3 items a
        // current of 7 becomes 2. With an empty adapter min gives -1 and max lifts it to 0.
        current = Math.max(0, Math.min(current, count() - 1));
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int index) {
        // Indices outside the adapter leave the wheel as it is.
        if (index < 0 || index >= count()) {
            return;
        }
        scroller.forceFinished(true);
        offset = 0;
        change(index);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void change(int index) {
        int old = current;
        // Set before the listeners run, so getCurrentItem inside a callback already returns the
        // new index; nothing is sent when the index is unchanged.
        current = index;
        if (old != index) {
            for (OnWheelChangedListener listener : listeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, paint.measureText(adapter.getItemText(i).toString()));
        }
        // Width is the widest item's text plus half a row, and height is one row per visible item,
        // so 5 rows of 40 px give 200 px; resolveSize lets the parent's spec cap or replace both.
        setMeasuredDimension(resolveSize((int) widest + itemHeight / 2, widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
        // One extra item beyond each edge is drawn so items sliding in show: with 5 visible, half
        // is 3 and items current-3 to current+3 are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = Math.max(0, current - half); i <= current + half && i < count(); i++) {
            float y = center + (i - current) * itemHeight + offset;
            // far reaches 1 at half rows from the middle, so alpha falls from 255 at the centre to
            // 255*0.3 = 76 three rows away when 5 are visible; setColor comes first because it
            // also resets alpha.
            float far = Math.min(1f, Math.abs(y - center) / (itemHeight * half));
            paint.setColor(i == current ? 0xff333333 : 0xff999999);
            paint.setAlpha((int) (255 * (1f - 0.7f * far)));
            CharSequence text = TextUtils.ellipsize(adapter.getItemText(i), paint, getWidth(), TextUtils.TruncateAt.END);
            // Subtracting half of descent plus ascent (ascent is negative) centres the text's
            // height on y.
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false when disabled or empty lets the touch go to other views.
        if (!isEnabled() || count() == 0) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                scroller.forceFinished(true);
                lastY = e.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(e.getY() - lastY);
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Velocity in pixels per second; the tracker is released here and obtained again
                // on the next touch.
                tracker.computeCurrentVelocity(1000);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                // A fling starts at y 0, so the last fed position is reset to match.
                lastFlingY = 0;
                if (Math.abs(velocity) > minFling) {
                    // Bounds of one row per item in each direction leave room to cross the whole
                    // list; drag clamps at the real ends and stops the fling there.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -itemHeight * count(), itemHeight * count());
                }
                invalidate();
                break;
        }
        return true;
    }

    /** Moves the items by dy pixels; the item nearest the middle becomes the current one. */
    private void drag(float dy) {
        offset += dy;
        int index = current;
        // With 40 px rows, a 50 px drag down from offset 0 exceeds 20, so index drops by one and
        // offset becomes 10.
        while (offset > itemHeight / 2f && index > 0) {
            index--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f && index < count() - 1) {
            index++;
            offset += itemHeight;
        }
        float limit = itemHeight / 2f;
        // At the first or last item the column may show at most half a row of empty space, and a
        // fling that reaches that edge is stopped.
        if (index == 0 && offset > limit || index == count() - 1 && offset < -limit) {
            offset = Math.max(-limit, Math.min(limit, offset));
            scroller.forceFinished(true);
        }
        change(index);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // The scroller's moves go through drag, so a fling changes current step by step just
            // as a finger does.
            drag(y - lastFlingY);
            lastFlingY = y;
            postInvalidateOnAnimation();
        } else if (!touching && offset != 0) {
            lastFlingY = 0;
            // When settling, less than one pixel left is snapped to zero. Otherwise the scroller
            // runs -offset over 200 ms: an offset of 15 is moved 15 px back through drag until the
            // row rests in the band.
            if ((int) offset == 0) {
                offset = 0;
                invalidate();
            } else {
                scroller.startScroll(0, 0, 0, (int) -offset, 200);
                postInvalidateOnAnimation();
            }
        }
    }
}
