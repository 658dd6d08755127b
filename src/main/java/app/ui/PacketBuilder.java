/*
 * Assembles a little-endian packet in an 8192-byte buffer. The constructor writes the 2-byte
 * command id at offset 0 and reserves a 4-byte header. Callers append the payload through buffer,
 * and toBytes fills in the length and returns a copy.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class PacketBuilder {

    public ByteBuffer buffer;

    private Object encode(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                int currentLength = this.buffer.position();
                // store the payload length, excluding the 4-byte header, at offset 2
                this.buffer.putShort(2, (short) (currentLength - 4));
                // Example: a 10-byte payload leaves position at 14, so 10 is stored and 14 bytes
                // are returned. The absolute putShort does not move position, so repeated calls
                // give the same bytes.
                return Arrays.copyOfRange(this.buffer.array(), 0, this.buffer.position());
            }
            default:
                return null;
        }
    }

    public byte[] toBytes() {
        return (byte[]) encode(752061);
    }

    public Object dispatch(int opcode, Object... args) {
        return encode(opcode, args);
    }

    public PacketBuilder(short commandId) {
        this.buffer = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer.putShort(commandId);
        ((Buffer) this.buffer).position(4);
    }
}
