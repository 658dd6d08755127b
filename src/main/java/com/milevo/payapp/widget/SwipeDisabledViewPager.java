/*
 * ViewPager whose paging gestures can be turned off by dropping move events before the pager
 * handles them. swipeEnabled starts as false, so swiping stays off until setSwipeEnabled(true) is
 * called. While swiping is off, down, up and other non-move events still reach the pager.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; while disabled, move events are ignored.
 */
public class SwipeDisabledViewPager extends ViewPager {

    public boolean swipeEnabled;

    public SwipeDisabledViewPager(Context context) {
        super(context);
    }

    public SwipeDisabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        } else {

            // Non-move events still pass through the pager's intercept logic. If the pager would
            // intercept, the event goes to its touch handling as well. Returning false lets child
            // views keep receiving the touch.
            if(event.getActionMasked() != MotionEvent.ACTION_MOVE) {
                if(super.onInterceptTouchEvent(event)) {
                    super.onTouchEvent(event);
                }
            }
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (swipeEnabled) {
            return super.onTouchEvent(event);
        } else {

            boolean isCanceled = false;
            // Move events are dropped, so the pager never drags. For any other action, the pager's
            // own result is returned.
            if(event.getActionMasked() != MotionEvent.ACTION_MOVE) {
                isCanceled = super.onTouchEvent(event);
            }

            return isCanceled;
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
