package app.ui;

import android.widget.TextView;

import com.milevo.payapp.transportation.tmoney.charge.keypad.CardExpireDateKeypadActivity;

/**
 * Spreads the masked expiry-date input of CardExpireDateKeypadActivity over its two fields, two digits each, and
 * lets it be confirmed once all four digits are typed.
 */
public class ExpireDateTextInputListener implements OnTextInputListener {
    public final CardExpireDateKeypadActivity activity;
    public final TextView[] dateViews;

    public ExpireDateTextInputListener(CardExpireDateKeypadActivity activity, TextView[] dateViews) {
        this.activity = activity;
        this.dateViews = dateViews;
    }

    @Override
    public void onTextInput(String maskedText, String inputText) {
        for (int i = 0; i < dateViews.length; i++) {
            int start = Math.min(i * 2, maskedText.length());
            int end = Math.min(start + 2, maskedText.length());
            dateViews[i].setText(maskedText.substring(start, end));
        }
        activity.keypad.setConfirmButtonEnabled(inputText.length() == dateViews.length * 2);
    }
}
