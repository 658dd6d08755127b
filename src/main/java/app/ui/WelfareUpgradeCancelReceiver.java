/*
 * Broadcast receiver held by the welfare upgrade cancel screen. When a broadcast arrives, its
 * dispatcher can open the welfare point card payment password configuration screen, launched from
 * that activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfarePointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelActivity;

public class WelfareUpgradeCancelReceiver extends BroadcastReceiver {

    public final WelfareUpgradeCancelActivity activity;

    public WelfareUpgradeCancelReceiver(WelfareUpgradeCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The password screen starts only when the dispatcher's remainder is 2; any other value
        // lets the broadcast pass with no effect.
        dispatchReceive(885492, context, intent);
    }

    private Object dispatchReceive(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                WelfarePointCardConfigurePaymentPasswordActivity.launch(activity);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchReceive(code, args);
    }
}
