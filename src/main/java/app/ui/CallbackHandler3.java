/*
 * Adapts a ResultCallback35 to a CertificationController2. An error callback forwards its title
 * and message to the controller's listener. A success callback calls the controller's showToast
 * with the key stored at construction. Both entry points box their arguments into an Object array
 * and pass them to handleEvent, which picks a branch from the remainder of the code.
 */
package app.ui;

import android.os.Bundle;

public class CallbackHandler3 implements ResultCallback35 {
    public final String key;
    public final CertificationController2 service;

    public CallbackHandler3(CertificationController2 certificationController2, String str) {
        this.service = certificationController2;
        this.key = str;
    }

    private Object handleEvent(int i, Object... args) {
        // Remainder 1260 expects the four-argument error shape (Integer status, title, message,
        // Bundle). Remainder 8493 expects the one-argument success shape. Any other remainder
        // returns null. A wrongly typed argument throws ClassCastException at its cast.
        int seedInt = i % (0x586c8949 ^ MersenneRandom.nextInt());
        if (seedInt == 1260) {
            ((Integer) args[0]).intValue();
            String title = (String) args[1];
            String message = (String) args[2];
            Bundle bundle = (Bundle) args[3];
            this.service.listener.onError(title, message);
            return null;
        } else if (seedInt != 8493) {
            return null;
        } else {
            CertificationResponse response = (CertificationResponse) args[0];
            this.service.showToast(this.key);
            return null;
        }
    }

    @Override
    public void onError(int status, String title, String message, Bundle bundle) {
        handleEvent(292380, Integer.valueOf(status), title, message, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handleEvent(1063803, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
