/*
 * Scrolls the renewal detail screen's scroll view back to its top when run.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public final class ScrollToTopRunnable implements Runnable {
    public final MembershipDetailRenewalActivity activity;

    public ScrollToTopRunnable(MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 33 is View.FOCUS_UP, so fullScroll jumps to the top and moves focus there; the smooth
        // scroll to (0, 0) then leaves the offset at the origin.
        this.activity.mScrollView.fullScroll(33);
        this.activity.mScrollView.smoothScrollTo(0, 0);
    }
}
