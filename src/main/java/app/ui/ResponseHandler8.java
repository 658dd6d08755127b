/*
 * API response handler for a point-charge request that hands the success response, cast to
 * PaymentResultActivity, to an optional result callback.
 */
package app.ui;

public class ResponseHandler8 extends ApiResponseHandler13 {
    public final PointChargeRequester host;
    public final PaymentResultCallback7 listener;

    public ResponseHandler8(PointChargeRequester pointChargeRequester, Class cls, PayListener payListener, PaymentResultCallback7 paymentResultCallback7) {
        super(cls, payListener);
        this.host = pointChargeRequester;
        this.listener = paymentResultCallback7;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // The cast throws ClassCastException if the model is another type. With a null listener
        // the result is not delivered anywhere.
        PaymentResultActivity paymentResultActivity = (PaymentResultActivity) response;
        PaymentResultCallback7 paymentResultCallback7 = this.listener;
        if (paymentResultCallback7 != null) {
            paymentResultCallback7.onResult(paymentResultActivity);
        }
    }
}
