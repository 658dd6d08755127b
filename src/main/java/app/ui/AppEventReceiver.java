/*
 * Receives Android broadcasts and, through one integer-keyed handler, asks the owning fragment to
 * refresh. Both onReceive and the public dispatch route into handle, which picks a branch from the
 * remainder of the given code.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppEventReceiver extends BroadcastReceiver {
    /**
     * Fragment whose refresh the broadcast branch triggers; set once in the constructor.
     */
    public final BaseReceiverFragment owner;

    public AppEventReceiver(BaseReceiverFragment baseReceiverFragment) {
        super();
        this.owner = baseReceiverFragment;
    }

    private Object handle(int operationIndex, Object... payloadArray) {
        // The divisor is 0x586c8949 XORed with the PseudoRandomizer seed, and Java's % keeps the
        // sign of the dividend, so a negative code never reaches a positive case.
        switch (operationIndex % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 2: {
                Context context = (Context) payloadArray[0];
                Intent intent = (Intent) payloadArray[1];
                // The context and intent are cast but not read, so every broadcast reaching this
                // branch leads only to refresh.
                this.owner.refresh();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(873362, context, intent);
    }

    public Object dispatch(int operationIndex, Object... payloadArray) {
        return handle(operationIndex, payloadArray);
    }
}
