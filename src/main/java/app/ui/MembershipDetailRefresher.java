/*
 * Runnable that resets the membership detail activity, hides its empty state and, when
 * refreshRequired is set, stops its loading indicator. It holds both values fixed from
 * construction.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailRefresher implements Runnable {
    public final MembershipDetailActivity activity;
    public final boolean refreshRequired;

    public MembershipDetailRefresher(MembershipDetailActivity activity, boolean refreshRequired) {
        this.activity = activity;
        this.refreshRequired = refreshRequired;
    }

    private Object dispatchRefresh(int i, Object... args) {
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 9610:
                // The reset and the empty-state hide always run together in this order. Stopping
                // the loader is conditional and comes last.
                activity.resetState();
                activity.hideEmptyState();

                // With refreshRequired false, the activity's loading state is left as it was.
                if (refreshRequired) {
                    activity.stopLoading();
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRefresh(822320);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchRefresh(opcode, args);
    }
}
