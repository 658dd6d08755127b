/*
 * Session source that wraps a byte array. createSession and createBuffer both go through handle().
 * One case wraps this source in a new Payload and validates it, another calls createBuffer again,
 * and any other remainder gives null.
 */
package app.ui;

public final class ByteSourceImpl implements SessionSource {

    /**
     * The array is stored as given, not copied.
     */
    public byte[] bytes;

    public ByteSourceImpl(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The marker argument is ignored; this overload only delegates to the single-array
     * constructor.
     */
    public ByteSourceImpl(byte[] bytes, EmptyMarker marker) {
        this(bytes);
    }

    @Override
    public CallbackTask createSession() { return (CallbackTask) handle(1104417); }

    public Payload createBuffer() { return (Payload) handle(376031); }

    private Object handle(int selector, Object... args) {
        Payload payload;
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                payload = new Payload(this);
                payload.validate();
                break;
            case 587:
                payload = createBuffer();
                break;
            default:
                return null;
        }
        return payload;
    }

    @Override
    public Object dispatch(int selector, Object... args) { return handle(selector, args); }
}
