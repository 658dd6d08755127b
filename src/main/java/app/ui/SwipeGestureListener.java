package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Classifies flings on a list item view as left or right swipes and single taps as item clicks,
 * reporting the stored position to the matching listener.
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Distance limits are in dp and are scaled by display density when used; the velocity limit
     * compares raw velocity and is not scaled.
     */
    public static final int MAX_OFF_PATH = 320;
    public static final int MIN_SWIPE_DISTANCE = 60;
    public static final int MIN_SWIPE_VELOCITY = 100;
    public OnItemClickListener clickListener;
    public int position;
    public OnSwipeListener swipeListener;
    public View view;

    public SwipeGestureListener(OnSwipeListener swipeListener, OnItemClickListener clickListener, View view, int position) {
        this.swipeListener = swipeListener;
        this.clickListener = clickListener;
        this.view = view;
        this.position = position;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        if (this.swipeListener != null) {
            float f3 = this.view.getResources().getDisplayMetrics().density;
            try {
                // Vertical drift over 320 dp rejects the gesture as a horizontal swipe; at density
                // 2, anything past 640 px is rejected.
                if (Math.abs(motionEvent.getY() - motionEvent2.getY()) > 320.0f * f3) {
                    return false;
                }
                // Start X minus end X over 60 dp, with horizontal speed above 100, means the
                // finger moved left.
                if (motionEvent.getX() - motionEvent2.getX() > 60.0f * f3 && Math.abs(f) > 100.0f) {
                    this.swipeListener.onSwipe(OnSwipeListener.Direction.RightToLeft, this.position);
                    return true;
                } else if (motionEvent2.getX() - motionEvent.getX() <= 60.0f * f3 || Math.abs(f) <= 100.0f) {
                    return false;
                } else {
                    this.swipeListener.onSwipe(OnSwipeListener.Direction.LeftToRight, this.position);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        OnItemClickListener listener = this.clickListener;
        if (listener == null) {
            return false;
        }
        int i = this.position;
        // A position of -1 marks no valid item, so the tap is not consumed.
        if (i == -1) {
            return false;
        }
        listener.onClickItem(i);
        return true;
    }
}
