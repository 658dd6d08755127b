/*
 * Contract for launching a menu Intent from an Activity with a MenuHost.MenuItentType, plus a
 * generic dispatch; both may throw reflection-related exceptions.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public abstract interface MenuLauncher
{
  public abstract Object dispatch(int paramInt, Object... paramArrayOfObject)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  public abstract void launchMenuIntent(Activity paramActivity, Intent paramIntent, MenuHost.MenuItentType paramMenuIntentTypeExt)
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
