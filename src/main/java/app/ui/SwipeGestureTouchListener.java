/*
 * Feeds every touch on the membership detail view to a GestureDetectorCompat backed by a
 * MembershipFlingListener and to the activity's scroll view. onTouch sends the view and event to
 * handle under a fixed id and unboxes the Boolean it returns.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public class SwipeGestureTouchListener implements View.OnTouchListener {
    public final MembershipDetailRenewalActivity activity;
    public GestureDetectorCompat gestureDetector;
    public final int swipeVelocity;
    public final int threshold;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 8517:
                View view = (View) args[0];
                MotionEvent motionEvent = (MotionEvent) args[1];
                this.gestureDetector.onTouchEvent(motionEvent);
                // Forwarding the event to the scroll view as well keeps scrolling working while
                // gestures are detected.
                this.activity.mScrollView.onTouchEvent(motionEvent);
                // true marks the event consumed for the touched view.
                return true;
            default:
                return null;
        }
    }

    public SwipeGestureTouchListener(MembershipDetailRenewalActivity activity, int threshold) {
        this.activity = activity;
        this.threshold = threshold;
        // swipeVelocity is fixed at 1000 while threshold comes from the caller; the fling listener
        // is given this listener when it is created.
        this.swipeVelocity = 1000;
        this.gestureDetector = new GestureDetectorCompat(activity, new MembershipFlingListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // If handle returns null for an id whose remainder matches no case, unboxing throws
        // NullPointerException.
        return ((Boolean) handle(93427, view, motionEvent)).booleanValue();
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
