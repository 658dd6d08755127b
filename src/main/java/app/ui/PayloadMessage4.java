/*
 * A packet with protocol id 15880 that wraps a Payload. It is built from a PayloadMessage4Builder
 * or parsed from bytes, where ByteFrame.fromBytes reads the frame for PROTOCOL_ID and the
 * remaining bytes become the Payload. getPayload serializes in reverse, putting the payload's
 * bytes into a PacketBuilder for the same id. validate, toString and getPayload4 also route
 * through dispatch, and unknown codes go to BasePacket's invokeDispatch.
 */
package app.ui;

public final class PayloadMessage4 extends BasePacket{
    /**
     * The same id goes to the superclass, the parser and the PacketBuilder, so bytes written here
     * parse back under it.
     */
    public static final short PROTOCOL_ID = 15880;
    public final Payload payload;

    public PayloadMessage4(PayloadMessage4Builder builder) {
        super(PROTOCOL_ID);
        this.payload = builder.payload;
    }

    /**
     * The access argument is not used. Construction is the same as with the builder alone.
     */
    public PayloadMessage4(PayloadMessage4Builder builder, PayloadMessage4Access access) {
        this(builder);
    }

    public PayloadMessage4(byte[] payload) {
        super(PROTOCOL_ID);
        // The frame is read against PROTOCOL_ID, and only what getRemaining returns becomes the
        // Payload.
        this.payload = new Payload(ByteFrame.fromBytes(PROTOCOL_ID, payload).getRemaining());
    }

    private Object dispatch(int code, Object... args) {
        int operation = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (operation) {
            case 1: {
                PacketBuilder packetBuilder = new PacketBuilder(PROTOCOL_ID);
                byte[] bytes = this.payload.toByteArray();
                // The payload's bytes go into the builder's buffer before toBytes produces the
                // framed packet.
                packetBuilder.buffer.put(bytes);
                return packetBuilder.toBytes();
            }
            case 3:
                return this.payload;
            case 1128:
                // A payload left null by the builder fails checkState here, before
                // payload.validate is reached.
                Preconditions2.checkState(this.payload != null, IntMath.decode("", (short) (MersenneRandom.nextInt() ^ ~0x1684), (short) (MersenneRandom.nextInt() ^ 0xffffe8e3)));
                this.payload.validate();
                return null;
            case 10768: {
                short key = (short) (RandomGenerator.getSeedInt() ^ 0x6a97);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // Each code point shifts by three times key plus its index, so index 0 adds 3
                    // * key.
                    codes[length] = shifter.fromOffset(key + key + key + length + offset);
                    length++;
                }
                // The payload's own toString text sits between the built prefix and suffix.
                StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.payload);
                short start = (short) (NoiseSeed.value() ^ 0xffffd83f);
                short end = (short) (NoiseSeed.value() ^ 0xffff886a);
                int[] suffixCodes = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    // The suffix shift is end - start - index, which drops by one per position.
                    suffixCodes[suffixLength] = shifter.fromOffset(offset - (start + suffixLength) + end);
                    suffixLength++;
                }
                return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
            default:
                return super.invokeDispatch(operation, args);
        }
    }


    public Payload getPayload4() {
        return (Payload) dispatch(1079573);
    }

    @Override
    public void validate() {
        dispatch(86038);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) dispatch(691411);
    }

    @Override
    public String toString() {
        return (String) dispatch(326148);
    }

    public Object invokeDispatch(int __operation, Object... __args) {
        return dispatch(__operation, __args);
    }
}
