package app.ui;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public final class ScrollToTopRunnable implements Runnable {
    public final MembershipDetailRenewalActivity activity;

    public ScrollToTopRunnable(MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.scrollView.fullScroll(33);
        this.activity.scrollView.smoothScrollTo(0, 0);
    }
}
