/*
 * Wraps a byte array so createSession can build a PayloadBytes from it, validating it before
 * returning.
 */
package app.ui;

public final class BytePayload2 implements SessionSource {
    public byte[] body;

    @Override
    public CallbackTask createSession() {
        PayloadBytes payload = new PayloadBytes(this);
        payload.validate();
        return payload;
    }

    public BytePayload2(byte[] bArr) {
        this.body = bArr;
    }

}
