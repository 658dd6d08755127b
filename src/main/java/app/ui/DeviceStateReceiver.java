/*
 * Broadcast receiver that forwards every broadcast it receives to ClickActionController's static
 * onDeviceStateChanged, passing the controller it was built with. The broadcast's context and
 * intent are ignored.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceStateReceiver extends BroadcastReceiver {

    public final ClickActionController target;

    public DeviceStateReceiver(ClickActionController target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ClickActionController.onDeviceStateChanged(this.target);
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // The divisor comes from DispatchKey at runtime, and any code that does not land on case 2
        // returns null.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
