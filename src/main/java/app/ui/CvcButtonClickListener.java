package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardCvcKeypadActivity;

/**
 * Confirm hands the digits typed on CardCvcKeypadActivity back to the card input screen; cancel closes it.
 */
public class CvcButtonClickListener implements OnButtonClickedListener {
    public final CardCvcKeypadActivity activity;

    public CvcButtonClickListener(CardCvcKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClicked() {
        KeypadResult.finishWith(activity, KeypadResult.EXTRA_CVC, activity.keypad.inputBuffer);
    }

    @Override
    public void onCancelClicked() {
        KeypadResult.cancel(activity);
    }
}
