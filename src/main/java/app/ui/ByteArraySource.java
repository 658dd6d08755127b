/*
 * Wraps a byte array as a SessionSource whose createSession, openStreamReader and dispatch all
 * feed action codes into one private switch. One branch builds a BytePayload over this source and
 * validates it; another calls openStreamReader, which enters the switch again with its own code.
 */
package app.ui;

public final class ByteArraySource implements SessionSource {

    public byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteArraySource(byte[] bytes, EmptyMarker marker) {
        this(bytes);
    }

    private Object dispatchReader(int op, Object... args) {
        BytePayload payload;
        // The branch is the remainder of op modulo 0x586c8949 XOR MersenneRandom.nextInt(); any
        // remainder without a case returns null.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                payload = new BytePayload(this);
                payload.validate();
                break;
            case 587:
                payload = openStreamReader();
                break;
            default:
                return null;
        }
        return payload;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchReader(255317);
    }

    public BytePayload openStreamReader() {
        return (BytePayload) dispatchReader(618631);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchReader(action, args);
    }
}
