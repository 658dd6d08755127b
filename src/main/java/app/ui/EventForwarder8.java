/*
 * Response handler that, on success, hands the result to the optional EventHandler5 listener;
 * remainder 3 of the code under 0x586c8949 XOR DispatchKey.value() selects this path. Any other
 * remainder is passed, already reduced, to the superclass dispatch, so inherited behaviour stays
 * reachable through dispatch.
 */
package app.ui;

public class EventForwarder8 extends ApiResponseHandler13 {
    public final AutoChargeRequester helper;
    public final EventHandler5 listener;

    public EventForwarder8(AutoChargeRequester helper, Class clazz, PayListener apiBase, EventHandler5 listener) {
        super(clazz, apiBase);
        this.helper = helper;
        this.listener = listener;
    }

    private Object dispatchEvent(int code, Object... args) {
        int reduced = code % (0x586c8949 ^ DispatchKey.value());
        switch (reduced) {
            case 3: {
                PaymentResultActivity paymentResultActivity = (PaymentResultActivity) args[0];
                // With a null listener, success does nothing.
                if (this.listener != null) {
                    this.listener.handleEvent((ResultResponse5) paymentResultActivity);
                }
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public void onSuccess(PaymentResultActivity paymentResultActivity) {
        dispatchEvent(897623, paymentResultActivity);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchEvent(i, args);
    }
}
