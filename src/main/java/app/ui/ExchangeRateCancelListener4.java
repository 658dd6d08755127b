/*
 * Closes the exchange-rate activity when a dialog it listens to is cancelled; dispatch maps one
 * reduced opcode onto that callback, passing the first argument as the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;

public class ExchangeRateCancelListener4 implements DialogInterface.OnCancelListener {
    public final MyTargetExchangeRateActivity activity;
    public ExchangeRateCancelListener4(MyTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }

    // Routes an encoded opcode to the matching handler.
    public Object dispatch(int opcode, Object... arguments) {
        switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
            case 7830:
                // onCancel ignores the dialog argument and finishes the activity regardless.
                onCancel((DialogInterface) arguments[0]);
                return null;
            default:
                return null;
        }
    }
}
