package app.ui;

import android.view.View;

import com.milevo.payapp.widget.TmoneySecurityKeypad;

/**
 * Cancel button of the transit-card screens: on the security keypad it tells the keypad's button listener.
 */
public class CancelClickListener implements View.OnClickListener {
    public final TmoneySecurityKeypad keypad;

    public CancelClickListener(TmoneySecurityKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        if (keypad != null && keypad.buttonClickedListener != null) {
            keypad.buttonClickedListener.onCancelClicked();
        }
    }
}
