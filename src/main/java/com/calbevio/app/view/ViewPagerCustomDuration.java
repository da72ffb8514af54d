package com.calbevio.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import timber.log.Timber;

/**
 * A ViewPager whose animated page changes take the duration given to setScrollDuration. ViewPager
 * has no setter for it, so its scroller is swapped for one that ignores the duration it is asked
 * for.
 */
public class ViewPagerCustomDuration extends ViewPager {

    private ScrollerCustomDuration mScroller;

    public ViewPagerCustomDuration(Context context) {
        super(context);
        postInitViewPager();
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    private void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (Exception e) {
            // The pager keeps its own scroller and durations.
            Timber.e(e, "Could not set the pager's scroller");
        }
    }

    /**
     * Takes effect from the next animated page change. Without the swapped scroller it does
     * nothing.
     */
    public void setScrollDuration(int scrollDurationMillis) {
        if (mScroller != null) {
            mScroller.mScrollDuration = scrollDurationMillis;
        }
    }

    private static class ScrollerCustomDuration extends Scroller {

        /**
         * Negative until set, and then the pager's own durations are kept.
         */
        int mScrollDuration = -1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration >= 0 ? mScrollDuration : duration);
        }
    }
}
