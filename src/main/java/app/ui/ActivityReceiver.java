/*
 * Broadcast receiver that passes each broadcast it gets to a private opcode dispatcher, whose only
 * handled case asks CouponEventRouter to refresh the events of the owning router.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityReceiver extends BroadcastReceiver {

    public final CouponEventRouter owner;

    public ActivityReceiver(CouponEventRouter owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The opcode is reduced by the dispatcher's modulus before a case is picked, so the
        // refresh runs only when that remainder comes out as 2.
        dispatchReceive(376032, context, intent);
    }

    private Object dispatchReceive(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                CouponEventRouter.refreshEvents(owner);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchReceive(code, args);
    }
}
