/*
 * Wraps a SecureBlob as a tagged message. The byte-array constructor parses a frame with the
 * shared tag, keeps its remaining bytes as the blob and validates. handle has cases that validate
 * and write the blob data after the tag via PacketBuilder, return the raw blob data, replace the
 * blob while returning this, and check that a blob is set. Public methods reach these cases
 * through ids reduced modulo a MersenneRandom-mixed value.
 */
package app.ui;

public class SecureMessage implements Startable {

    /**
     * Frame tag used for both parsing and building; being a mutable static, a change affects every
     * instance.
     */
    public static short tag = 15880;

    public SecureBlob blob;

    private Object handle(int id, Object... args) {
        Object result = null;
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Validating first makes a missing blob fail with the checkState message instead
                // of a null dereference.
                validate();
                PacketBuilder packetBuilder = new PacketBuilder(tag);
                byte[] data = this.blob.getData();
                packetBuilder.buffer.put(data);
                result = packetBuilder.toBytes();
                break;
            case 2:
                // Reads the blob's data field directly, whereas the packet case calls getData().
                result = this.blob.data;
                break;
            case 3:
                SecureBlob newBlob = (SecureBlob) args[0];
                // Returning this allows chained calls after setting the blob.
                result = this;
                this.blob = newBlob;
                break;
            case 1128:
                // fails with a decoded message when no blob is set
                boolean present = this.blob != null;
                // (seed | c) & (~seed | ~c) is seed XOR c, so the key follows the KeyTable value.
                int seed = KeyTable.getIntValue();
                short key = (short) ((seed | 0x4a20) & (~seed | ~18976));
                int seed2 = KeyTable.getIntValue();
                short step = (short) (~26128 & seed2 | ~seed2 & 0x6610);
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int offset = index * step;
                    // (~key & offset | ~offset & key) is key XOR offset, with offset = index ×
                    // step.
                    decoded[index] = strategy.transform(measured - (~key & offset | ~offset & key));
                    index++;
                }
                Preconditions2.checkState(present, new String(decoded, 0, index));
                break;
            default:
                return null;
        }
        return result;
    }

    public byte[] toByteArray() {
        return (byte[]) handle(824841);
    }

    public byte[] getBytes() {
        return (byte[]) handle(2);
    }

    public SecureMessage setBlob(SecureBlob secureBlob) {
        return (SecureMessage) handle(242603, secureBlob);
    }

    /**
     * Leaves blob null, so validation fails until a blob is set.
     */
    public SecureMessage() {
    }

    public SecureMessage(byte[] bytes) {
        // The frame is parsed with the shared tag, and only its remaining bytes become the blob.
        this.blob = new SecureBlob(ByteFrame.fromBytes(tag, bytes).getRemaining());
        validate();
    }

    @Override
    public void validate() {
        handle(716798);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
