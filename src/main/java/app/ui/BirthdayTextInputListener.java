package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardBirthdayKeypadActivity;

/**
 * Shows the masked input of CardBirthdayKeypadActivity and lets it be confirmed once enough digits are typed.
 */
public class BirthdayTextInputListener implements OnTextInputListener {
    public final CardBirthdayKeypadActivity activity;

    public BirthdayTextInputListener(CardBirthdayKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextInput(String maskedText, String inputText) {
        activity.hintView.setText(maskedText);
        activity.keypad.setConfirmButtonEnabled(inputText.length() >= 6);
    }
}
