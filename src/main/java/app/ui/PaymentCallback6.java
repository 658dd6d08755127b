/*
 * Relays the result of a request to the listener held by CertificationController2: one branch
 * turns a code, message, error text and bundle into showError, and another turns a
 * TermsAgreementData payload into showTermsAgreement.
 */
package app.ui;

import android.os.Bundle;

public class PaymentCallback6 implements ResultCallback35 {
    public final CertificationController2 controller;

    public PaymentCallback6(CertificationController2 controller) {
        this.controller = controller;
    }

    private Object handleEvent(int event, Object... args) {
        // Branches end with break and share the single trailing return null, so this dispatcher
        // returns null for every code.
        switch (event % (0x586c8949 ^ DispatchKey.value())) {
            case 1260: {
                int code = (int) args[0];
                String message = (String) args[1];
                String error = (String) args[2];
                Bundle param = (Bundle) args[3];
                // Only the message and the error text reach the listener; the numeric code and the
                // bundle stop here.
                controller.listener.showError(message, error);
                break;
            }
            case 8493: {
                // The payload is cast, so a success object of any other type throws
                // ClassCastException.
                TermsAgreementData data = (TermsAgreementData) args[0];
                controller.listener.showTermsAgreement(data);
                break;
            }
        }
        return null;
    }

    @Override
    public void onError(int code, String message, String error, Bundle param) {
        handleEvent(110430, code, message, error, param);
    }

    @Override
    public void onSuccess(Object data) {
        handleEvent(469433,data);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleEvent(event, args);
    }
}
