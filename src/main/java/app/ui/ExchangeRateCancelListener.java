/*
 * Finishes the exchange rate edit activity when a dialog is cancelled. onCancel passes the dialog
 * into the id switch, whose only case calls finish on the activity held since construction.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateEditActivity;

public class ExchangeRateCancelListener implements DialogInterface.OnCancelListener {
    public final ExchangeRateEditActivity activity;

    public ExchangeRateCancelListener(ExchangeRateEditActivity exchangeRateEditActivity) {
        this.activity = exchangeRateEditActivity;
    }

    private Object invoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 7830:
                {
                    // The dialog is unpacked but never used; the cancel event alone decides the
                    // outcome.
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    this.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        invoke(772020, dialog);
    }

    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
