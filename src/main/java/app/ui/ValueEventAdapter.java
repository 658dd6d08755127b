/*
 * Extends a response handler for auto-charge requests. Route's local case hands a result response
 * to an optional event handler, and any other remainder goes to the base handler's dispatch.
 */
package app.ui;

public class ValueEventAdapter extends ApiResponseHandler13 {
    public final AutoChargeRequester requester;
    public final EventHandler5 callback;

    public ValueEventAdapter(AutoChargeRequester autoChargeRequester, Class cls, PayListener payListener, EventHandler5 resultResponse) {
        super(cls, payListener);
        this.requester = autoChargeRequester;
        this.callback = resultResponse;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        int index = code % (0x586c8949 ^ DispatchKey.get());
        switch (index) {
            case 3: {
                ResultResponse5 result = (ResultResponse5) args[0];
                EventHandler5 listener = this.callback;
                // When no handler was supplied, the result is dropped without error.
                if (listener != null) {
                    listener.handleEvent(result);
                }
                return null;
            }
            default:
                // The base handler receives the reduced index rather than the original code, so
                // its cases must be written against reduced values.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void onSuccess(PaymentResultActivity paymentResultActivity) {
        route(557983, paymentResultActivity);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
