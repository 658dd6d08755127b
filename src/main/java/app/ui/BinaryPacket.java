/*
 * A BasePacket with type id TYPE_ID that carries a byte-array payload. The payload comes either
 * from raw bytes parsed through ByteBufferWrapper or directly from a ByteArrayHandle. getPayload,
 * validate and toString each send an op code to the private dispatch, which branches on the op
 * modulo a runtime divisor. Unmatched remainders fall through to BasePacket's dispatchVirtual.
 */
package app.ui;

public final class BinaryPacket extends BasePacket {

    public final byte[] payload;
    public static final short TYPE_ID = 0x2801;

    public BinaryPacket(byte[] bytes) {
        super(TYPE_ID);
        // Parses the raw bytes as a packet of TYPE_ID and keeps the payload that the parsed
        // wrapper returns.
        payload = ByteBufferWrapper.fromBytes(TYPE_ID, bytes).getPayload();
    }

    public BinaryPacket(ByteArrayHandle wrapper) {
        super(TYPE_ID);
        // Assigns the handle's array reference as is, with no copy in this constructor, so later
        // writes through the handle's array show up in payload.
        this.payload = wrapper.bytes;
    }

    public BinaryPacket(ByteArrayHandle wrapper, AccessTag tag) {
        this(wrapper);
    }

    public static ByteArrayHandle wrapBytes(byte[] bytes) {
        return (ByteArrayHandle) dispatchStatic(521596, (Object) bytes);
    }

    @Override
    public Object dispatchVirtual(int op, Object... args) {
        return dispatch(op, args);
    }

    /**
     * Case 6 wraps the first argument in a new ByteArrayHandle whose second argument is null.
     * Every other remainder yields null, so wrapBytes returns null unless its op reduces to 6.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                byte[] data = (byte[]) args[0];
                return new ByteArrayHandle(data, null);

            default:
                return null;
        }
    }

    private Object dispatch(int op, Object... args) {
        int reducedOp = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedOp) {

            // Serializes the packet: a PacketBuilder for TYPE_ID receives the payload in its
            // buffer and returns the built bytes.
            case 1: {
                PacketBuilder builder = new PacketBuilder(TYPE_ID);
                builder.buffer.put(payload);
                return builder.toBytes();
            }

            case 1128: {
                boolean hasPayload = payload != null;
                int seedPayload = PcgRandom.seedInt();
                // The form (s | k) & (~s | ~k) equals s ^ k, so the key is the seed XORed with a
                // constant. The step is likewise a seed XOR.
                short keyPayload = (short) ((seedPayload | 0xffffac6b) & (~seedPayload | ~-21397));
                short stepPayload = (short) (PcgRandom.seedInt() ^ 0xffffec20);
                String encPayload = "";

                int[] codesPayload = new int[encPayload.length()];
                StringCursor cursorPayload = new StringCursor(encPayload);
                int idxPayload = 0;
                while (cursorPayload.hasNext()) {
                    int code = cursorPayload.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Multiplication binds before XOR, so each measured value has (index × step) ^
                    // key subtracted. For example, index 2, step 3 and key 1 give 6 ^ 1 = 7
                    // subtracted.
                    codesPayload[idxPayload] = strategy.transform(strategy.measure(code) - (idxPayload * stepPayload ^ keyPayload));
                    // (i & 1) + (i | 1) equals i + 1 for every i, so idxPayload ends as the
                    // character count.
                    idxPayload = (idxPayload & 1) + (idxPayload | 1);
                }
                String msg = new String(codesPayload, 0, idxPayload);
                Preconditions2.checkState(hasPayload, msg);
                return null;
            }

            case 10768: {
                int seed1 = PcgRandom.seedInt();
                short key1Payload = (short) (~-22624 & seed1 | ~seed1 & ~0x585f);
                String msg1 = "";
                int[] codes1 = new int[msg1.length()];
                StringCursor cursor1 = new StringCursor(msg1);
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int code = cursor1.nextChar();
                    ShiftStrategy strategy1 = ShiftStrategy.forCode(code);
                    int shifted1 = strategy1.measure(code);
                    int base1 = key1Payload + key1Payload;
                    // Because (a & b) + (a | b) = a + b, scale1 is 3 × key, and index is then
                    // added the same way. For example, key 5 at index 2 subtracts 15 + 2 = 17.
                    int scale1 = (base1 & key1Payload) + (base1 | key1Payload);
                    codes1[index1] = strategy1.transform(shifted1 - ((scale1 & index1) + (scale1 | index1)));
                    index1++;
                }
                String prefix = new String(codes1, 0, index1);
                StringBuilder sb = new StringBuilder(prefix).append(payload);
                int seed2 = MaskSeed.value();
                short scale2 = (short) ((seed2 | 0x586f) & (~seed2 | ~22639));
                String msg2 = "";
                int[] codes2 = new int[msg2.length()];
                StringCursor cursor2 = new StringCursor(msg2);
                int idxPayload2 = 0;

                while (cursor2.hasNext()) {
                    int code = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(code);
                    int shifted2 = strategy2.measure(code);
                    int key2 = scale2 + scale2;
                    int carry = idxPayload2;
                    // The XOR-and-carry loop adds idxPayload2 to key2, giving 2 × scale2 + index.
                    // For example, scale2 3 at index 2 gives 8, which is then added to the
                    // character's measured value.
                    while (carry != 0) {
                        int sum = key2 ^ carry;
                        carry = (key2 & carry) << 1;
                        key2 = sum;
                    }
                    codes2[idxPayload2] = strategy2.transform(key2 + shifted2);
                    idxPayload2++;
                }
                String overlay = new String(codes2, 0, idxPayload2);
                // The resulting text is the first built string, then the payload appended through
                // the StringBuilder, then the second built string.
                return sb.append(overlay).toString();
            }

            default:
                // Passes the already reduced op, not the caller's original op, to BasePacket's
                // dispatchVirtual.
                return super.dispatchVirtual(reducedOp, args);
        }
    }


    @Override
    public byte[] getPayload() {
        return (byte[]) dispatch(509461);
    }

    @Override
    public void validate() {
        dispatch(61778);
    }

    @Override
    public String toString() {
        return (String) dispatch(835608);
    }
}
