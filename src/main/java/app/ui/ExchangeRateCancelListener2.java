/*
 * Listens for a dialog being cancelled for the target exchange rate activity. onCancel passes the
 * dialog to a private switch whose single case only reads the argument, so a cancel changes no
 * state here.
 */
package app.ui;

import android.content.DialogInterface;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateCancelListener2 implements DialogInterface.OnCancelListener {

    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateCancelListener2(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    private Object handleCancelEvent(int eventId, Object... args) {
        // Ids whose remainder is not the single case fall through and return null.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7830:
                DialogInterface dialog = (DialogInterface) args[0];
                break;
        }
        return null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancelEvent(141260, dialog);
    }

    public Object dispatch(int eventId, Object... args) {
        return handleCancelEvent(eventId, args);
    }
}
