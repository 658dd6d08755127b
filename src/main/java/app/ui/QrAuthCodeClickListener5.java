/*
 * Handles clicks on one key of the QR authentication code keypad. It clears the activity's error
 * text and appends the digit 6 to the number list view. onClick reaches this through a selector
 * keyed by an integer's remainder; other keys do nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

public final class QrAuthCodeClickListener5 implements View.OnClickListener {

    public final QrAuthCodeInputActivity activity;

    public QrAuthCodeClickListener5(QrAuthCodeInputActivity activity) {
        this.activity = activity;
    }

    // 키를 런타임 값으로 나눈 나머지에 따라 동작을 고른다.
    private Object handleClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View v = (View) args[0x0];
                // The error text is cleared before the digit is added, so a new key press removes
                // the previous message.
                this.activity.errorTextView.setText("");
                this.activity.numberListView.appendDigit(6);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleClick(444552, v);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
