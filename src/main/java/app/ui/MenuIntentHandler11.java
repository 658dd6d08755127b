/*
 * Handles a menu launch by reading a keyword extra from the incoming intent and, when one is
 * present, opening membership search with it. launchMenuIntent packs the activity, intent and
 * intent type into an array for the numbered handler. That handler selects its branch from the
 * remainder against a runtime-derived divisor.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class MenuIntentHandler11 implements MenuLauncher {

    public final MenuHost menuRouter;

    public MenuIntentHandler11(MenuHost menuRouter) {
        super();
        this.menuRouter = menuRouter;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType intentType) {
        Object[] objectArray = new Object[]{activity, intent, intentType};
        this.handle(787783, objectArray);
    }


    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    private Object handle(int cmd, Object ... args) {
        int idx = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 11463: {
                Activity activity = (Activity)args[0];
                Intent intent = (Intent)args[1];
                MenuHost.MenuItentType intentType = (MenuHost.MenuItentType)args[2];
                // The extra's key is built at run time by PayloadParser from a runtime-derived
                // short.
                String keyword = intent.getStringExtra(PayloadParser.transformString("", (short)(SeedGenerator.getCachedInt() ^ 0xD70)));
                // TextUtils.isEmpty treats both null and an empty string as empty, so an intent
                // without the extra opens nothing.
                if (!TextUtils.isEmpty(keyword)) {
                    ActivityLauncher7.openMembershipSearch(activity, keyword);
                }
                return null;
            }
            default: break;
        }
        return null;
    }
}
