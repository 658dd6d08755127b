package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardPasswordKeypadActivity;

/**
 * Shows the masked input of CardPasswordKeypadActivity and lets it be confirmed once enough digits are typed.
 */
public class PasswordTextInputListener implements OnTextInputListener {
    public final CardPasswordKeypadActivity activity;

    public PasswordTextInputListener(CardPasswordKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextInput(String maskedText, String inputText) {
        activity.hintView.setText(maskedText);
        activity.keypad.setConfirmButtonEnabled(inputText.length() >= 2);
    }
}
