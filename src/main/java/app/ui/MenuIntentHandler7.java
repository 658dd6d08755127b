/*
 * Menu launcher whose handling case opens the home screen from the invoking activity and ignores
 * the intent and menu type it receives. launch and dispatch both go through handleMenuIntent. That
 * method picks its case from the op code modulo a seed-derived value, and every path through it
 * returns null.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler7 implements MenuLauncher {

	public final MenuHost menuNavigator;

	public MenuIntentHandler7(MenuHost menuNavigator) {
		this.menuNavigator = menuNavigator;
	}

	private Object handleMenuIntent(int op, Object ... args) {
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {

			case 11463:
				{
					Activity invoker = (Activity) args[0];
					Intent intent = (Intent) args[1];
					MenuHost.MenuItentType type_ext = (MenuHost.MenuItentType) args[2];
					HomeNavigator.openHomeScreen(invoker);
					return null;
				}

			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int op, Object ... args) {
		return handleMenuIntent(op, args);
	}

	@Override
	public void launch(Activity invoker, Intent intent, MenuHost.MenuItentType type_ext) {
		handleMenuIntent(848433, invoker, intent, type_ext);
	}
}
