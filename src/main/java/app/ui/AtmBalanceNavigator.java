/*
 * Progress callback whose 3035 case moves a ScBank flow to the ATM balance password confirmation
 * screen. The case first registers the flow's receiver with LocalBroadcastManager for an intent
 * action decoded at run time. It then starts ScBankPwConfirmAtmBalanceActivity with the request
 * id, account number and SC bank code as extras, and calls ActivityLauncher7.closeAndGoBack on the
 * current activity. Registration comes before startActivity, so the receiver is in place before
 * the new screen runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmAtmBalanceActivity;
import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

public class AtmBalanceNavigator implements EventCallback {
    public final Activity activity;
    public final ScBankFlow receiver;

    public AtmBalanceNavigator(ScBankFlow flow, Activity activity) {
        this.receiver = flow;
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, String message) {
        handle(1131125, progress, message);
    }

    private Object handle(int i, Object... os) {
        // The case is i modulo (0x586c8949 XOR NetworkProtocolParser.nextInt()). A code that
        // reaches no case returns null and does nothing.
        switch (i % (0x586c8949 ^ NetworkProtocolParser.nextInt())) {
            case 3035:
                {
                    long longValue = (Long) os[0];
                    String str = (String) os[1];
                    ScBankFlow flow = this.receiver;
                    Activity activity = this.activity;
                    int seed;
                    // (~22018 & seed | ~seed & 0x5602) equals seed XOR 0x5602, because 0x5602 is
                    // 22018. The result is cast to short and used as the decode key.
                    LocalBroadcastManager.getInstance(activity)
                            .registerReceiver(flow.receiver,
                            new IntentFilter(PayloadCodec.decodeString("",
                            (short) (~22018 & (seed = SeedGenerator.getCachedInt()) | ~seed & 0x5602))));
                    Intent intent = new Intent(activity, ScBankPwConfirmAtmBalanceActivity.class);
                    intent.putExtra(ScBankPwConfirmBaseActivity.EXTRA_REQUEST_ID, longValue);
                    intent.putExtra(ScBankPwConfirmBaseActivity.EXTRA_ACCOUNT_NO, str);
                    intent.putExtra(ScBankPwConfirmBaseActivity.EXTRA_BANK_CODE, BankTypes.SendMoneyBankType.SC.bankCode);
                    activity.startActivity(intent);
                    ActivityLauncher7.closeAndGoBack(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
