/*
 * Packet type with the fixed type id 11788 that carries a byte payload, taken either from a
 * SessionHolder2 or from a framed byte array. Its public methods for payload access, validation,
 * encoding and toString each call one private dispatcher with a fixed operation code. The case
 * comes from the remainder of that code divided by a value built from MersenneRandom.nextInt().
 * Any remainder the dispatcher does not handle goes on to BasePacket.invokeOp with the same
 * arguments.
 */
package app.ui;

public final class ByteMessage extends BasePacket {
    public static final short TYPE_ID = 11788;
    public final byte[] payload;

    public ByteMessage(SessionHolder2 sessionGroup) {
        super(TYPE_ID);
        // Plain assignment shares the holder's bytes array, so later changes to that array show up
        // in payload.
        this.payload = sessionGroup.bytes;
    }

    /**
     * The second argument is ignored; this just delegates to the one-argument constructor.
     */
    public ByteMessage(SessionHolder2 sessionGroup, EmptyHolder27 holder) {
        this(sessionGroup);
    }

    public ByteMessage(byte[] bytes) {
        super(TYPE_ID);
        // ByteFrame.fromBytes receives the type id along with the raw bytes, and payload is set to
        // its getPayload result.
        this.payload = ByteFrame.fromBytes(TYPE_ID, bytes).getPayload();
    }

    private Object accessValue(int fallThroughValue, Object... in) {
        Object obj = null;
        int operation = fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (operation) {
            case 1:
                {
                    // Encoding creates a PacketBuilder for the same type id, puts the payload into
                    // its buffer and returns builder.toBytes().
                    PacketBuilder builder = new PacketBuilder(TYPE_ID);
                    byte[] bytes = this.payload;
                    builder.buffer.put(bytes);
                    obj = builder.toBytes();
                    break;
                }
            case 3:
                obj = this.payload;
                break;
            case 1128:
                {
                    // Validation checks only that payload is non-null; Preconditions2.checkState
                    // gets that flag and a message decoded below.
                    boolean hasPayload = this.payload != null;
                    short shift = (short) (PcgRandom.seedInt() ^ 0x5083);
                    // decode the check message
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // The carry loop adds shift to itself, so doubled becomes 2*shift; for
                        // shift 5 the pairs go 0/10, then 10/0, giving 10.
                        int doubled = shift;
                        int carry = shift;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int key = doubled + index;
                        // (key & code) + (key | code) is key + code, so each code grows by 2*shift
                        // + index.
                        codes[index] = codec.fromCode((key & code) + (key | code));
                        int step = 1;
                        // The same carry addition with step 1 moves index up by one.
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    Preconditions2.checkState(hasPayload, new String(codes, 0, index));
                    break;
                }
            case 10768:
                {
                    // StringBuilder.append has no byte[] overload, so the array goes to
                    // append(Object) and its identity text is appended, not its bytes.
                    StringBuilder builder = new StringBuilder(StringDecoder.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0xffff8e43))).append(this.payload);
                    short shift = (short) (SeedGenerator.getCachedInt() ^ 0xffffe8c8);
                    // decode the closing text
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int doubled = shift;
                        int carry = shift;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        // Here 3*shift + index is taken off each code (doubled plus shift plus
                        // index); for shift 2 at index 1 that is 7.
                        codes[index] = codec.fromCode(code - ((doubled & shift) + (doubled | shift) + index));
                        index = (index & 1) + (index | 1);
                    }
                    obj = builder.append(new String(codes, 0, index)).toString();
                    break;
                }
            default:
                // The base class receives the remainder, not the original operation code.
                return super.invokeOp(operation, in);
        }
        return obj;
    }

    public byte[] getPayload() {
        return (byte[]) accessValue(1115963);
    }

    @Override
    public void validate() {
        accessValue(134558);
    }

    public byte[] encodeBytes() {
        return (byte[]) accessValue(557981);
    }

    @Override
    public String toString() {
        return (String) accessValue(107808);
    }

    @Override
    public Object invokeOp(int fallThroughValue, Object... in) {
        return accessValue(fallThroughValue, in);
    }
}
