/*
 * Shows a BannerAdapter's pages in a ViewPager with a row of dots over its bottom edge, and turns
 * the pages by itself once beginPlay() is called. The next runnable moves one page on and reposts
 * itself. Every call that posts it first removes any pending one, so at most one tick waits at a
 * time. Once set, playing stays true, so a released touch or a reattach resumes the timer. Dots
 * follow page changes through the adapter's getPositionForIndicator, but their number is set
 * separately with setDotNum.
 */
package com.zalrera.base.opensource.pagers.banner;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

// Stands in for the app's image banner: a ViewPager over a BannerAdapter with dots at the bottom;
// after beginPlay() it moves to the next page by itself every interval, pausing while touched.
public class SliderBanner extends FrameLayout {
    private final ViewPager pager;
    private final Dots dots;
    private BannerAdapter adapter;
    private ViewPager.OnPageChangeListener listener;
    private int interval = 3000;
    private boolean playing;
    private boolean manualScroll = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                // With 3 pages, 0→1 and 1→2 scroll smoothly, while from page 2 the item is 3, so
                // it jumps to 0 without animation; the tick still reposts itself with one page or
                // no adapter.
                int item = pager.getCurrentItem() + 1;
                pager.setCurrentItem(item < count ? item : 0, item < count);
            }
            postDelayed(this, interval);
        }
    };

    public SliderBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                // With manualScroll false the pager neither intercepts nor handles drags, so
                // swipes don't move pages but child views still get their touches.
                return manualScroll && super.onInterceptTouchEvent(e);
            }

            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return manualScroll && super.onTouchEvent(e);
            }
        };
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new Dots(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Lifts the dots twice their own size (12 dp) above the banner's bottom edge.
        lp.bottomMargin = dots.size * 2;
        addView(dots, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are only selected once an adapter is set; the adapter maps the page to its
                // dot index.
                dots.setSelected(adapter.getPositionForIndicator(position));
            }
        });
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    public void setDotNum(int num) {
        dots.setNum(num);
        // The caller sets the dot count, not the adapter, and setNum rebuilds every dot fully
        // opaque, so the current page's dot is selected again.
        dots.setSelected(adapter == null ? 0 : adapter.getPositionForIndicator(pager.getCurrentItem()));
    }

    /** Milliseconds between two pages while playing. */
    public void setTimeInterval(int interval) {
        this.interval = interval;
        // A running timer restarts, so the new interval counts from now.
        if (playing) {
            beginPlay();
        }
    }

    public void beginPlay() {
        playing = true;
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    /** False: the user can't swipe the pages (they still take clicks). */
    public void setManualScroll(boolean manualScroll) {
        this.manualScroll = manualScroll;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (this.listener != null) {
            // Only the caller's previous listener is replaced; the dots listener added in the
            // constructor stays attached.
            pager.removeOnPageChangeListener(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            pager.addOnPageChangeListener(listener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch pauses the timer; lifting or cancelling resumes it with a full interval, but
            // only after beginPlay.
            removeCallbacks(next);
        } else if (playing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            beginPlay();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            beginPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // playing is kept, so onAttachedToWindow restarts the timer if the banner is attached
        // again.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    static class Dots extends LinearLayout implements PagerIndicator {
        final int size = (int) (6 * getResources().getDisplayMetrics().density);
        private int current;
        private int total;

        Dots(Context context) {
            super(context);
        }

        @Override
        public int getCurrentIndex() {
            return current;
        }

        @Override
        public int getTotal() {
            return total;
        }

        @Override
        public void setNum(int num) {
            total = num;
            removeAllViews();
            for (int i = 0; i < num; i++) {
                ShapeDrawable dot = new ShapeDrawable(new OvalShape());
                dot.getPaint().setColor(0xffffffff);
                View view = new View(getContext());
                view.setBackground(dot);
                LayoutParams lp = new LayoutParams(size, size);
                lp.setMargins(size / 2, 0, size / 2, 0);
                addView(view, lp);
            }
            // One page or none hides the dots.
            setVisibility(num > 1 ? VISIBLE : GONE);
        }

        @Override
        public void setSelected(int index) {
            current = index;
            for (int i = 0; i < getChildCount(); i++) {
                // The selected dot is opaque and the rest 40% alpha; an index outside the range
                // leaves all of them dim.
                getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
            }
        }
    }
}
