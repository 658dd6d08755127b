/*
 * Menu launcher for a MenuHost. launchMenuIntent and dispatch go through handleMenuAction, whose
 * acting branch opens the home screen through ActivityLauncher7.openHome2. The given activity is
 * the starting point.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler12 implements MenuLauncher {
    /**
     * Stored at construction and kept for the life of the launcher; the launch branch reads only
     * the arguments it is passed.
     */
    public final MenuHost owner;

    public MenuIntentHandler12(MenuHost menuHost) {
        this.owner = menuHost;
    }

    private Object handleMenuAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The case label is reached only through the remainder computed with
            // MersenneRandom.nextInt(), not directly by launchMenuIntent's fixed id.
            case 11463:
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType menuIntentType = (MenuHost.MenuItentType) args[2];
                ActivityLauncher7.openHome2(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleMenuAction(i, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentType) {
        handleMenuAction(654353, activity, intent, menuIntentType);
    }
}
