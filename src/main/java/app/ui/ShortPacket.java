/*
 * Packet that carries one short code under message type 10248. It is built from a factory's value
 * or parsed from bytes. Serialization writes the short into a PacketBuilder for that type.
 * Validation requires the code to be non-null and accepted by AppUtils5.isValidCode, and toString
 * wraps the code in decoded text. Each override routes through a keyed invoke, and any unmatched
 * remainder goes to the base class dispatch.
 */
package app.ui;

public final class ShortPacket extends BasePacket {

    public static final short MESSAGE_TYPE = 10248;

    /**
     * Boxed, so validation can test it for null; the byte constructor always fills it from the
     * frame buffer.
     */
    public final Short code2;


    /**
     * The marker argument is ignored, and construction is the same as the single-argument form.
     */
    public ShortPacket(SessionFactory4 factory, AppConstants15 marker) {
        this(factory);
    }

    public ShortPacket(SessionFactory4 factory) {
        super(MESSAGE_TYPE);
        this.code2 = factory.value;
    }

    public ShortPacket(byte[] bytes) {
        super(MESSAGE_TYPE);
        ByteFrame headerChunk = ByteFrame.fromBytes(MESSAGE_TYPE, bytes);
        // Reads one short from the frame's buffer after ByteFrame parses the bytes for this
        // message type.
        this.code2 = headerChunk.buffer.getShort();
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) invoke(897621);
    }

    @Override
    public String toString() {
        return (String) invoke(617268);
    }

    @Override
    public void validate() {
        invoke(753188);
    }

    private Object invoke(int key, Object... args) {
        int invokeCount = key % (0x586c8949 ^ MersenneRandom.nextInt());
        Object outputValue = null;
        switch (invokeCount) {
            case 1:
                PacketBuilder invokerParams = new PacketBuilder(MESSAGE_TYPE);
                // putShort unboxes code2, so serializing a null code throws NullPointerException.
                invokerParams.buffer.putShort(this.code2);
                outputValue = invokerParams.toBytes();
                break;
            case 1128:
                // The null check comes first because the next requirement unboxes code2.
                boolean isNonNull = code2 != null;
                int checkSeed = RandomGenerator.nextSeed();
                ArgumentChecks.require(isNonNull,
                        MessageCodec.decode("", (short) (~24145 & checkSeed | ~checkSeed & 0x5e51)));
                ArgumentChecks.require(AppUtils5.isValidCode(code2.shortValue()),
                        TextCodec.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0xffffaa81)));
                break;
            case 10768:
                int hash = RegisterBank.computeIntHash();
                StringBuilder builder = new StringBuilder(Sha256Util.decodeString("",
                        (short) (~28760 & hash | ~hash & 0x7058),
                        (short) (RegisterBank.computeIntHash() ^ 0x66be))).append(code2);
                int suffixSeed = RandomGenerator.nextSeed();
                short suffixKey = (short) ((suffixSeed | 0x68ef) & (~suffixSeed | ~26863));
                // Decode the closing part of the text character by character
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codes[index] = mapper.fromCode((suffixKey ^ index) + mapper.toCode(codePoint));
                    index++;
                }
                outputValue = builder.append(new String(codes, 0, index)).toString();
                break;
            default:
                // The reduced value, not the original key, goes to the base class.
                outputValue = super.dispatch(invokeCount, args);
                break;
        }
        return outputValue;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return invoke(key, args);
    }
}
