/*
 * Route handler that opens a coupon detail for an activity, a route string and extras. It
 * delegates to a static link handler and returns that handler's result.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public final class CouponDetailRouteHandler implements ActivityCallback3 {
  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 10885:
        return CouponLinkHandler.openCouponDetail((Activity) args[0], (String) args[1], (Bundle) args[2]);
      default:
        return null;
    }
  }

  @Override
  public final boolean handleRoute(Activity activity, String route, Bundle bundle) {
    // The reduced id must reach the handled case, because a null from call cannot be unboxed to
    // boolean.
    return (Boolean) call(326265, activity, route, bundle);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
