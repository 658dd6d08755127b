/*
 * Launches from a menu host: launchMenuIntent packs the activity, intent and type into
 * dispatchLaunch, whose one branch uses only the activity to open the membership summary through
 * ActivityLauncher7.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentLauncher2 implements MenuLauncher
{

	public final MenuHost host;

	public MenuIntentLauncher2(MenuHost paramHomeMenuFragment)
	{
		host = paramHomeMenuFragment;
	}

	@Override
	public void launchMenuIntent(Activity paramAppCompatActivity, Intent paramIntent, MenuHost.MenuItentType paramDialogType)
	{
		dispatchLaunch(375363, new Object[] { paramAppCompatActivity, paramIntent, paramDialogType});
	}
	private Object dispatchLaunch(int eventType, Object... args) {
		// The branch is picked by the code's remainder against a divisor built from
		// MersenneRandom.nextInt(); other remainders do nothing and return null.
		switch (eventType % (0x586C8949 ^ MersenneRandom.nextInt()))
		{
			case 11463:
				Activity paramAppCompatActivity = (Activity)args[0];
				Intent paramIntent = (Intent)args[1];
				MenuHost.MenuItentType paramDialogType = (MenuHost.MenuItentType)args[2];

				ActivityLauncher7.openMembershipSummary(paramAppCompatActivity);
				break;
		}
		return null;
	}

	@Override
	public Object dispatch(int eventType, Object... args)
	{
		return dispatchLaunch(eventType, args);
	}
}
