/*
 * Opens a screen named in an incoming Intent. On each call it builds an extra key from a short
 * literal and a seed, reads that string extra from the intent, and passes it with the activity to
 * ActivityLauncher.openScreenByName. The menu intent type argument is read but does not change the
 * result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public class MenuIntentLauncher implements MenuLauncher {

    public final MenuHost menuIntentHandler;

    public MenuIntentLauncher(MenuHost menuIntentHandler) {
        this.menuIntentHandler = menuIntentHandler;
    }

    private Object handleEvent(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 11463: {
                Activity context = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuItentType menuIntentType = (MenuHost.MenuItentType) args[2];
                int seed = SeedSource.seed();
                // The key is worked out again from SeedSource.seed() on each call, and each code
                // point is shifted by its index XORed with the key, so the extra name depends on
                // the seed.
                short key = (short) ((seed | 0xffffd941) & (~seed | ~-9919));
                int[] codePoints = new int["0=35".length()];
                StringWalker walker = new StringWalker("0=35");
                int index = 0;
                while (walker.hasNext()) {
                    int codePoint = walker.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.encode((index ^ key) + codec.decode(codePoint));
                    index++;
                }
                // If the intent lacks the extra, getStringExtra returns null, and that null goes
                // on unchanged to openScreenByName.
                String screenName = intent.getStringExtra(new String(codePoints, 0, index));
                ActivityLauncher.openScreenByName(context, screenName);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentType) {
        handleEvent(1188073, activity, intent, menuIntentType);
    }
}
