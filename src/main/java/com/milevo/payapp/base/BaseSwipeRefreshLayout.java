/*
 * A SwipeRefreshLayout with a red progress indicator that stops taking over a gesture once it
 * moves sideways past the touch slop. It also stops when an optional checker reports that the
 * child can still scroll up, so a refresh can only begin from a pull that is not mostly sideways,
 * with the child at its top. setRefreshListener wraps the caller's listener in a
 * RefreshStopListener together with this layout. dispatch and dispatchStatic route action codes to
 * these methods by the remainder of the code divided by a value computed at call time.
 */
package com.milevo.payapp.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.TopCheckCallback;
import app.ui.MersenneRandom;
import app.ui.RefreshListener5;
import app.ui.RefreshStopListener;
import app.ui.TextDecoder;

public class BaseSwipeRefreshLayout extends SwipeRefreshLayout{
    public static String TAG = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff8e59), (short) (MersenneRandom.nextInt() ^ 0xfffffab3));

    /**
     * X position recorded at the last ACTION_DOWN and compared on each ACTION_MOVE.
     */
    public float downX;
    /**
     * Once true for a gesture it stays true until the next ACTION_DOWN, so interception stays off
     * for the rest of that gesture.
     */
    public boolean isDragging;
    public int touchSlop;

    public TopCheckCallback childScrollChecker;

    public BaseSwipeRefreshLayout(Context context) {
        super(context);
        setupRefresh();
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRefresh();
    }

    private void setupRefresh(){
        setColorSchemeColors(Color.RED);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Touch slop in pixels, scaled for this screen's density by ViewConfiguration.
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MotionEvent e = MotionEvent.obtain(ev);
                downX = e.getX();
                isDragging = false;

                if(childScrollChecker != null) {
                    // If the child can still scroll up, the gesture is marked as dragging and the
                    // break falls through to return false, leaving the touch to the child.
                    if(childScrollChecker.canScrollUp()){
                        isDragging = true;
                        break;
                    }
                }
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance counts. With a slop of 24 px, a move 30 px sideways
                // marks the gesture as dragging and stops interception, while a move of 10 px
                // sideways defers to the parent logic.
                float xDiff = Math.abs(ev.getX() - downX);
                if (isDragging || xDiff > touchSlop) {
                    isDragging = true;
                } else {
                    return super.onInterceptTouchEvent(ev);
                }

                break;
            default:
                return super.onInterceptTouchEvent(ev);
        }
        // Reached only for a gesture marked as dragging, so this layout does not intercept it.
        return false;
    }

    public void setRefreshListener(RefreshListener5 i){
        setOnRefreshListener(new RefreshStopListener(this, i));
    }

    public static String getLogTag() {
        return (String) dispatchStatic(266911);
    }

    public static Object dispatchStatic(int act, Object... p) {
        switch ((act) % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 51:
                return TAG;
            default:
                return null;
        }
    }

    public Object dispatch(int act, Object... p) {
        switch ((act) % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 25:
                RefreshListener5 listener = (RefreshListener5)p[0];
                setRefreshListener(listener);
                break;
            case 55:
                setupRefresh();
                break;
            case 56:
                MotionEvent event = (MotionEvent) p[0];
                return onInterceptTouchEvent(event);
        }
        return null;
    }
}
