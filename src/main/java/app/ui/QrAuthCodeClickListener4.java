/*
 * On click, clears the QR auth-code screen's error text and appends the digit 9 to its number
 * list. onClick reaches this through handleCall, in the case its reduced call id selects.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public final class QrAuthCodeClickListener4 implements View.OnClickListener {
    public final QrAuthCodeInputActivity activity;

    public QrAuthCodeClickListener4(QrAuthCodeInputActivity qrAuthCodeInputActivity) {
        this.activity = qrAuthCodeInputActivity;
    }

    // dispatches members by call id
    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                QrAuthCodeInputActivity inputActivity = this.activity;
                // The error is cleared before the digit goes in, so an old message does not stay
                // next to new input.
                inputActivity.errorTextView.setText("");
                inputActivity.numberListView.appendDigit(9);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(517332, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
