/*
 * Wraps one byte as a SessionSource and builds ByteValueMessage objects from itself.
 * createSession, obtainMessage and dispatch all go through route. Route picks a case from the
 * remainder of an integer code against a divisor from SeedProvider, then returns the built message
 * or null.
 */
package app.ui;

public final class ByteValueHolder implements SessionSource {
    public Byte value;

    public ByteValueHolder(byte b) {
        value = b;
    }

    /**
     * The second argument is ignored; this constructor delegates to the single-byte one.
     */
    public ByteValueHolder(byte b, UnusedHolderTwo unusedHolderTwo) {
        this(b);
    }

    private Object route(int i, Object... args) {
        ByteValueMessage message;
        // Case 1 wraps this holder in a new message and runs validate before returning it. Case
        // 587 re-enters route through obtainMessage, so its result comes from whichever case that
        // code reaches.
        switch (i % (0x586c8949 ^ SeedProvider.seedInt())) {
            case 1:
                message = new ByteValueMessage(this);
                message.validate();
                break;
            case 587:
                message = obtainMessage();
                break;
            default:
                return null;
        }
        return message;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) route(510047);
    }

    public ByteValueMessage obtainMessage() {
        return (ByteValueMessage) route(121301);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
