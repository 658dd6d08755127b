package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardNumberKeypadActivity;

/**
 * Confirm hands the card number typed on CardNumberKeypadActivity back to the card input screen; cancel
 * closes it.
 */
public class CardNumberButtonClickListener implements OnButtonClickedListener {
    public final CardNumberKeypadActivity activity;

    public CardNumberButtonClickListener(CardNumberKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmClicked() {
        KeypadResult.finishWith(activity, KeypadResult.EXTRA_CARD_NUMBER, activity.keypad.inputBuffer);
    }

    @Override
    public void onCancelClicked() {
        KeypadResult.cancel(activity);
    }
}
