/*
 * Wraps a public byte array and routes every object request through dispatch: invokeOp,
 * createSession and newController each pass an int code, and the switch on its remainder returns a
 * new BinaryPacket over this handle, a newController call, or null.
 */
package app.ui;

public final class ByteArrayHandle implements SessionSource {
    public byte[] bytes;

    public ByteArrayHandle(byte[] bytes) {
        this.bytes = bytes;
    }

    public ByteArrayHandle(byte[] bytes, MessageOwner owner) {
        this(bytes);
    }


    public Object invokeOp(int code, Object... args) {
        return dispatch(code, args);
    }

    // The operation code is reduced by a divisor computed at runtime.
    private Object dispatch(int code, Object... args) {
        switch (code % (MersenneRandom.nextInt() ^ 0x586C8949)) {
            case 1:
                BinaryPacket dataStream = new BinaryPacket(this);
                // Reset runs before the packet is returned, so callers receive it already reset.
                dataStream.reset();
                return dataStream;
            case 587:
                return newController();
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) dispatch(922467);
    }

    public BinaryPacket newController() {
        return (BinaryPacket) dispatch(339641);
    }
}
