/*
 * Receives payment callbacks for the card-signature password screen and sends each one to dispatch
 * as a fixed code with its arguments packed in an array. Depending on the case reached, dispatch
 * either finishes the activity or shows a progress dialog and starts a signature step for the
 * order. That step gets a registration callback aimed at the payment result screen.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.signature.CardSignatureAuthPasswordActivity;

public class CardSignatureAuthCallback implements PaymentCallback5 {
    public final CardSignatureAuthPasswordActivity activity;
    public CardSignatureAuthCallback(CardSignatureAuthPasswordActivity context){
        this.activity = context;
    }

    @Override
    public void onStatusChanged(String status, long orderNo) {
        dispatch(799892, new Object[]{status, orderNo});
    }

    @Override
    public void onClose() {
        dispatch(516515, new Object[0]);
    }

    @Override
    public void onPaymentResult(String orderNo, String resultCode, String resultMsg, long resultCmd) {
        dispatch(97852, new Object[]{orderNo, resultCode, resultMsg, Long.valueOf(resultCmd)});
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The case depends on the code reduced by a modulus computed at run time, so callers'
        // fixed codes are not compared directly with the case labels.
        switch(code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7055:
                activity.finish();
                return null;
            case 11442:
                String ssn = (String) args[0];
                // onStatusChanged boxes its long into the array, and the value is unboxed here; a
                // null element would throw.
                long orderNo = (Long) args[1];
                activity.showProgressDialog();
                // Built before the step starts, so its outcome routes to PaymentResultActivity
                // along with a SignatureAuthCallback bound to this object.
                PaymentCardSignatureRegistrationCallback callback =
                        new PaymentCardSignatureRegistrationCallback(this, PaymentResultActivity.class, new SignatureAuthCallback(this));
                // Two fresh seeds are drawn on each call and mixed with constants to form the
                // decoder's two short arguments.
                int seed1 = KeySeedSource.nextSeed();
                int seed2 = KeySeedSource.nextSeed();
                StepKinds.startSignature(activity,
                        String.valueOf(orderNo),
                        StringDecoder.decode("",
                                (short) ((seed1 | 0xffff8f53) & (~seed1 | ~-28845)),
                                (short) ((seed2 | 0xffffcb3c) & (~seed2 | ~-13508))),
                        "",
                        "",
                        "",
                        ssn,
                        null,
                        callback);
                return null;
        }
        return null;
    }
}
