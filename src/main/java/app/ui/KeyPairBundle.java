package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class KeyPairBundle {
    public static final String tag;
    public EncodedPayload firstKey;
    public EncodedPayload secondKey;

    static {
        int mask = (~1849755138 & 0x3ef9c8dd | ~1056557277 & 0x6e410602) ^ 0xaf4742d2;
        int key = KeySource.current();
        tag = CertificateUtil.decodeTag("", (short) (~mask & key | ~key & mask));
    }

    public static Object parse(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4:
                byte[] bArr = (byte[]) args[0];
                KeyPairBundle keyPairBundle = new KeyPairBundle();
                byte[][] decodeSetElements = DerCodec.decodeSequenceElements(bArr);
                keyPairBundle.firstKey = EncodedPayload.fromBytes(decodeSetElements[0]);
                keyPairBundle.secondKey = EncodedPayload.fromBytes(decodeSetElements[1]);
                return keyPairBundle;
            default:
                return null;
        }
    }

    private Object encode(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                if (this.firstKey == null || this.secondKey == null) {
                    NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                    String message = TextDecoder.decode("", (short) (PcgRandom.nextLong() ^ 0xfffff58e));
                    int baseKey = SeedGenerator.getCachedInt();
                    short base = (short) (~15547 & baseKey | ~baseKey & 0x3cbb);
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int doubled = base + base;
                        int offset = (doubled & index) + (doubled | index);
                        decoded[index] = strategy.transform((offset & value) + (offset | value));
                        index++;
                    }
                    ErrorLogger.reportSimple(new String(decoded, 0, index), throwableType, message);
                    return null;
                }
                return DerCodec.joinEncodedChunks(new byte[][]{this.firstKey.getPayload(), this.secondKey.getPayload()});
            default:
                return null;
        }
    }

    public static KeyPairBundle fromBytes(byte[] bArr) {
        return (KeyPairBundle) parse(667154, new Object[]{bArr});
    }

    public byte[] toBytes() {
        return (byte[]) encode(630761, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return encode(i, args);
    }
}
