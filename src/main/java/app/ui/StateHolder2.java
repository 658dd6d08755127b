/*
 * Holds a boxed state code. As a SessionSource, it creates an IntValueMessage from itself and
 * validates it before returning it.
 */
package app.ui;

public final class StateHolder2 implements SessionSource {
    public Integer stateCode;

    public StateHolder2(int i) {
        this.stateCode = Integer.valueOf(i);
    }

    /**
     * The second argument is ignored.
     */
    public StateHolder2(int i, PaymentConstants5 paymentConstants5) {
        this(i);
    }

    @Override
    public final CallbackTask createSession() {
        return createPresenter();
    }

    public final IntValueMessage createPresenter() {
        IntValueMessage message = new IntValueMessage(this);
        message.validate();
        return message;
    }
}
