/*
 * A MenuLauncher that opens the benefit screen through ActivityLauncher7.openBenefit, passing only
 * the given activity. dispatch code 11463 unpacks the activity, the intent and the menu intent
 * type from args in that order.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuOpenListener implements MenuLauncher {
    public final MenuHost owner;

    public MenuOpenListener(MenuHost context) {
        this.owner = context;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        ActivityLauncher7.openBenefit(activity);
    }

    // Routes an encoded call to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 11463:
                launchMenuIntent((Activity) args[0], (Intent) args[1], (MenuHost.MenuItentType) args[2]);
                return null;
            default:
                return null;
        }
    }
}
