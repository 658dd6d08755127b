package app.ui;

import android.view.View;

import com.milevo.payapp.transportation.tmoney.charge.PaymentCompleteActivity;
import com.milevo.payapp.widget.TmoneySecurityKeypad;

/**
 * Confirm button of the transit-card screens: on the security keypad it hands the input to the keypad's
 * button listener; on the charge-complete screen it closes the finished charge.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final TmoneySecurityKeypad keypad;

    public final PaymentCompleteActivity completeActivity;

    public ConfirmClickListener(TmoneySecurityKeypad keypad) {
        this.keypad = keypad;
        this.completeActivity = null;
    }

    public ConfirmClickListener(PaymentCompleteActivity activity) {
        this.keypad = null;
        this.completeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        if (completeActivity != null) {
            ActivityState.resign(completeActivity);
        } else if (keypad != null && keypad.buttonClickedListener != null) {
            keypad.buttonClickedListener.onConfirmClicked();
        }
    }
}
