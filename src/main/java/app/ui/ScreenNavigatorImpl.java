/*
 * Listener that turns a selected item or a changed string pair into navigation. Each handled
 * branch builds an Intent with BridgeUrlParser.buildIntent from the host activity, one string from
 * the event, and the merchantId and destination fixed at construction. It then starts that Intent,
 * calls AppUtils21.setValue on the activity and finishes it.
 */
package app.ui;

import android.content.Intent;

public class ScreenNavigatorImpl implements StringEventCallback {
    public final ActivityHost2 view;
    public final String merchantId;
    public final String destination;

    public ScreenNavigatorImpl(ActivityHost2 activityHost, String merchantId, String destination) {
        this.view = activityHost;
        this.merchantId = merchantId;
        this.destination = destination;
    }

    @Override
    public void onPairChanged(String notificationId, String message) {
        dispatchLaunch(1042525, notificationId, message);
    }

    @Override
    public void onPairUpdated(String notificationId, String message) {
        dispatchLaunch(617525, notificationId, message);
    }

    @Override
    public void onItemSelected(String item) {
        dispatchLaunch(746072, item);
    }

    @Override
    public Object invokeDispatch(int cmd, Object... args) {
        // Passing args to the varargs parameter hands over the same array instead of wrapping it
        // in a new one.
        return dispatchLaunch(cmd, args);
    }

    private Object dispatchLaunch(int cmd, Object... args) {
        // The branch depends on the remainder of cmd modulo a MersenneRandom-derived value; branch
        // 6142 uses args[0], branches 11025 and 11475 use args[1], and any other remainder does
        // nothing.
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142: {
                String option = (String) args[0];
                Intent intent = BridgeUrlParser.buildIntent(view.activity, option, merchantId, destination);
                view.activity.startActivity(intent);
                AppUtils21.setValue(view.activity);
                // finish runs after startActivity, so the new screen is already requested when the
                // host activity is removed from the back stack.
                view.activity.finish();
                break;
            }

            case 11025: {
                String idx = (String) args[0];
                String id = (String) args[1];
                Intent intent = BridgeUrlParser.buildIntent(view.activity, id, merchantId, destination);
                view.activity.startActivity(intent);
                AppUtils21.setValue(view.activity);
                view.activity.finish();
                break;
            }

            case 11475: {
                String notificationId = (String) args[0];
                String message = (String) args[1];
                Intent intent = BridgeUrlParser.buildIntent(view.activity, message, merchantId, destination);
                view.activity.startActivity(intent);
                AppUtils21.setValue(view.activity);
                view.activity.finish();
                break;
            }

            default:
                return null;
        }
        return null;
    }
}
