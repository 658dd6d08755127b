/*
 * Extends a response handler for point refund requests. Route's local case hands a response to an
 * optional selection listener, and any other remainder goes to the base handler's dispatch.
 */
package app.ui;

public class StateEventAdapter extends ApiResponseHandler13 {
    public final SelectionListener3 callback16;
    public final PointRefundRequester parent;

    public StateEventAdapter(PointRefundRequester pointRefundRequester, Class cls, PayListener payListener, SelectionListener3 selectionListener3) {
        super(cls, payListener);
        this.parent = pointRefundRequester;
        this.callback16 = selectionListener3;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        int index = code % (0x586c8949 ^ DispatchKey.get());
        switch (index) {
            case 3: {
                ApiResponse24 response = (ApiResponse24) args[0];
                SelectionListener3 listener = this.callback16;
                // The listener is optional; when none was given, the response is dropped without
                // error.
                if (listener != null) {
                    listener.onSelect(response);
                }
                return null;
            }
            default:
                // The base handler receives the reduced index, not the original code.
                return super.dispatch(index, args);
        }
    }

    @Override
    public void onSuccess(PaymentResultActivity paymentResultActivity) {
        route(994663, paymentResultActivity);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
