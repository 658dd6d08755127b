/*
 * Opens a destination from an incoming Intent. launchMenuIntent and dispatch both go through
 * route, whose branch comes from the code modulo a MersenneRandom-derived value. The handling
 * branch reads a string extra whose key is decoded at run time. When that value is non-empty it
 * goes to ActivityLauncher7.showPairedToast together with the push inflow value; otherwise the
 * main screen opens.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

public class MenuIntentHandler10 implements MenuLauncher {
    public final MenuHost host;

    public MenuIntentHandler10(MenuHost menuHost) {
        host = menuHost;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                {
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    MenuHost.MenuItentType menuIntentTypeExt = (MenuHost.MenuItentType) args[2];
                    int seed = SeedGenerator.getCachedInt();
                    // The key argument uses (s | c) & (~s | ~c), which equals s ^ c; for example s
                    // 12 and c 10 give 14 & ~8 = 6.
                    String stringExtra = intent.getStringExtra(CertificateUtil.decodeStringA("",
                            (short) ((seed | 0x2d3d) & (~seed | ~11581))));
                    int key = RuntimeKey.get();
                    int mask = RuntimeKey.get();
                    intent.getStringExtra(ReflectionHelper.decodeString("",
                            (short) ((key | 0xffff9771) & (~key | ~-26767)), (short) (~-7949 & mask | ~mask & ~0x1f0c)));
                    // TextUtils.isEmpty treats null and an empty string alike, so an absent extra
                    // also leads to the main screen.
                    if (!TextUtils.isEmpty(stringExtra)) {
                        ActivityLauncher7.showPairedToast(activity, stringExtra, CouponCollectionType.INFLOW.PUSH.getInflow());
                    } else {
                        ActivityLauncher7.openMainScreen(activity);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuItentType menuIntentTypeExt) {
        route(702873, activity, intent, menuIntentTypeExt);
    }
}
