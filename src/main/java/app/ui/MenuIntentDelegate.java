/*
 * Handles a menu launch request by opening the membership intro screen. launchMenuIntent and
 * dispatch share a private op-code method, and only the activity is passed on to
 * ActivityLauncher7.openMembershipIntro.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentDelegate implements MenuLauncher {
    public final MenuHost menu;

    public MenuIntentDelegate(MenuHost menu) {
        this.menu = menu;
    }

    private Object startMenu(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                // args must hold an Activity, an Intent and a MenuItentType in that order, or
                // these casts throw.
                MenuHost.MenuItentType menuIntentTypeExt = (MenuHost.MenuItentType) args[2];
                ActivityLauncher7.openMembershipIntro(activity);
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return startMenu(op, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        startMenu(824173, activity, intent, menuIntentTypeExt);
    }
}
