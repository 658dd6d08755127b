/*
 * Confirm and cancel handler for a terms prompt. On confirm it registers a local broadcast
 * receiver built from the host's flow and activity. It then starts the helper bridge activity with
 * an ATM_TERMS request type. On cancel it reopens the payment dialog with the host's listener,
 * activity and result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.scbank.ScBankHelperBridgeActivity;

public class ScBankTermsLauncher implements ActionCallback10 {
    public final AuthCertiCallback host;

    public ScBankTermsLauncher(AuthCertiCallback authCertiCallback) {
        this.host = authCertiCallback;
    }

    @Override
    public void onConfirm() {
        final ScBankFlow flow = host.listener;
        final Activity hostActivity = host.activity;
        TermsCompleteReceiver receiver = new TermsCompleteReceiver(flow, hostActivity);
        int firstSeed = SaltSeed.value();
        int secondSeed = SaltSeed.value();
        // Both keys for the action name have the form seed XOR constant; for example, ~13505 & s |
        // ~s & 0x34c1 equals s XOR 0x34c1.
        IntentFilter filter = new IntentFilter(AppUtils2.decode("",
                (short) (~13505 & firstSeed | ~firstSeed & 0x34c1),
                (short) (~21407 & secondSeed | ~secondSeed & 0x539f)));
        // Registered before startActivity, so the receiver is already in place when the helper
        // screen runs. LocalBroadcastManager delivers only within this app's process.
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(receiver, filter);

        Intent helperIntent = new Intent(hostActivity, ScBankHelperBridgeActivity.class);
        int keySeed = OffsetSeed.value();
        int maskSeed = OffsetSeed.value();
        String key = ByteUtils2.decodeWithKeys("",
                (short) (~-528 & keySeed | ~keySeed & ~0x20f),
                (short) ((maskSeed | 0xffffa499) & (~maskSeed | ~-23399)));
        helperIntent.putExtra(key, ScBankHelperBridgeActivity.ReqType.ATM_TERMS);
        hostActivity.startActivity(helperIntent);
    }

    @Override
    public void onCancel() {
        ScBankFlow.showPaymentDialog(host.listener, host.activity, host.result);
    }
}
