/*
 * Holds a payload and an optional header, and converts them to and from a two-element structure
 * through DerCodec. getPackedBytes encodes the payload with DerCodec.encodeOidBytes, pairs it with
 * the header or the two bytes of an ASN.1 NULL, and joins both chunks. fromBytes splits its input
 * with DerCodec.decodeSequenceElements, fills payload from the first element, and fills header
 * from the second when present. A missing payload is not packed: it is reported to ErrorLogger
 * under the CERTIFICATION error type. Dispatch branches are chosen from the selector's remainder
 * modulo a value derived from PcgRandom.seedInt().
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class EncodedPayload {
    public static final String KEY_NAME;
    public byte[] header;
    public byte[] payload;

    // Decodes the obfuscated constant
    static {
        int mask = 0x7570ca7d ^ 0x8a8f1683;
        int seed = SeedHolder.value();
        // key is seed XOR mask, written as (seed | mask) & (~seed | ~mask). Each code point then
        // loses key XOR its index.
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
            // index += 1 by bitwise addition
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        KEY_NAME = new String(codePoints, 0, index);
    }

    private Object handle(int selector, Object... args) {
        byte[] result;
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 1:
                {
                    byte[] payload = this.payload;
                    // With no payload there is nothing to encode, so the method builds a message
                    // and a tag, reports them and returns null instead of throwing.
                    if (payload == null) {
                        NeloThrowableEnum errorType = NeloThrowableEnum.CERTIFICATION;
                        int seed = SeedGenerator.getCachedInt();
                        short shift = (short) ((seed | 0xe0c) & (~seed | ~3596));
                        int seed1 = SeedGenerator.getCachedInt();
                        short offset = (short) (~27521 & seed1 | ~seed1 & 0x6b81);
                        int[] codePoints = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // (shift & index) + (shift | index) is shift + index, and (sum &
                            // offset) + (sum | offset) is sum + offset. Each code point therefore
                            // rises by shift + index + offset, so shift 2, index 1 and offset 4
                            // add 7.
                            int sum = (shift & index) + (shift | index) + mapper.toValue(codePoint);
                            codePoints[index] = mapper.fromValue((sum & offset) + (sum | offset));
                            // index += 1 by bitwise addition
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        String message = new String(codePoints, 0, index);
                        int seed2 = PcgRandom.seedInt();
                        short key = (short) (~-11469 & seed2 | ~seed2 & ~0x2ccc);
                        int[] tagPoints = new int["".length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagIndex = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableValue = ShiftTable.VALUES[tagIndex % ShiftTable.VALUES.length];
                            int sum = key;
                            int addend = tagIndex;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // (~sum & t | ~t & sum) is sum XOR t. Here t is the ShiftTable entry
                            // at tagIndex modulo the table length, and sum is key + tagIndex from
                            // the carry loop above.
                            tagPoints[tagIndex] = mapper.fromValue(value - (~sum & tableValue | ~tableValue & sum));
                            tagIndex++;
                        }
                        // Passes the decoded tag first and the decoded message last, with the
                        // error type fixed to CERTIFICATION.
                        ErrorLogger.reportError(new String(tagPoints, 0, tagIndex), errorType, message);
                        result = null;
                        break;
                    }
                    byte[][] chunks = new byte[2][];
                    // Element order matters: fromBytes reads the payload from the first element
                    // and the header from the second.
                    chunks[0] = DerCodec.encodeOidBytes(payload);
                    byte[] header = this.header;
                    if (header == null) {
                        // ASN.1 NULL
                        chunks[1] = new byte[]{5, 0};
                    } else {
                        // A non-null header is added unchanged, with no further encoding.
                        chunks[1] = header;
                    }
                    result = DerCodec.joinEncodedChunks(chunks);
                    break;
                }
            case 2:
                // Returns the stored array itself rather than a copy, so changes the caller makes
                // to it show in this object.
                result = this.payload;
                break;
            default:
                return null;
        }
        return result;
    }

    public static EncodedPayload fromBytes(byte[] data) {
        // Casts the dispatch result, which is null if the selector's remainder matches no case.
        return (EncodedPayload) dispatchStatic(1188745, new Object[]{data});
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 5:
                {
                    byte[] data = (byte[]) args[0];
                    EncodedPayload result = new EncodedPayload();
                    // At least one decoded element is required because decoded[0] is read first. A
                    // single element leaves header null.
                    byte[][] decoded = DerCodec.decodeSequenceElements(data);
                    result.payload = DerCodec.decodeOidContent(decoded[0]);
                    if (decoded.length < 2) {
                        result.header = null;
                    } else {
                        result.header = decoded[1];
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    public byte[] getPackedBytes() {
        return (byte[]) handle(48522);
    }

    public byte[] getPayload() {
        return (byte[]) handle(582241);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
