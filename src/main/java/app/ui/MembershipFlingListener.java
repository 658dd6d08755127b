package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

/**
 * Turns vertical flings and scrolls into calls to
 * MembershipDetailRenewalActivity.animateScrollToTop on the owner's activity. A fling faster than
 * 1000 either way, or a scroll step beyond owner.threshold, picks the first boolean by direction.
 * The two handlers test opposite signs for the same direction, because GestureDetector gives
 * scroll distance and fling velocity opposite signs for the same finger motion.
 */
public class MembershipFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final SwipeGestureTouchListener owner;

    public MembershipFlingListener(SwipeGestureTouchListener ownerObj) {
        owner = ownerObj;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (velocityY > 1000) {
            MembershipDetailRenewalActivity.animateScrollToTop(owner.activity, false, true);
        } else if (velocityY < -1000) {
            MembershipDetailRenewalActivity.animateScrollToTop(owner.activity, true, true);
        }
        // Returning false leaves the fling unconsumed for other handlers.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (distanceY > owner.threshold) {
            MembershipDetailRenewalActivity.animateScrollToTop(owner.activity, true, true);
        } else if (distanceY < -owner.threshold) {
            MembershipDetailRenewalActivity.animateScrollToTop(owner.activity, false, true);
        }

        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
