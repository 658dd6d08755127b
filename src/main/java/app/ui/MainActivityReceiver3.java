/*
 * Broadcast receiver tied to the main activity. On any broadcast it sends an action, whose name is
 * decoded at run time from seed-derived keys, through BroadcastHelper, and then reports a payment
 * error for the activity when OrderSheetController holds a non-blank pending payload.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class MainActivityReceiver3 extends BroadcastReceiver {

    public final PaycoMainV5Activity activity;

    public MainActivityReceiver3(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The received context and intent are never read; only the fact of delivery triggers the
        // work.
        int alphaSeed = AlphaSeed.value();
        int alphaSeedSecond = AlphaSeed.value();
        BroadcastHelper.sendAction(activity, ByteUtils2.decodeWithKey("",
            (short) (~-25790 & alphaSeed | ~alphaSeed & ~0x64bd),
            (short) ((alphaSeedSecond | 0xffffbb79) & (~alphaSeedSecond | ~-17543))));
        // Reads a shared static field, so the outcome depends on whatever the order-sheet flow
        // last left there.
        if (!StringUtils2.isBlank(OrderSheetController.pendingPayload)) {
            OnlinePaymentLauncher.reportPaymentError(activity, OrderSheetController.pendingPayload);
        }
    }

}
