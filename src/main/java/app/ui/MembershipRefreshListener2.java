/*
 * Forwards each swipe-to-refresh gesture to MembershipSelfDetailActivity.resetPanel for the held
 * activity, so the refresh work itself lives in that activity's static method.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;

/**
 * @class MembershipRefreshListener2.java
 * @Synopsis Swipe refresh리스너
 */

public class MembershipRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final MembershipSelfDetailActivity activity;

    public MembershipRefreshListener2(MembershipSelfDetailActivity activity) {this.activity = activity;}

    @Override
    public void onRefresh() {
        MembershipSelfDetailActivity.resetPanel(activity);
    }
}
