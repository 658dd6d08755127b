/*
 * Pairs a SecureBlob with CardData and converts them to and from a byte frame tagged with the
 * static seed. The byte constructor parses a frame and then validates it. serialize validates,
 * writes the primary's data, and nests the secondary's bytes in an inner packet tagged with
 * CardData.seed. withParts fills an instance made with the no-arg constructor and returns it, and
 * validate must pass before serialize writes anything.
 */
package app.ui;

public class EncryptedPayload2 implements Startable {
    public SecureBlob primary;
    public CardData secondary;

    public EncryptedPayload2() {
    }

    public EncryptedPayload2(byte[] theData) {
        // Parsing uses this class's seed, the same tag serialize writes, so it accepts bytes that
        // serialize produced. The two parts are built from two getRemaining() calls on the frame.
        ByteFrame frame = ByteFrame.fromBytes(seed, theData);
        this.primary = new SecureBlob(frame.getRemaining());
        this.secondary = new CardData(frame.getRemaining());
        validate();
    }

    public static short seed = 15879;

    public EncryptedPayload2 withParts(SecureBlob theSB, CardData theCD) {
        this.primary = theSB;
        this.secondary = theCD;
        return this;
    }

    @Override
    public void validate() {
        boolean isValid = true;
        if (this.primary == null)
            isValid = false;
        // 검증 실패 메시지 복호화
        int seedValue = CipherSeed.get();
        // The missing-primary message is built by moving each code point down by three times this
        // key plus its index. It is computed even when the check passes.
        short primaryKey = (short) (seedValue ^ 0xfffff956);
        int[] messageChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int messageLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (primaryKey + primaryKey + primaryKey + messageLength));
            messageLength++;
        }
        Preconditions2.checkState(isValid, new String(messageChars, 0, messageLength));
        Preconditions2.checkState(this.secondary != null, PayloadCodec.decodeText("", (short) (CipherSalt.get() ^ 0x4665)));
    }

    public byte[] serialize() {
        validate();

        PacketBuilder packet = new PacketBuilder(seed);
        packet.buffer.put(this.primary.getData());
        CardData secondary = this.secondary;
        secondary.validate();
        // The secondary gets its own packet under its own seed, and it validates itself before its
        // bytes are copied in.
        PacketBuilder secondaryPacket = new PacketBuilder(CardData.seed);
        secondaryPacket.buffer.put(secondary.bytes);
        packet.buffer.put(secondaryPacket.toBytes());

        return packet.toBytes();
    }

    public byte[] getPrimaryBytes() {
        return this.primary.bytes;
    }

    public byte[] getSecondaryBytes() {
        return this.secondary.bytes;
    }
}
