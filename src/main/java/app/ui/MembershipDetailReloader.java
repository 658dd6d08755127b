/*
 * A Runnable that resets the membership detail activity's state and, only when reloadDetail is
 * true, shows its empty state after that reset.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailReloader implements Runnable {

    public final MembershipDetailActivity activity;
    public final boolean reloadDetail;

    public MembershipDetailReloader(MembershipDetailActivity activity, boolean reloadDetail) {
        this.activity = activity;
        this.reloadDetail = reloadDetail;
    }

    @Override
    public void run() {
        activity.resetState();
        if (reloadDetail) {
            activity.showEmptyState();
        }
    }
}
