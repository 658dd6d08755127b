/*
 * Gesture listener that shows or hides the scroll-to-top control of the owner's activity based on
 * vertical motion. A fling with velocityY above 1000 hides the control and one below -1000 shows
 * it. A scroll step whose distanceY exceeds the owner's threshold shows the control, and a step
 * below the negative threshold hides it.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipEventListActivity;

public class MembershipSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final MembershipOwner owner;

    public MembershipSwipeListener(MembershipOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (velocityY > 1000.0F) {
            MembershipEventListActivity.setScrollToTopVisibility(owner.activity, false, true);
        } else if (velocityY < -1000.0F) {
            MembershipEventListActivity.setScrollToTopVisibility(owner.activity, true, true);
        }
        // Returns false so the fling is left unconsumed for other handlers.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Steps whose size falls within ±threshold change nothing, which stops small jitters from
        // toggling the control.
        if (distanceY > owner.threshold) {
            MembershipEventListActivity.setScrollToTopVisibility(owner.activity, true, true);
        } else if (distanceY < -owner.threshold) {
            MembershipEventListActivity.setScrollToTopVisibility(owner.activity, false, true);
        }
        // Delegates the return value to the superclass, so this listener does not decide whether
        // the scroll is consumed.
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
