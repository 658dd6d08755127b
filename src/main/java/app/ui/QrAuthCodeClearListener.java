/*
 * On click, clears the QR auth code screen's error text and appends the digit 1 to its number list
 * view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public final class QrAuthCodeClearListener implements View.OnClickListener {
    public final QrAuthCodeInputActivity activity;

    public QrAuthCodeClearListener(QrAuthCodeInputActivity qrAuthCodeInputActivity) {
        this.activity = qrAuthCodeInputActivity;
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 7872:
                View view = (View) objArr[0];
                // The error text is emptied before the digit is added, so no old error stays shown
                // once the input changes.
                this.activity.errorTextView.setText("");
                this.activity.numberListView.appendDigit(1);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchInvoke(286862, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
