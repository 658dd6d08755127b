/*
 * Broadcast receiver that dismisses the OnlinePaymentCertiDialog it was constructed with whenever
 * a broadcast reaches it. onReceive goes through handleReceive, which acts only for one matching
 * code.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 다이얼로그를 종료하는 BroadcastReceiver
 */
public class DismissReceiver extends BroadcastReceiver {

    public final OnlinePaymentCertiDialog dialog;

    public DismissReceiver(OnlinePaymentCertiDialog dialog) {
        this.dialog = dialog;
    }

    private Object handleReceive(int ti, Object... args) {
        // There is no default case, so an unmatched code does nothing and returns null.
        switch (ti % (0x586c8949 ^ MagicSources.getMagicSource())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                // The context and intent are unpacked but never read, so any delivered intent
                // dismisses the dialog.
                dialog.dismiss();
                break;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(873362, context, intent);
    }

    public Object dispatch(int yi, Object... args) {
        return handleReceive(yi, args);
    }
}
