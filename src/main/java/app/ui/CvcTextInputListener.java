package app.ui;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardCvcKeypadActivity;

/**
 * Shows the masked input of CardCvcKeypadActivity and lets it be confirmed once enough digits are typed.
 */
public class CvcTextInputListener implements OnTextInputListener {
    public final CardCvcKeypadActivity activity;

    public CvcTextInputListener(CardCvcKeypadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextInput(String maskedText, String inputText) {
        activity.hintView.setText(maskedText);
        activity.keypad.setConfirmButtonEnabled(inputText.length() >= 3);
    }
}
