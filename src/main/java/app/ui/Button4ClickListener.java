/*
 * Keypad listener for digit 4. Each tap clears the activity's error text and then appends 4 to its
 * number list view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

/**
 * Key 4 of the QR auth-code keypad (button_4).
 */
public final class Button4ClickListener implements View.OnClickListener {

    public final QrAuthCodeInputActivity activity;

    public Button4ClickListener(QrAuthCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clearing the error first means an earlier error message disappears as soon as the user
        // presses another key.
        this.activity.errorTextView.setText("");
        this.activity.numberListView.appendDigit(4);
    }
}
