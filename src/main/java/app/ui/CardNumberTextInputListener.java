package app.ui;

import android.widget.TextView;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardNumberKeypadActivity;

/**
 * Spreads the masked card number typed on CardNumberKeypadActivity over its four fields, four digits each. Once
 * the first six digits (the BIN) are typed the screen checks them with the server; confirming needs a checked
 * BIN and the whole number.
 */
public class CardNumberTextInputListener implements OnTextInputListener {
    // Remainder 23 of the screen's dispatch: its BIN check.
    private static final int CHECK_CARD_BIN = 453143;

    public final CardNumberKeypadActivity activity;
    public final TextView[] segmentViews;

    public CardNumberTextInputListener(CardNumberKeypadActivity activity, TextView[] segmentViews) {
        this.activity = activity;
        this.segmentViews = segmentViews;
    }

    @Override
    public void onTextInput(String maskedText, String inputText) {
        for (int i = 0; i < segmentViews.length; i++) {
            int start = Math.min(i * 4, maskedText.length());
            int end = Math.min(start + 4, maskedText.length());
            segmentViews[i].setText(maskedText.substring(start, end));
        }
        if (inputText.length() < CardNumberKeypadActivity.BIN_LENGTH) {
            activity.binChecked = false;
        } else if (!activity.binChecked && inputText.length() == CardNumberKeypadActivity.BIN_LENGTH) {
            activity.dispatchMessage(CHECK_CARD_BIN, inputText.substring(0, CardNumberKeypadActivity.BIN_LENGTH));
        }
        activity.keypad.setConfirmButtonEnabled(activity.binChecked
                && inputText.length() == CardNumberKeypadActivity.MAX_CARD_NUMBER_LENGTH);
    }
}
