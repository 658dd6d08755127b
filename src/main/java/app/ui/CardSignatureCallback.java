/*
 * Relays a two-argument callback into PaymentCardSignatureRegistrationActivity. The Boolean and
 * String it receives are stored on the activity, which then refreshes its submit button, and
 * invoke returns null in every case.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

import kotlin.jvm.functions.Function2;

public final class CardSignatureCallback implements Function2 {
    public final PaymentCardSignatureRegistrationActivity activity;

    public CardSignatureCallback(PaymentCardSignatureRegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * Arguments must be a Boolean and a String, or null; any other types make the casts in case
     * 6664 throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return this.handleInvoke(1001324, p1, p2);
    }

    public Object dispatch(int id, Object... args) {
        return this.handleInvoke(id, args);
    }

    // The call id selects a case modulo a key computed at run time.
    private Object handleInvoke(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6664:
                Object p1 = args[0];
                Object p2 = args[1];
                PaymentCardSignatureRegistrationActivity activity = this.activity;
                Boolean hasSignature = (Boolean) p1;
                String signaturePath = (String) p2;
                // Both fields are assigned before updateSubmitButton runs, so the button state
                // reflects the new values.
                activity.termsAgreed = hasSignature;
                activity.pendingText = signaturePath;
                PaymentCardSignatureRegistrationActivity.updateSubmitButton(activity);
                return null;
            default:
                return null;
        }
    }
}
