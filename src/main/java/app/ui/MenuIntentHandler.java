/*
 * Routes a menu launch intent to a screen based on a string extra it carries. launchMenuIntent
 * forwards to route with a fixed id. route reduces the id by a modulus mixed with
 * MersenneRandom.nextInt(), and only case 11463 acts.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler implements MenuLauncher {

    public final MenuHost host;

    public MenuIntentHandler(MenuHost menuHost) {
        this.host = menuHost;
    }

    private Object route(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463: {
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType menuIntentTypeExt = (MenuHost.MenuItentType) args[2];
                // The extra's key comes from TextDecoder with a DispatchSeed-derived short, and a
                // missing extra yields null.
                String typeString = intent.getStringExtra(TextDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffbfe7)));

                // Calling equals on the enum value means a null typeString fails both tests and
                // reaches the last branch.
                if (ActivityHost.TypeValue.CASH_RECEIPT.getValue().equals(typeString)) {
                    ActivityLauncher7.openBenefit(activity);
                } else if (ActivityHost.TypeValue.TAX_DEDUCTION.getValue().equals(typeString)) {
                    ActivityLauncher7.launchDefaultScreen(activity);
                } else {
                    ActivityLauncher7.launchDefaultScreen(activity);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return route(methodId, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        // Argument order matches route's casts: Activity, Intent, then MenuItentType.
        route(702873, activity, intent, menuIntentTypeExt);
    }
}
