/*
 * A request holding an amount and optional start and end values. Cases in dispatch either set the
 * start or end value and return this for chaining, or build a PaymentSession from this request and
 * execute it. The public methods reach these cases with fixed codes.
 */
package app.ui;

public final class PaymentRequest2 implements SessionSource {
    public Long amount;
    public Integer startValue;
    public Integer endValue;

    /**
     * Start and end stay null until set, so only the amount is required.
     */
    public PaymentRequest2(final long amount) {
        this.amount = amount;
        startValue = null;
        endValue = null;
    }

    private Object dispatch(int code, Object... args) {
        // The case is picked by code modulo (0x586c8949 XOR MersenneRandom.nextInt()). A remainder
        // with no case returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Integer endValue = (Integer) args[0];
                PaymentRequest2 paymentRequest = this;
                paymentRequest.endValue = endValue;
                return paymentRequest;
            }
            case 2: {
                Integer startValue = (Integer) args[0];
                PaymentRequest2 paymentRequest = this;
                paymentRequest.startValue = startValue;
                return paymentRequest;
            }
            // Builds and executes a new session on each call, passing this request and null. The
            // executed session is returned.
            case 587: {
                PaymentSession session = new PaymentSession(this, null);
                session.execute();
                return session;
            }
            default:
                return null;
        }
    }

    public PaymentRequest2 withStartValue(Integer startValue) {
        return (PaymentRequest2) dispatch(109171, startValue);
    }

    public PaymentRequest2 withEndValue(Integer endValue) {
        return (PaymentRequest2) dispatch(218342, endValue);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(1189327);
    }

    @Override
    public Object dispatchEvent(int code, Object... args) {
        return dispatch(code, args);
    }
}
