package app.ui;

import com.milevo.payapp.menu.payment.v2.qr.QrAuthCodeInputActivity;

/**
 * Fill listener of the QR auth-code number list: once every digit is in, the code is sent for checking.
 */
public final class QrAuthCodeInputHandler implements ResultTextHandler {

    public final QrAuthCodeInputActivity activity;

    public QrAuthCodeInputHandler(QrAuthCodeInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextReceived(String text) {
        this.activity.requestAuthCode(text);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        onTextReceived((String) args[0]);
        return null;
    }
}
