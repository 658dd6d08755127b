/*
 * Pull-to-refresh listener for the membership detail screen. Each swipe asks the activity to
 * reload through requestPage(false, false).
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipRefreshListener3
    implements SwipeRefreshLayout.OnRefreshListener {

  public final MembershipDetailActivity activity;

  public MembershipRefreshListener3(MembershipDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.requestPage(false, false);
  }
}
