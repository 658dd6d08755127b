package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

/**
 * Delete key of the QR auth-code keypad (button_delete): removes the last digit.
 */
public final class DeleteButtonClickListener implements View.OnClickListener {

    public final QrAuthCodeInputActivity activity;

    public DeleteButtonClickListener(QrAuthCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.errorTextView.setText("");
        this.activity.numberListView.deleteLast();
    }
}
