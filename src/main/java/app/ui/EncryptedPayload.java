/*
 * Holds two values carried in a DER sequence: an octet string in encodedPart and an integer in
 * bigPart. parse splits the sequence and decodes element 0 as the octet string and element 1 as
 * the integer. serialize encodes them back in that order and joins the chunks, or logs a
 * CERTIFICATION error and returns null when either field is unset. DEFAULT_VALUE is decoded once
 * when the class loads.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.math.BigInteger;

public class EncryptedPayload {
    static {
        // ka and kb are folded from constants alone, so they are the same on every load. Each
        // short key then mixes one of them with a fresh RegisterBank hash.
        int ka = ~1559639164 & 0x236005e5 | ~593495525 & 0x5cf6347c;
        int kb = (0x54810c6e | 0x4d9cd10d) & (~1417743470 | ~1302122765);
        DEFAULT_VALUE = CipherText.decodePair("",
                (short) (RegisterBank.computeIntHash() ^ (ka | 0x7f9658b5) & (~ka | ~2140559541)),
                (short) (RegisterBank.computeIntHash() ^ (~421369395 & kb | ~kb & 0x191d9633)));
    }

    public byte[] encodedPart;

    public BigInteger bigPart;

    public static Object dispatchParse(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                byte[] payloadData = (byte[]) __op_args[0];
                EncryptedPayload eopInfoData = new EncryptedPayload();
                // At least two elements are required; element 0 must be an octet string and
                // element 1 an integer.
                byte[][] encodedValues = DerCodec.decodeSequenceElements(payloadData);
                eopInfoData.encodedPart = DerCodec.decodeOctetString(encodedValues[0]);
                eopInfoData.bigPart = DerCodec.decodeInteger(encodedValues[1]);
                return eopInfoData;
            }
        }
        return null;
    }

    public static EncryptedPayload parse(byte[] payloadData) {
        return (EncryptedPayload) dispatchParse(36394, new Object[]{payloadData});
    }

    public static final String DEFAULT_VALUE;

    private Object serializeImpl(int __op_ordinal, Object... __op_args) {
        if (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt()) == 1) {
            // If either field is missing, nothing is encoded; the error is logged and null is
            // returned instead of a partial encoding.
            if (encodedPart == null || bigPart == null) {
                NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                int a = MersenneRandom.nextInt();
                short c = (short) ((a | 0xffffd04f) & (~a | ~-12209));

                short f = (short) (MersenneRandom.nextInt() ^ 0xffff9bd6);

                int[] messageChars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Each code point is measured, has c plus its index and f subtracted, then is
                    // transformed; measured 50 with c 4, index 1 and f 2 gives 43.
                    messageChars[count] = strategy.transform(strategy.measure(ch) - (c + count) - f);
                    count++;
                }
                String message = new String(messageChars, 0, count);

                String tag = IntMath.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x7784));

                ErrorLogger.reportSimple(tag, category, message);

                return null;
            }
            // The octet string comes first and the integer second, the same order parse reads
            // them.
            byte[] encodedValues = DerCodec.joinEncodedChunks(new byte[][]
                    {DerCodec.encodeOctetString(encodedPart), DerCodec.encodeInteger(bigPart)});
            return encodedValues;
        }
        return null;
    }

    public byte[] serialize() {
        return (byte[]) serializeImpl(1152351);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return serializeImpl(__op_ordinal, __op_args);
    }
}
