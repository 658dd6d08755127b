/*
 * Wraps a byte array as a SessionSource. Both createSession and dispatch pass an operation code
 * into buildSession, which either builds and validates a PayloadMessage over this object or
 * returns null.
 */
package app.ui;

public final class ByteSourceSession implements SessionSource {
    public byte[] data;

    public ByteSourceSession(byte[] data) {
        this.data = data;
    }

    public ByteSourceSession(byte[] bytes, EmptyMarker placeholder38) {
        this(bytes);
    }

    private Object buildSession(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 587:
                {
                    PayloadMessage payloadMessage = new PayloadMessage(this);
                    payloadMessage.validate();
                    return payloadMessage;
                }
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        // Casting null is legal, so this returns null whenever the reduced code is not 587.
        return (CallbackTask) buildSession(934597);
    }

    @Override
    public Object dispatch(int operation, Object... operands) {
        return buildSession(operation, operands);
    }
}
