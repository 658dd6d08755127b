/*
 * Response handler that casts a successful response to TorreDexChargeResponse and passes it to the
 * presenter listener, if one is present.
 */
package app.ui;

public class EventRelay extends ApiResponseHandler6 {

    public final PresenterListener listener;
    public final PaymentApiClient5 source;

    public EventRelay(PaymentApiClient5 source, Class clazz, ActionListener8 act, PresenterListener listener) {
        super(clazz, act);
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseResponse response) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // The cast throws ClassCastException if the response is of another type.
        TorreDexChargeResponse torreDexChargeResponse = (TorreDexChargeResponse) response;
        if (this.listener != null) {
            this.listener.setListener(torreDexChargeResponse);
        }
    }
}
