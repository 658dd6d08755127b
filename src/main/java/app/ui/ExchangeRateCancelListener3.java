/*
 * Dialog cancel listener that, on its matching routed case, finishes the exchange-rate activity it
 * holds; onCancel and callMethod both pass through the private dispatch switch.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;

public class ExchangeRateCancelListener3 implements DialogInterface.OnCancelListener {
    public final ExchangeRateMainActivity activity;

    public ExchangeRateCancelListener3(ExchangeRateMainActivity exchangeRateMainActivity) {
        this.activity = exchangeRateMainActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        dispatch(1099530, dialogInterface);
    }

    private Object dispatch(int i, Object... args) {
        // The case depends on the id's remainder against a divisor mixed with
        // MersenneRandom.nextInt(). Other ids return null and leave the activity open.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7830: {
                ExchangeRateMainActivity exchangeRateMainActivity = this.activity;
                exchangeRateMainActivity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }
}
