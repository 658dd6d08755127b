/*
 * Handles a swipe-to-refresh gesture on the membership coupon list by calling the activity's
 * setLoading with false, and does nothing else.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.coupon.membership.MembershipCouponListActivity;

public class MembershipCouponRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MembershipCouponListActivity activity;

    public MembershipCouponRefreshListener(MembershipCouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.setLoading(false);
    }
}
