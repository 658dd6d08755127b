/*
 * Wraps a byte payload as a BasePacket with type code 10256. It is built either by parsing raw
 * bytes as a frame of that type or from a data source's array. validate, getPayload and toString
 * each send a fixed code to dispatchPayload, whose branches check that the payload is present,
 * serialize it through a PacketBuilder, or build a text form; codes matching no case go to the
 * base class's invokeOp.
 */
package app.ui;

public final class PaycoPayloadMessage extends BasePacket {
    public static final short typeCode = 10256;
    public final byte[] payload;

    public PaycoPayloadMessage(byte[] bytes) {
        super(typeCode);
        // The frame is read with this class's type code, and only its payload is kept.
        this.payload = ByteFrame.fromBytes(typeCode, bytes).getPayload();
    }

    public PaycoPayloadMessage(ByteDataSource byteDataSource) {
        super(typeCode);
        this.payload = byteDataSource.data;
    }

    private Object dispatchPayload(int i, Object... args) {
        // The op is i modulo a value XORed from MersenneRandom.nextInt(); the cases below and the
        // base fallback all see this reduced op.
        int op = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (op) {
            case 1: {
                PacketBuilder packetBuilder = new PacketBuilder(typeCode);
                // Only the payload bytes go into the buffer; the type code reaches the builder
                // through its constructor.
                packetBuilder.buffer.put(this.payload);
                return packetBuilder.toBytes();
            }
            case 1128: {
                boolean hasPayload = this.payload != null;
                short base = (short) (KeyTable.getIntValue() ^ 0x553b);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int measure = strategy.measure(c);
                    // The amount subtracted is three times base plus the position, so base 2 at
                    // position 1 subtracts 7.
                    chars[count] = strategy.transform(measure - (base + base + base + count));
                    count++;
                }
                // checkState receives whether payload is non-null together with the message built
                // in the loop above.
                Preconditions2.checkState(hasPayload, new String(chars, 0, count));
                return null;
            }
            case 10768: {
                StringBuilder builder = new StringBuilder(StringDecoder2.decodeWithKeyB("",
                        (short) (SeedProviderT.getSeedValue() ^ 0xffffdb63), (short) (SeedProviderT.getSeedValue() ^ 0xffffad82))).append(this.payload);
                int seed = RandomGenerator.getSeedInt();
                // Equals seed ^ 0xffffef6e, since -4242 is 0xffffef6e in 32-bit two's complement.
                short base = (short) ((seed | 0xffffef6e) & (~seed | ~-4242));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    chars[count] = strategy.transform(strategy.measure(c) - (base + count));
                    count++;
                }
                return builder.append(new String(chars, 0, count)).toString();
            }
            default:
                // The reduced op, not the raw i, is handed to the base class.
                return super.invokeOp(op, args);
        }
    }

    @Override
    public void validate() {
        dispatchPayload(1117088);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatchPayload(1188741);
    }

    @Override
    public String toString() {
        return (String) dispatchPayload(192718);
    }

    public Object invokeOp(int i, Object... objArr) {
        return dispatchPayload(i, objArr);
    }
}
