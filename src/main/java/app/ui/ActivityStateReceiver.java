/*
 * Broadcast receiver that refreshes the view of the ViewRefreshOwner it was built with. onReceive
 * and dispatch both pass through handleReceiveAction. That method picks a branch from the
 * remainder of the action id divided by a constant XORed with MersenneRandom.nextInt(). The acting
 * branch hands the stored owner to ViewRefreshOwner.refresh.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityStateReceiver extends BroadcastReceiver {
    /**
     * Set once in the constructor and passed to the static refresh call, so the receiver keeps the
     * owner reachable while it stays registered.
     */
    public final ViewRefreshOwner owner;

    public ActivityStateReceiver(ViewRefreshOwner viewRefreshOwner) {
        this.owner = viewRefreshOwner;
    }

    private Object handleReceiveAction(int actionId, Object... args) {
        // The divisor is recomputed on every call, so the branch depends on the value nextInt
        // returns at that moment; a zero divisor would throw ArithmeticException.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                ViewRefreshOwner.refresh(this.owner);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceiveAction(303252, context, intent);
    }

    public Object dispatch(int i, Object... args) {
        return handleReceiveAction(i, args);
    }
}
