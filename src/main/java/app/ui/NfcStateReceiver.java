/*
 * Broadcast receiver tied to an NFCActivity. When the intent's int extra equals 1, it shows the
 * NFC-disabled dialog. Otherwise it dismisses the activity's dialog if the default adapter reports
 * enabled and the dialog is showing. onReceive forwards context and intent to handleEvent, which
 * picks the case by the event code modulo a seed-derived divisor.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.milevo.payapp.menu.nfc.NFCActivity;

public class NfcStateReceiver extends BroadcastReceiver {

    public final NFCActivity activity;

    public NfcStateReceiver(NFCActivity nFCActivity) {
        this.activity = nFCActivity;
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Two seed reads, each combined with its own constant, form the two keys
                // IntMath.decode uses to produce the extra's name.
                int firstSeed = XorSeed.value();
                int secondSeed = XorSeed.value();
                // A missing extra yields the default -1, which falls through to the else branch.
                if (intent.getIntExtra(IntMath.decode("",
                        (short) (firstSeed ^ 0x6483), (short) (secondSeed ^ 0x6208)), -1) == 1) {
                    NFCActivity.showNfcDisabledDialog(activity);
                } else if (NfcAdapter.getDefaultAdapter(activity).isEnabled() && activity.dialog != null && activity.dialog.isShowing()) {
                    activity.dialog.dismiss();
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        handleEvent(1164482, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
