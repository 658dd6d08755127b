package app.ui;

/**
 * Chunk model holding a byte buffer.
 */
public class ChunkPayload implements Startable {
    public static short cipherKey = 11786;

    public byte[] data;

    public ChunkPayload() {}

    public ChunkPayload(byte[] encryptedBytes) {
        ByteFrame envelope = ByteFrame.fromBytes(cipherKey, encryptedBytes);
        this.data = envelope.getPayload();

        validate();
    }

    public ChunkPayload withData(byte[] data) {
        this.data = data;
        return this;
    }

    // Checks that the buffer is present and not empty
    @Override
    public void validate() {
        int nullSeed = SeedTable.getCachedInt();
        short nullKey = (short) ((nullSeed | 0xffffa180) & (~nullSeed | ~-24192));
        int[] nullCodes = new int["".length()];
        CharIterator nullChars = new CharIterator("");
        int nullLength = 0;
        while (nullChars.hasNext()) {
            int ch = nullChars.next();
            CharCodec codec = CharCodec.of(ch);
            nullCodes[nullLength] = codec.fromCode(nullKey + nullLength + codec.toCode(ch));
            nullLength++;
        }
        Preconditions2.checkState(this.data != null, new String(nullCodes, 0, nullLength));

        short emptyKey = (short) (SeedGenerator.getCachedInt() ^ 0x730a);
        int[] emptyCodes = new int["".length()];
        CharIterator emptyChars = new CharIterator("");
        int emptyLength = 0;
        while (emptyChars.hasNext()) {
            int ch = emptyChars.next();
            CharCodec codec = CharCodec.of(ch);
            emptyCodes[emptyLength] = codec.fromCode(emptyKey + emptyKey + emptyKey + emptyLength + codec.toCode(ch));
            emptyLength++;
        }
        Preconditions2.checkState(this.data.length != 0, new String(emptyCodes, 0, emptyLength));
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getEncryptedData() {
        validate();

        PacketBuilder envelope = new PacketBuilder(cipherKey);
        envelope.buffer.put(this.data);
        return envelope.toBytes();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ QueryKeyA.getXorKey())) {
            case 1:
                return getEncryptedData();
            case 2:
                return getData();
            case 3:
                return withData((byte[]) args[0]);
            case 1128:
                validate();
                return null;
            default:
                return null;
        }
    }
}
