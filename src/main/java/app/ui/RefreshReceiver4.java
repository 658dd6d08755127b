/*
 * Broadcast receiver that calls the order-sheet controller's onStart for every broadcast it gets,
 * through an opcode handler.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefreshReceiver4 extends BroadcastReceiver {

    public final OrderSheetController owner;

    public RefreshReceiver4(OrderSheetController orderSheetController) {
        this.owner = orderSheetController;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
       handleReceive(363902, context, intent);
    }

    /**
     * The arguments must be a Context and then an Intent, or the casts throw. The intent's action
     * and extras are never read, so any broadcast delivered to this receiver triggers the restart.
     */
    private Object handleReceive(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    this.owner.onStart();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handleReceive(i, objArr);
    }
}
