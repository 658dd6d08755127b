/*
 * Menu launcher that opens a page in the given activity, using a string extra read from the launch
 * intent. launchMenuIntent reaches handleMenuIntent by id, and the MenuItentType argument is read
 * but does not affect the call.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentHandler2 implements MenuLauncher {
    public final MenuHost menuHost;

    @Override
    public void launchMenuIntent(Activity activity, Intent launchIntent, MenuHost.MenuItentType type) {
        handleMenuIntent(205543, activity, launchIntent, type);
    }

    private Object handleMenuIntent(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                Activity activity = (Activity) args[0];
                Intent launchIntent = (Intent) args[1];
                MenuHost.MenuItentType type = (MenuHost.MenuItentType) args[2];
                // The extra's key is decoded from seedInt ^ -19098, because ~-19098 is 0x4a99 and
                // ~0x4a99 is -19098.
                int seedInt = RandomGenerator.getSeedInt();
                // A missing extra gives null, which is passed to openPage unchanged.
                ActivityLauncher7.openPage(activity, launchIntent.getStringExtra(PayloadParser.transformString("", (short) (~-19098 & seedInt | ~seedInt & ~0x4a99))));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleMenuIntent(methodId, args);
    }

    public MenuIntentHandler2(MenuHost menuHost) {
        this.menuHost = menuHost;
    }
}
