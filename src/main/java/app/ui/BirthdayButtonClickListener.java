package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardBirthdayKeypadActivity;

/**
 * Confirm hands the digits typed on CardBirthdayKeypadActivity back to the card input screen; cancel closes it.
 */
public class BirthdayButtonClickListener implements OnButtonClickedListener {
    public final CardBirthdayKeypadActivity activity;

    public BirthdayButtonClickListener(CardBirthdayKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClicked() {
        KeypadResult.finishWith(activity, KeypadResult.EXTRA_BIRTHDAY, activity.keypad.inputBuffer);
    }

    @Override
    public void onCancelClicked() {
        KeypadResult.cancel(activity);
    }
}
