/*
 * Carries two integers as a packet with a fixed message id, built either from an IntegerPair or by
 * parsing raw bytes. Parsing reads first and then second from the frame buffer, and the payload
 * case writes them in the same order, so the two paths agree on the layout. validate, toString,
 * the getters and getPayload all go through route. Codes that route does not handle fall through
 * to the base packet's dispatch.
 */
package app.ui;

public final class IntPairMessage extends BasePacket {
    /**
     * The id is given both to the base packet and to ByteFrame during parsing, which ties incoming
     * bytes to this message type.
     */
    public static final short MESSAGE_ID = 11789;
    public final Integer first;
    public final Integer second;

    /**
     * The pair's boxed values are stored as they are, so a null half stays null until the
     * validation case checks it.
     */
    public IntPairMessage(IntegerPair integerPair) {
        super(MESSAGE_ID);
        this.first = integerPair.first;
        this.second = integerPair.second;
    }

    /**
     * The token is ignored; this constructor only delegates to the pair constructor.
     */
    public IntPairMessage(IntegerPair integerPair, EmptyMarker token) {
        this(integerPair);
    }

    /**
     * ByteFrame.fromBytes builds the frame for this message id from the bytes; first is read
     * before second.
     */
    public IntPairMessage(byte[] bytes) {
        super(MESSAGE_ID);
        ByteFrame fromBytes = ByteFrame.fromBytes(MESSAGE_ID, bytes);
        this.first = Integer.valueOf(fromBytes.buffer.getInt());
        this.second = Integer.valueOf(fromBytes.buffer.getInt());
    }

    @Override
    public void validate() {
        route(789578);
    }

    @Override
    public String toString() {
        return (String) route(216978);
    }

    /**
     * Returns first widened to long; if first is null, unboxing it in route throws
     * NullPointerException.
     */
    public long getFirst() {
        return (Long) route(218344);
    }

    public long getSecond() {
        return (Long) route(266863);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) route(655021);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        Object result = null;
        int index = code % (0x586c8949 ^ DispatchKey.get());
        switch (index) {
            case 1: {
                // Unboxing first and second here throws NullPointerException if either is null, so
                // building the payload needs both values set.
                PacketBuilder packetBuilder = new PacketBuilder(MESSAGE_ID);
                int firstValue = first;
                packetBuilder.buffer.putInt(firstValue);
                int secondValue = second;
                packetBuilder.buffer.putInt(secondValue);
                result = packetBuilder.toBytes();
                break;
            }
            case 3:
                result = (long) second.intValue();
                break;
            case 4:
                result = (long) first.intValue();
                break;
            // Checks that second is present and then that first is present, each with a message
            // decoded at runtime. When both are missing, the check on second is reached first.
            case 1128: {
                Integer secondField = second;
                boolean valid = true;
                boolean secondPresent = secondField != null;
                short key = (short) (DispatchKey.get() ^ 0xffffcefa);
                // decode the message for the missing second value
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    int sum = key;
                    int carry = key;
                    // adds key to itself without the + operator
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The loop leaves sum at twice key, and key is added once more, so shift is
                    // three times key; for example, key 5 gives sum 10 and shift 15.
                    int shift = sum + key;
                    // (shift & count) + (shift | count) equals shift + count, so each code point
                    // moves back by shift plus its index; with shift 15 at index 2 it moves back
                    // by 17.
                    codes[count] = shifter.fromOffset(offset - ((shift & count) + (shift | count)));
                    count++;
                }
                Preconditions2.checkArgument(secondPresent, new String(codes, 0, count));
                boolean firstPresent = first == null ? false : valid;
                int seed = CheckSeed.get();
                Preconditions2.checkArgument(firstPresent, XorDecoder.decode("", (short) ((seed | 0x7a59) & (~seed | ~31321))));
                break;
            }
            case 10768: {
                int labelSeed = LabelSeed.get();
                // Because ~-3509 is 0xdb4, this expression equals ~(labelSeed ^ 0xdb4), truncated
                // to a short.
                short key = (short) (~-3509 & labelSeed | ~labelSeed & ~0xdb4);
                // decode the leading label of the text form
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    short tableValue = ShiftTable.VALUES[count % ShiftTable.VALUES.length];
                    int shift = key + count;
                    // (~shift & tableValue) | (~tableValue & shift) is shift XOR tableValue. Each
                    // code point therefore moves back by (key + index) XOR the table entry at the
                    // index taken modulo the table length.
                    codes[count] = shifter.fromOffset(offset - (~shift & tableValue | ~tableValue & shift));
                    int carry = 1;
                    // increments count without the + operator
                    while (carry != 0) {
                        int partial = count ^ carry;
                        carry = (count & carry) << 1;
                        count = partial;
                    }
                }
                String label = new String(codes, 0, count);
                // The text form is the decoded label, then first, a decoded separator, second and
                // a decoded suffix. A null field is appended as the word null.
                StringBuilder builder = new StringBuilder(label).append(first);
                int separatorSeed = DispatchSeed.get();
                StringBuilder withSecond = builder.append(DualKeyDecoder.decode("",
                        (short) (~-10342 & separatorSeed | ~separatorSeed & ~0x2865), (short) (DispatchSeed.get() ^ 0xfffffb59))).append(second);
                int suffixSeed = SuffixSeed.get();
                result = withSecond.append(ShiftDecoder.decode("", (short) (~9407 & suffixSeed | ~suffixSeed & 0x24bf))).toString();
                break;
            }
            default:
                // The base dispatch receives the reduced index, not the original code.
                return super.dispatch(index, args);
        }
        return result;
    }
}
