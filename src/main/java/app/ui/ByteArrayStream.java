/*
 * Wraps a byte array as a SessionSource and produces PayloadMessage2 readers over it.
 * createSession and createReader both go through dispatchInternal, where one branch builds a
 * PayloadMessage2 on this stream and validates it, and another calls createReader again.
 */
package app.ui;

public final class ByteArrayStream implements SessionSource {
    public byte[] buffer;

    public ByteArrayStream(byte[] bArr) {
        this.buffer = bArr;
    }

    /**
     * Delegates to the one-argument constructor, so only the bytes are kept.
     */
    public ByteArrayStream(byte[] bArr, EmptyMarker lifecycleCallbackHolder) {
        this(bArr);
    }

    private Object dispatchInternal(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                PayloadMessage2 payloadMessage = new PayloadMessage2(this);
                // validate() runs before the message is returned to the caller.
                payloadMessage.validate();
                return payloadMessage;
            case 587:
                return createReader();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatchInternal(631347, new Object[0]);
    }

    public PayloadMessage2 createReader() {
        return (PayloadMessage2) dispatchInternal(1055311, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchInternal(n, args);
    }
}
