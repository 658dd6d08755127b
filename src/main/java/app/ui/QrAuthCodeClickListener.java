/*
 * A click handler for one key of the QR auth-code keypad in QrAuthCodeInputActivity. It clears the
 * error text and then appends digit 2 to the number list view. onClick and dispatch share a
 * private switch on the code's remainder.
 */
package app.ui;

public final class QrAuthCodeClickListener implements android.view.View.OnClickListener {
    public final com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity activity;

    public QrAuthCodeClickListener(com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity activity) { this.activity = activity; }

    private Object dispatchClick(int code, Object... args) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {case 7872: {
                android.view.View v = (android.view.View)args[0];

                // The error text is cleared on every press, so a message from an earlier attempt
                // does not stay on screen while a new code is typed.
                this.activity.errorTextView.setText("");
                this.activity.numberListView.appendDigit(2);
                break;
            } default: return null; }
        return null;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.dispatchClick(662892, v);
    }

    public Object dispatch(int code, Object... args) { return this.dispatchClick(code, args); }
}
