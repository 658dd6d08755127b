/*
 * Result callback for a password certification step. onError and onSuccess both end in the same
 * call: PaycoCertificationPasswordActivity.onAuthCompleted, with the held activity and input
 * string. Each passes its arguments to handle under a fixed id, and handle reduces that id modulo
 * a divisor computed at run time. Remainder 1260 unpacks the four error arguments, and 8493 takes
 * the single success value. Both call EventHub.getInstance() before completing, and other
 * remainders return null.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.password.PaycoCertificationPasswordActivity;

public class PasswordAuthCallback implements ResultCallback35 {

    public final PaycoCertificationPasswordActivity activity;

    public final String input;

    public PasswordAuthCallback(PaycoCertificationPasswordActivity activity, String input) {
        this.activity = activity;
        this.input = input;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 1260: {
                // Whatever the error code, message, detail or bundle, this branch makes the same
                // completion call as the success branch below.
                int code = (Integer) args[0];
                String message = (String) args[1];
                String detail = (String) args[2];
                Bundle bundle = (Bundle) args[3];
                EventHub.getInstance();
                // The input string stored at construction is passed on unchanged, so the
                // completion step receives the same value in both branches.
                PaycoCertificationPasswordActivity.onAuthCompleted(this.activity, this.input);
                return null;
            }
            case 8493: {
                Object value = args[0];
                EventHub.getInstance();
                PaycoCertificationPasswordActivity.onAuthCompleted(this.activity, this.input);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(int code, String message, String detail, Bundle bundle) {
        handle(13390, code, message, detail, bundle);
    }

    @Override
    public void onSuccess(Object value) {
        handle(263223, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
