/*
 * Handles a menu intent by reading a URL extra and offering it to UrlHandler.handleUrlOrFallback
 * with the activity. When the URL is non-empty but handleUrlOrFallback returns false,
 * ActivityLauncher7 opens the order screen instead. An empty or missing URL does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class MenuIntentHandler5 implements MenuLauncher {
    public final MenuHost host;

    private Object handle(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType typeExt = (MenuHost.MenuItentType) args[2];
                int seed = MersenneRandom.nextInt();
                // The extra's key comes from PayloadCodec.decodeString, with a key derived from a
                // fresh MersenneRandom value on each call.
                String url = intent.getStringExtra(PayloadCodec.decodeString("", (short) (seed ^ -26438)));
                // The && short-circuits, so handleUrlOrFallback runs only for a non-empty URL.
                if (!TextUtils.isEmpty(url) && !UrlHandler.handleUrlOrFallback(activity, null, url, null, true)) {
                    ActivityLauncher7.openOrderScreen(activity);
                }
                break;
        }
        return null;
    }

    public MenuIntentHandler5(MenuHost host) {
        this.host = host;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType typeExt) {
        handle(799913, activity, intent, typeExt);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
