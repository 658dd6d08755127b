/*
 * Wraps a byte payload framed with the shared static key. The byte array constructor unwraps a
 * frame with ByteFrame, and toBytes writes one with PacketBuilder. validate requires data to be
 * non-null and non-empty through Preconditions2.checkState, and it runs on both paths.
 */
package app.ui;

public class CipherPayload implements Startable {

    /**
     * Static and not final, so changing it changes framing for every instance.
     */
    public static short key = 11785;
    public byte[] data;

    /**
     * Leaves data null, so setData must be called before toBytes or validate will reject it.
     */
    public CipherPayload() {

    }

    public CipherPayload(byte[] data) {
        this.data = ByteFrame.fromBytes(key, data).getPayload();
        validate();
    }

    @Override
    public void validate() {
        // Both message strings are decoded with fresh SecureSeed keys on every call, even when the
        // checks pass, because Java evaluates the arguments first.
        Preconditions2.checkState(data != null, ReflectionHelper.decodeString("", (short) (SecureSeed.randomInt() ^ 0x49cf), (short) (SecureSeed.randomInt() ^ 0x033d)));
        Preconditions2.checkState(data.length != 0, StringCodec.decode("", (short) (SecureSeed.randomInt() ^ 0x32c2), (short) (SecureSeed.randomInt() ^ 0x5648)));


    }

    public byte[] getData() {
        return data;
    }

    /**
     * Does not validate, and returns this for chaining.
     */
    public CipherPayload setData(byte[] data) {
        this.data = data;
        return this;
    }

    public byte[] toBytes() {
        validate();
        PacketBuilder writer = new PacketBuilder(key);
        // validate runs before anything is written to the buffer.
        writer.buffer.put(data);
        return writer.toBytes();
    }

    // Routes an indexed call to the matching member
    @Override
    public Object dispatch(int index, Object... args) {
        // Case 1128 validates and returns null. Any other unmatched result also returns null.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return toBytes();
            case 2:
                return getData();
            case 3:
                return setData((byte[]) args[0]);
            case 1128:
                validate();
                return null;
            default:
                return null;
        }
    }
}
