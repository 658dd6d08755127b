/*
 * Menu launcher that sends each launch request through a key-based dispatcher. Its one case opens
 * the stamps screen from the given activity. The intent and intent type arrive with the call and
 * are cast, but only the activity is used to launch.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuLaunchHandler implements MenuLauncher {
    public final MenuHost menuHost;

    public MenuLaunchHandler(MenuHost menu) {
        this.menuHost = menu;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleLaunch(key, args);
    }

    private Object handleLaunch(int key, Object... args) {
        // the case is picked by the key modulo a runtime value
        int realKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        Activity activity;
        Intent intent;
        MenuHost.MenuItentType typeExt;
        switch(realKey) {
            case 0x2cc7:
                // Casts follow argument order: activity, intent, then intent type.
                activity = (Activity) args[0];
                intent = (Intent) args[1];
                typeExt = (MenuHost.MenuItentType) args[2];
                ActivityLauncher7.openStamps(activity);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent menuIntent, MenuHost.MenuItentType menuIntentType) {
        // The dispatcher's result is discarded, so this call returns nothing whichever case runs.
        handleLaunch(363233, activity, menuIntent, menuIntentType);
    }
}
