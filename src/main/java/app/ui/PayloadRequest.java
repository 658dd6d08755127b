/*
 * Packet of message type 10250 that carries raw payload bytes, taken either from a parsed
 * ByteFrame or straight from a ByteSource. Serialisation, validation and toString all pass through
 * one private switch keyed by the remainder of an op code, and unmatched codes fall back to
 * BasePacket's dispatch. Validation needs a non-null payload whose text KeywordFilter accepts.
 */
package app.ui;

public final class PayloadRequest extends BasePacket {
    public static final short messageType = (short) 10250;
    public final byte[] payload;

    public PayloadRequest(byte[] data) {
        super(messageType);
        // Parses the bytes as a frame of this message type and keeps only the frame's payload.
        this.payload = ByteFrame.fromBytes(messageType, data).getPayload();
    }

    public PayloadRequest(ByteSource frameContent) {
        super(messageType);
        this.payload = frameContent.data;
    }

    /**
     * The marker is not used; this constructor only delegates to the ByteSource one.
     */
    public PayloadRequest(ByteSource source, AccessMarker marker) {
        this(source);
    }

    private Object dispatchPayload(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                PacketBuilder builder = new PacketBuilder(messageType);
                // The payload bytes are written after whatever PacketBuilder has already placed
                // for the message type.
                builder.buffer.put(this.payload);
                return builder.toBytes();
            case 1128:
                // The null test goes to checkState first, before the payload is ever turned into
                // text at the next step.
                boolean hasPayload = this.payload != null;
                int seed = SeedGenerator.getCachedInt();
                Preconditions2.checkState(hasPayload, StringDecoderT.transformStringWithTable("", (short) (~79 & seed | ~seed & 0x4f)));
                // new String(byte[]) decodes the payload with the platform default charset before
                // KeywordFilter checks it.
                boolean valid = KeywordFilter.contains(new String(this.payload));
                int keyA = KeyTable.getIntValue();
                int keyB = KeyTable.getIntValue();
                // Both shorts are XOR mixes: (keyA | 0x32e4) & (~keyA | ~0x32e4) equals keyA ^
                // 0x32e4, and ~m & x | ~x & m equals x ^ m.
                Preconditions2.checkState(valid, StringDecoder2.decodeWithKeyB("", (short) ((keyA | 0x32e4) & (~keyA | ~13028)), (short) (~24468 & keyB | ~keyB & 0x5f94)));
                return null;
            case 10768:
                int prefixSeed = SeedGenerator.getCachedInt();
                // The text is built from three pieces in order: a decoded prefix, the payload as
                // default-charset text, and a decoded suffix.
                StringBuilder sb = new StringBuilder(StringDecoderM.decodeStringA("", (short) (~25487 & prefixSeed | ~prefixSeed & 0x638f))).append(new String(this.payload));
                // Decodes the suffix appended after the payload text
                int suffixSeed = MersenneRandom.nextInt();
                short suffixOffset = (short) ((suffixSeed | 0xffffb968) & (~suffixSeed | ~-18072));
                short suffixShift = (short) (MersenneRandom.nextInt() ^ 0xffffab8e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.decode(ch);
                    // (base & value) + (base | value) equals base + value. For example, base 3 and
                    // value 5 give 1 + 7 = 8. The next line adds suffixShift the same way, so each
                    // code becomes value + suffixOffset + index + suffixShift.
                    int base = suffixOffset + count;
                    int sum = (base & value) + (base | value);
                    codes[count] = codec.encode((sum & suffixShift) + (sum | suffixShift));
                    count++;
                }
                return sb.append(new String(codes, 0, count)).toString();
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void validate() {
        dispatchPayload(1189868, new Object[0]);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatchPayload(376031, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatchPayload(229108, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchPayload(op, args);
    }
}
