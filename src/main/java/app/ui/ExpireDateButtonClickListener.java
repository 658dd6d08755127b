package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardExpireDateKeypadActivity;

/**
 * Confirm hands the expiry date typed on CardExpireDateKeypadActivity back to the card input screen; cancel
 * closes it.
 */
public class ExpireDateButtonClickListener implements OnButtonClickedListener {
    public final CardExpireDateKeypadActivity activity;

    public ExpireDateButtonClickListener(CardExpireDateKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClicked() {
        KeypadResult.finishWith(activity, KeypadResult.EXTRA_EXPIRE_DATE, activity.keypad.inputBuffer);
    }

    @Override
    public void onCancelClicked() {
        KeypadResult.cancel(activity);
    }
}
