/*
 * All timing goes through one Runnable on a main-looper Handler. schedule posts it after interval
 * ms only while auto-scroll is on, no touch is in progress and the view is attached. Each run
 * moves one page and calls schedule again, and touch, attach and detach events cancel or re-post
 * it, so at most one run is pending.
 */
package com.lansarel.common.custom.autoscroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager that, once startAutoScroll is called, moves to the next page every interval ms and
 * from the last page back to the first. A touch pauses it until the finger lifts.
 * setScrollDurationFactor stretches the page-change animation.
 */
public class AutoScrollViewPager extends ViewPager {
  public static final long DEFAULT_INTERVAL = 1500;

  private long interval = DEFAULT_INTERVAL;

  private boolean autoScroll = false;

  private boolean touchPaused = false;

  @Nullable
  private DurationScroller scroller;

  private final Handler handler = new Handler(Looper.getMainLooper());

  private final Runnable scrollOnce = new Runnable() {
    @Override
    public void run() {
      PagerAdapter adapter = getAdapter();
      int count = adapter == null ? 0 : adapter.getCount();
      // With fewer than two pages nothing moves, but the run is still rescheduled, so pages
      // supplied later start moving.
      if (count > 1) {
        int next = getCurrentItem() + 1;
        // Wraps to the start: with 3 pages and item 2 showing, next is 3, which is not below the
        // count, so page 0 is shown.
        setCurrentItem(next >= count ? 0 : next, true);
      }
      schedule();
    }
  };

  public AutoScrollViewPager(@NonNull Context context) {
    this(context, null);
  }

  public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    try {
      // ViewPager has no setter for its scroller; the page-change duration is only reachable
      // through its private field.
      Field field = ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      // sInterpolator is static, hence get(null); reusing it keeps ViewPager's usual easing, and
      // only the duration changes.
      Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
      interpolator.setAccessible(true);
      scroller = new DurationScroller(context, (Interpolator) interpolator.get(null));
      field.set(this, scroller);
    } catch (Exception e) {
      scroller = null;
    }
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    // A run already posted keeps its old delay; the new interval applies from the next schedule.
    this.interval = interval;
  }

  public void setScrollDurationFactor(double factor) {
    if (scroller != null) {
      scroller.factor = factor;
    }
  }

  public void startAutoScroll() {
    autoScroll = true;
    schedule();
  }

  public void stopAutoScroll() {
    autoScroll = false;
    handler.removeCallbacks(scrollOnce);
  }

  private void schedule() {
    // Removing first means repeated starts or events never queue a second run, which would double
    // the pace.
    handler.removeCallbacks(scrollOnce);
    if (autoScroll && !touchPaused && isAttachedToWindow()) {
      handler.postDelayed(scrollOnce, interval);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      touchPaused = true;
      handler.removeCallbacks(scrollOnce);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      touchPaused = false;
      // Resuming waits a full interval from the lift, not the time that was left before the touch.
      schedule();
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    schedule();
  }

  @Override
  protected void onDetachedFromWindow() {
    // autoScroll stays set, so onAttachedToWindow resumes scrolling when the view returns.
    handler.removeCallbacks(scrollOnce);
    super.onDetachedFromWindow();
  }

  private static final class DurationScroller extends Scroller {
    double factor = 1.0;

    DurationScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // For example, a factor of 2.0 turns a 250 ms page change into 500 ms; the product is
      // truncated to an int.
      super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
    }
  }
}
