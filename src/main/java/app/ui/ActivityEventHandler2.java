/*
 * Intercepts an activity launch request: its one handled case passes the activity to
 * ActivityLauncher7.openCardList and returns true. Calls go through a private switch whose
 * selector is reduced modulo a seed-derived divisor, and any other case returns null.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ActivityEventHandler2 implements ActivityInterceptor {

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 10885:
        {
          Activity activity = (Activity) os[0];
          String name = (String) os[1];
          Bundle args = (Bundle) os[2];
          ActivityLauncher7.openCardList(activity);
          return true;
        }
      default:
        return null;
    }
  }

  @Override
  public boolean intercept(Activity activity, String name, Bundle args) {
    return (Boolean) handleEvent(496085, activity, name, args);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
