/*
 * Handles a keypad click on the QR auth code screen by clearing the error text and appending the
 * digit 3 to the number list. onClick and invoke pass through dispatch, which reduces its key
 * modulo MersenneRandom.nextInt() XOR a constant and acts only on the matched case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public final class QrAuthCodeClickListener3 implements View.OnClickListener {

    public final QrAuthCodeInputActivity activity;

    private Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                QrAuthCodeInputActivity qrAuthCodeInputActivity = this.activity;
                qrAuthCodeInputActivity.errorTextView.setText("");
                qrAuthCodeInputActivity.numberListView.appendDigit(3);
                break;
        }
        return null;
    }

    public QrAuthCodeClickListener3(QrAuthCodeInputActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(1099572, view);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
