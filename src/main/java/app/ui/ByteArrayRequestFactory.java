/*
 * SessionSource built over a byte array. createSession and createReader both pass a fixed code to
 * handleDispatch. One branch wraps this factory in an EncodedMessage and calls validate on it
 * before returning it, and another forwards to createReader.
 */
package app.ui;

public final class ByteArrayRequestFactory implements SessionSource {
    /**
     * Stored by reference, so the caller and this factory share the same array.
     */
    public byte[] data;

    public ByteArrayRequestFactory(byte[] bArr) {
        this.data = bArr;
    }

    public ByteArrayRequestFactory(byte[] bArr, PaymentConstants3 marker) {
        this(bArr);
    }

    private Object handleDispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                EncodedMessage message = new EncodedMessage(this);
                message.validate();
                return message;
            case 587:
                return createReader();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handleDispatch(1019507);
    }

    public EncodedMessage createReader() {
        return (EncodedMessage) handleDispatch(885491);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleDispatch(i, objArr);
    }
}
