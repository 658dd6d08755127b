/*
 * Wraps a byte array as a SessionSource. createSession and createStream both go through dispatch,
 * whose case comes from the remainder of the id modulo 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

public final class ByteArrayPayload implements SessionSource {
    public byte[] bytes;

    public ByteArrayPayload(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The token only picks this overload; it is not stored.
     */
    public ByteArrayPayload(byte[] bytes, ByteArrayPayloadToken token) {
        this(bytes);
    }

    private Object dispatch(int id, Object... args) {
        PayloadStream stream;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Case 1 builds a stream over this payload and opens it before returning it. Case
                // 587 delegates to createStream. Any other remainder returns null, and so do the
                // public methods that cast the result.
                stream = new PayloadStream(this, null);
                stream.open();
                break;
            case 587:
                stream = createStream();
                break;
            default:
                return null;
        }
        return stream;
    }

    @Override
    public Session createSession() {
        return (Session) dispatch(1055897);
    }

    public PayloadStream createStream() {
        return (PayloadStream) dispatch(1188741);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
