/*
 * A ViewPager meant to sit inside a scrolling list, which feeds every touch event to a
 * GestureDetector as well as to its own handler. The detector callbacks decide whether the parent
 * may intercept the gesture. Small vertical scroll steps and fast, long horizontal flings keep the
 * parent out, and any other fling lets it back in. A single tap reports the current page index to
 * an optional listener.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.ui.TabListener;

public class ListViewItemViewPager extends ViewPager implements GestureDetector.OnGestureListener {

    public static final int swipeDistanceThreshold = 120;
    public static final int swipeVelocityThreshold = 200;
    public static final int tapSlop = 30;
    public static final int maxSwipeVelocity = 250;
    public Context context;
    public GestureDetector gestureDetector;
    public TabListener singleTabUpListener;

    public ListViewItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        gestureDetector = new GestureDetector(this.context, this);
    }

    public ListViewItemViewPager(Context context) {
        super(context);
        this.context = context;
        gestureDetector = new GestureDetector(this.context, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean value = super.onTouchEvent(event);
        // The pager consumes the event first, and its result is returned; the detector only
        // observes the event and its result is ignored.
        gestureDetector.onTouchEvent(event);
        return value;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if(singleTabUpListener != null) {
            // Reports the page shown at the moment the finger lifts.
            singleTabUpListener.onSingleTabUp(getCurrentItem());
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // 세로 이동이 작으면 부모가 터치를 가로채지 않도록 한다.
        if (Math.abs(distanceY) < tapSlop) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            // For example, a start x of 400 and an end x of 250 give 150, which exceeds 120; with
            // a velocityX of -900 px/s, the absolute value 900 exceeds 200, so the parent is
            // blocked.
            if (e1.getX() - e2.getX() > swipeDistanceThreshold && Math.abs(velocityX) > swipeVelocityThreshold) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e2.getX() - e1.getX() > swipeDistanceThreshold && Math.abs(velocityX) > swipeVelocityThreshold) {
                this.getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                // Slow or short flings hand interception back to the parent.
                this.getParent().requestDisallowInterceptTouchEvent(false);
            }

        }
        return false;
    }

    public void setSingleTabUpListener( TabListener listener) {
        this.singleTabUpListener = listener;
    }

    public TabListener getSingleTabUpListener() {
        return this.singleTabUpListener;
    }

}
