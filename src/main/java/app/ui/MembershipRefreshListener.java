/*
 * Swipe-to-refresh listener that calls dispatch with a fixed key on each refresh gesture. Its
 * matching case calls the static MembershipDetailRenewalActivity.refresh on the activity given at
 * construction, and other keys do nothing. Which case runs depends on the key modulo a value from
 * MersenneRandom.nextInt().
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public final class MembershipRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MembershipDetailRenewalActivity activity;

    public MembershipRefreshListener(MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        dispatch(869562, new Object[0]);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8332:
                MembershipDetailRenewalActivity.refresh(this.activity);
                return null;
            default:
                return null;
        }
    }
}
