/*
 * Holds a packet body as a byte array under one fixed type id. Every operation goes through the
 * private handlePacket, which each public method calls with a fixed code. The remainder of that
 * code by a divisor computed at run time picks the branch: serialise type id plus payload, return
 * the payload, check that it is present and at least eight bytes long, or build a text form around
 * it. Remainders with no matching case are passed on to the base class's invokeOp.
 */
package app.ui;

public final class EncodedPacket extends BasePacket {
    /**
     * Passed to the base constructor and also used by ByteFrame.fromBytes and PacketBuilder, so a
     * frame is parsed and written under this one id.
     */
    public static final short TYPE_ID = 11791;
    /**
     * Set once by each constructor; the payload branch hands out this same array reference.
     */
    public final byte[] payload;

    /**
     * The second argument is ignored, so construction matches the single-holder form.
     */
    public EncodedPacket(ByteArrayHolder reader, EmptyHolder53 unused) {
        this(reader);
    }

    public EncodedPacket(ByteArrayHolder reader) {
        super(TYPE_ID);
        // Keeps the holder's array reference itself, so later writes into that array show up here.
        this.payload = reader.data;
    }

    public EncodedPacket(byte[] bytes) {
        super(TYPE_ID);
        // Parses the raw bytes as a frame of this type id and keeps only the frame's payload.
        this.payload = ByteFrame.fromBytes(TYPE_ID, bytes).getPayload();
    }

    private Object handlePacket(int code, Object... args) {
        Object obj = null;
        // Branches match on this remainder, not on the raw code, and the default case forwards the
        // remainder rather than the code.
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 1:
                {
                    // A builder started with the type id gets the whole payload written into its
                    // buffer, and its bytes are returned.
                    PacketBuilder builder = new PacketBuilder(TYPE_ID);
                    byte[] bytes = this.payload;
                    builder.buffer.put(bytes);
                    obj = builder.toBytes();
                    break;
                }
            case 3:
                // Returns the stored array itself, so a caller that changes it changes this
                // packet.
                obj = this.payload;
                break;
            case 1128:
                {
                    boolean present = this.payload != null;
                    int key = IntegrityKey.value();
                    // (a | b) & (~a | ~b) equals a ^ b, so the shift is the key XORed with a
                    // constant and cut to 16 bits.
                    short shift = (short) ((key | 0xffffb3a1) & (~key | ~-19551));
                    // decode the embedded text character by character
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each code point is lowered by shift XOR index, and (index & 1) + (index
                        // | 1) on the next line is index + 1, e.g. 4 from 3.
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((shift | index) & (~shift | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    // The presence check runs before payload.length is read on the following line.
                    Preconditions2.checkState(present, new String(codes, 0, index));
                    // Eight bytes is the smallest payload this branch accepts; a shorter array
                    // fails the second check.
                    boolean longEnough = this.payload.length >= 8;
                    int seed = SeedProviderT.nextSeed();
                    Preconditions2.checkState(longEnough,
                            ReflectionHelper.decodeString("",
                            (short) (~17170 & seed | ~seed & 0x4312), (short) (SeedProviderT.nextSeed() ^ 0x337)));
                    break;
                }
            case 10768:
                {
                    int key = IntegrityKey.value();
                    short base = (short) ((key | 0xffffe826) & (~key | ~-6106));
                    int stepKey = IntegrityKey.value();
                    short step = (short) (~-4204 & stepKey | ~stepKey & ~0x106b);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short mask = KeyTable.values[index % KeyTable.values.length];
                        int scaled = index * step;
                        // (a & b) + (a | b) equals a + b, so offset is index * step + base; e.g.
                        // index 3, step 2, base 5 gives 11, and the code point drops by 11 XOR the
                        // table entry, which cycles with the index.
                        int offset = (scaled & base) + (scaled | base);
                        codes[index] = codec.fromCode(charCode - (~offset & mask | ~mask & offset));
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    // The text is built as the decoded prefix, then the payload appended through
                    // the StringBuilder, then the decoded suffix.
                    StringBuilder builder = new StringBuilder(prefix).append(this.payload);
                    int suffixKey = SessionKey.value();
                    short suffixBase = (short) (~-1740 & suffixKey | ~suffixKey & ~0x6cb);
                    int suffixStepKey = SessionKey.value();
                    short suffixStep = (short) (~-32541 & suffixStepKey | ~suffixStepKey & ~0x7f1c);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short mask = KeyTable.values[suffixIndex % KeyTable.values.length];
                        int sum = suffixBase;
                        int carry = suffixBase;
                        // Carry-based addition of suffixBase to itself, leaving sum at twice the
                        // base.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Addition binds tighter than XOR, so the table entry is XORed with 2 *
                        // base + index * step, and that value is added to the code point.
                        suffixCodes[suffixIndex] = codec.fromCode((mask ^ sum + suffixIndex * suffixStep) + charCode);
                        suffixIndex++;
                    }
                    obj = builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                    break;
                }
            default:
                // The remainder and the original arguments go to the base implementation.
                return super.invokeOp(reduced, args);
        }
        return obj;
    }

    @Override
    public void validate() {
        handlePacket(73908);
    }

    @Override
    public byte[] getPayload() {
        // The cast assumes the branch that is reached returns a byte array.
        return (byte[]) handlePacket(921881);
    }

    public byte[] getPayload3() {
        return (byte[]) handlePacket(885493);
    }

    @Override
    public String toString() {
        return (String) handlePacket(1029688);
    }

    @Override
    public Object invokeOp(int code, Object... args) {
        return handlePacket(code, args);
    }
}
