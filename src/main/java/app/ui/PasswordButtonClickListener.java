package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardPasswordKeypadActivity;

/**
 * Confirm hands the digits typed on CardPasswordKeypadActivity back to the card input screen; cancel closes it.
 */
public class PasswordButtonClickListener implements OnButtonClickedListener {
    public final CardPasswordKeypadActivity activity;

    public PasswordButtonClickListener(CardPasswordKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClicked() {
        KeypadResult.finishWith(activity, KeypadResult.EXTRA_PASSWORD, activity.keypad.inputBuffer);
    }

    @Override
    public void onCancelClicked() {
        KeypadResult.cancel(activity);
    }
}
