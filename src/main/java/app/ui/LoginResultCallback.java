/*
 * Response callback that reports a reserve-order reply to a payment listener. It passes the
 * receivable amount and app type on, or calls onFail when the reply or its result is missing.
 * onSuccess and the overriding dispatch2 both go through the private dispatch, which hands codes
 * it does not handle to the parent's dispatch2.
 */
package app.ui;

public class LoginResultCallback extends ApiResponseHandler {
    /**
     * Receives exactly one call per case-3 dispatch: onEvent or onFail.
     */
    public final PaymentEventListener listener;

    public LoginResultCallback(Class cls, ActionCallback confirmActivity, PaymentEventListener paymentEventListener) {
        super(cls, confirmActivity);
        this.listener = paymentEventListener;
    }

    // Routes calls by action code; the modulus is resolved at runtime.
    private Object dispatch(int action, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int code = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                ResultResponse response = (ReserveOrderResponse) args[0];
                // A null argument passes the cast and leads to onFail, and so does a reply whose
                // result is null.
                if (response != null && response.result != null) {
                    ReserveOrderInfo reserveOrderInfo = (ReserveOrderInfo) response.result;
                    this.listener.onEvent(reserveOrderInfo.receivableAmount, reserveOrderInfo.reserveOrderAppType);
                } else {
                    this.listener.onFail();
                }
                return null;
            default:
                return super.dispatch2(code, args);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The response is sent under a fixed action code, and which case it reaches depends on the
        // runtime modulus.
        dispatch(109173, baseResponse);
    }

    @Override
    public Object dispatch2(int action, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return dispatch(action, args);
    }
}
