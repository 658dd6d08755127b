/*
 * Menu handler that opens the point auto-charge home screen. launchMenuIntent and dispatch share
 * one switch. For remainder 11463 it expects an Activity, an Intent and a MenuIntentTypeExt in
 * args, builds a new intent with PointAutoChargeHomeActivity.createIntent and starts the screen
 * with it. Other remainders do nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;

public class PointAutoChargeMenuLauncher implements MenuIntentListener {

    public final MenuHost host;

    public PointAutoChargeMenuLauncher(MenuHost host) {
        this.host = host;
    }

    private Object dispatchMenuIntent(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11463:
                // These casts throw ClassCastException if dispatch is called with arguments of
                // other types.
                final Activity activity = (Activity) args[0];
                Intent intent = (Intent) args[1];
                MenuHost.MenuIntentTypeExt type = (MenuHost.MenuIntentTypeExt) args[2];
                PointAutoChargeHomeActivity.startHomeActivity(activity,
                        PointAutoChargeHomeActivity.createIntent(activity));
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchMenuIntent(op, args);
    }

    @Override
    public void launchMenuIntent(Activity activity, Intent intent, MenuHost.MenuIntentTypeExt type) {
        dispatchMenuIntent(763523, activity, intent, type);
    }
}
