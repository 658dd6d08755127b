/*
 * Menu launcher that, when launchMenuIntent is called, closes the given activity through
 * PointChargeSelectActivity.closeActivity. The call is packed into handle's keyed switch; any
 * remainder other than the one acting case returns null and does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity;

public class MenuNavigationHandler implements MenuLauncher {
    public final MenuHost navigator;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                {
                    Activity activity = (Activity) objArr[0];
                    Intent intent = (Intent) objArr[1];
                    MenuHost.MenuIntentTypeExt menuIntentTypeExt = (MenuHost.MenuIntentTypeExt) objArr[2];
                    PointChargeSelectActivity.closeActivity(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    public MenuNavigationHandler(MenuHost menuHost) {
        this.navigator = menuHost;
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuIntentTypeExt menuIntentTypeExt) {
        // The three arguments are packed into the varargs array in this order, matching the casts
        // and indexes in handle.
        handle(605833, activity, intent, menuIntentTypeExt);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Forwards the caller's array unchanged to handle.
        return handle(i, objArr);
    }
}
