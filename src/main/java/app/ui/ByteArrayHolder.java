/*
 * Holds a byte array exactly as the caller passed it and returns EncodedPacket objects through
 * handleCall. handleCall picks its branch from the code's remainder by a divisor computed from
 * MersenneRandom at run time. One branch builds and validates a packet tied to this holder,
 * another goes through newSession, and the rest return null.
 */
package app.ui;

public final class ByteArrayHolder implements SessionSource {

    public byte[] data;

    public ByteArrayHolder(byte[] bytes) {
        this.data = bytes;
    }

    public EncodedPacket newSession() {
        return (EncodedPacket) handleCall(545851);
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) handleCall(691997);
    }

    private Object handleCall(int code, Object... args) {
        EncodedPacket packet;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                packet = new EncodedPacket(this, null);
                packet.validate();
                break;
            case 587:
                packet = newSession();
                break;
            default:
                return null;
        }
        return packet;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleCall(code, args);
    }

    /**
     * The EmptyHolder argument is ignored; only the byte array is kept.
     */
    public ByteArrayHolder(byte[] bArr, EmptyHolder emptyHolder) {
        this(bArr);
    }
}
