/*
 * Packet of type TYPE_CODE wrapping a byte payload, taken either from a frame parsed by
 * ByteFrame.fromBytes or straight from a ByteArrayStream buffer. getPayload re-serializes it
 * through a PacketBuilder made with the type code, and getRawPayload hands back the stored array.
 * validate demands a non-null payload of at most 32 bytes, and dispatch passes unknown selectors
 * to BasePacket.
 */
package app.ui;

public final class PayloadMessage2 extends BasePacket {
    public final byte[] payload;

    /**
     * The two shorts add as ints, so TYPE_CODE is 11588 + 198 = 11786 before the cast back to
     * short.
     */
    public final static short TYPE_CODE = (short)11588 + (short)198;

    public PayloadMessage2(byte[] rawData) {
        super(TYPE_CODE);
        // Parses rawData as a frame for TYPE_CODE and keeps only the payload bytes of that frame.
        payload = ByteFrame.fromBytes(TYPE_CODE, rawData).getPayload();
    }

    public PayloadMessage2(ByteArrayStream payloadStream) {
        super(TYPE_CODE);
        // Stores the stream's buffer array by reference, without copying it.
        payload = payloadStream.buffer;
    }

    /**
     * The marker only selects this overload and is otherwise ignored.
     */
    public PayloadMessage2(ByteArrayStream payloadStream, ConstructorMarker marker) {
        this(payloadStream);
    }

    @Override
    public byte[] getPayload() {
        PacketBuilder builder = new PacketBuilder(TYPE_CODE);
        builder.buffer.put(payload);
        return builder.toBytes();
    }

    public byte[] getRawPayload() {
        return payload;
    }

    // payload가 있고 32바이트 이하인지 검사
    @Override
    public void validate() {
        final boolean hasPayload = payload != null;
        int messageSeed = OffsetSeed.value();
        // (s|c)&(~s|~c) equals s XOR c, so each key is its seed XOR a constant, cast to short.
        short messageKey = (short) ((messageSeed | 0x342f) & (~messageSeed | ~13359));
        int messageSeed1 = OffsetSeed.value();
        short messageKey1 = (short) ((messageSeed1 | 0x2917) & (~messageSeed1 | ~10519));
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int ch = messageReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point drops by messageKey + index + messageKey1. The index then grows by
            // one, since (n&1)+(n|1) equals n+1.
            messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey + messageLength) - messageKey1);
            messageLength = (messageLength & 1) + (messageLength | 1);
        }
        // The null check runs before the 32-byte limit check, which reads payload.length.
        Preconditions2.checkState(hasPayload, new String(messageCodes, 0, messageLength));
        Preconditions2.checkState(payload.length <= 32, ShortKeyDecoder.decodeShifted("", (short) (ShiftSeed.value() ^ 0xffffd5de)));
    }

    @Override
    public String toString() {
        int prefixSeed = MaskSeed.value();
        short prefixKey = (short) (~-7638 & prefixSeed | ~prefixSeed & ~0x1dd5);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = prefixKey;
            int carry = prefixKey;
            // This loop adds without +: XOR keeps the bitwise sum and AND shifted left carries,
            // repeating until no carry remains. Here sum becomes 2*prefixKey.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = (sum & prefixLength) + (sum | prefixLength);
            while (code != 0) {
                int partial = shifted ^ code;
                code = (shifted & code) << 1;
                shifted = partial;
            }
            // Each code point becomes code + 2*prefixKey + index. For example, key 3, index 2 and
            // code 100 give 108. The loop below then adds 1 to the index.
            prefixCodes[prefixLength] = codec.fromCode(shifted);
            int step = 1;
            while (step != 0) {
                int partial = prefixLength ^ step;
                step = (prefixLength & step) << 1;
                prefixLength = partial;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // append(Object) on a byte array adds the array's type-and-hash text, not its byte values.
        StringBuilder builder = new StringBuilder(prefix).append(payload);
        int suffixSeed = MaskSeed.value();
        short suffixKey = (short) (~-12790 & suffixSeed | ~suffixSeed & ~0x31f5);
        short suffixKey1 = (short) (MaskSeed.value() ^ 0xffffba1b);
        int[] suffixCodes = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int ch = suffixReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // * binds before ^, so each code point drops by (index*suffixKey1) XOR suffixKey. For
            // example, index 2, key1 5 and key 1 give 10^1 = 11.
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixLength * suffixKey1 ^ suffixKey));
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }

    public Object dispatch(int i, Object... args) {
        // Unlisted selectors go to BasePacket.dispatch already reduced. This includes negative
        // ones, since Java's % keeps the sign of i.
        int selector = i % (0x586c8949 ^ DispatchKey.value());
        switch (selector) {
            case 1:
                return getPayload();
            case 3:
                return getRawPayload();
            case 1128:
                validate();
                return null;
            case 10768:
                return toString();
            default:
                return super.dispatch(selector, args);
        }
    }

}
