/*
 * Handles an empty-state event for TargetCouponListFragment2 by hiding the fragment's empty view
 * and, when allowed, starting a refresh. The reported status is not read, so every status gets the
 * same handling.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStateListener4 implements EmptyStatusHandler {

  public final TargetCouponListFragment2 host;

  public EmptyStateListener4(TargetCouponListFragment2 host) {
    this.host = host;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 7092:
        {
          EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) os[0];
          BaseCouponListFragment1.changeVisible(host.emptyView, false);
          // A refresh starts only when none is running and a presenter exists, so repeated events
          // don't stack loads.
          if (!host.isRefreshing() && host.presenter != null) {
            host.onRefresh();
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
    handleEvent(1183702, status);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
