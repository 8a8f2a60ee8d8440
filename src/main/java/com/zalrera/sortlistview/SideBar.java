/*
 * Draws a fixed column of 27 labels, A to Z then #, each in an equal slice of the view's height,
 * and maps a touch's y position to the slice under it. While a finger is down the bar is shaded
 * and the touched label is highlighted. The listener hears each new label once, and the optional
 * text view shows it. Lifting or cancelling clears all three.
 */
package com.zalrera.sortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

// Stands in for the app's letter bar (A to Z, then #): the letter under the finger goes to the
// listener and shows in the text view set with setTextView.
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private int chosen = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 11 scaled pixels, so the labels follow the user's font scale.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? 0xffe8603c : 0xff666666);
            // The baseline sits half of (slot height plus text size) into each slot, roughly
            // centring the label: at height 540 each slot is 20 px, and with 11 px text A's
            // baseline is at 15.5.
            canvas.drawText(LETTERS[i], getWidth() / 2f, h * i + (h + paint.getTextSize()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Back to -1 so no label is highlighted and the next touch, even on the same letter,
            // is reported again.
            chosen = -1;
            setBackgroundColor(0);
            if (textView != null) {
                textView.setVisibility(INVISIBLE);
            }
            invalidate();
            return true;
        }
        setBackgroundColor(0x22000000);
        // Same proportion as drawing: y 100 on a 540 px bar gives 100/540*27 = 5, the F slot.
        // Indices past either end, from a finger dragged beyond the bar, fail the check below and
        // are ignored.
        int index = (int) (e.getY() / getHeight() * LETTERS.length);
        if (index != chosen && index >= 0 && index < LETTERS.length) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }
}
