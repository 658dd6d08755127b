/*
 * Success handler for a card-signature authentication request: it closes the progress dialog,
 * opens the signature registration screen and finishes the current activity. onSuccess and
 * dispatch route through handleResult by reduced code, and any other result returns null.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

public class PaymentCardSignatureRegistrationCallback extends ApiResponseHandler13<PaymentResultActivity> {
    public final CardSignatureAuthCallback owner;

    public PaymentCardSignatureRegistrationCallback(CardSignatureAuthCallback cardSignatureAuthCallback, Class cls, PayListener payListener) {
        super(cls, payListener);
        this.owner = cardSignatureAuthCallback;
    }

    private Object handleResult(int code, Object... args) {
        int reducedCode = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedCode) {
            case 3:
                PaymentResultActivity paymentResultActivity = (PaymentResultActivity) args[0];
                this.owner.activity.dismissProgressDialog();
                // The next screen is started from the owner's activity, with null as the extra
                // argument, before that activity is finished.
                PaymentCardSignatureRegistrationActivity.start(this.owner.activity, null);
                this.owner.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(PaymentResultActivity paymentResultActivity) {
        handleResult(169823, paymentResultActivity);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleResult(code, args);
    }
}
