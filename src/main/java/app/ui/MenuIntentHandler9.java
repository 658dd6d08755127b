/*
 * Handles menu launch requests by opening the payment search screen from the given activity, with
 * launchMenuIntent going through a private switch.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler9 implements MenuLauncher {
    public final MenuHost host;

    public MenuIntentHandler9(MenuHost host) {
        this.host = host;
    }

    private Object dispatchMenu(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                // args must hold an Activity, an Intent and a menu type in that order, or the
                // casts throw ClassCastException.
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType type = (MenuHost.MenuItentType) args[2];
                // The search screen opens from this activity with null in all five of the other
                // arguments.
                ActivityLauncher7.openPaymentSearch(activity, null, null, null, null, null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchMenu(op, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType type) {
        dispatchMenu(496663, activity, intent, type);
    }
}
