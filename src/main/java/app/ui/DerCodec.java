/*
 * Builds and parses DER tag-length-value byte encodings for integers, bit strings, octet strings,
 * object identifiers, UTC times, sequences and sets. Each public static method packs its arguments
 * and calls dispatch with a numeric key, and dispatch picks a case from that key. Encoding cases
 * build a length field, append the content, and prepend a DerType tag through ByteCodec. Decoding
 * cases first check the tag byte with DerType.getType. They then read a short-form, long-form or
 * 0x80 length, and for 0x80 they find the content end by scanning for a pair of zero bytes. On a
 * bad tag or input, a case returns null or -1 after logging through ErrorLogger under TAG.
 */
package app.ui;

import com.milevo.payapp.certification.common.DerType;
import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DerCodec {

    /**
     * Log tag passed to every ErrorLogger call in dispatch; it starts empty and the static
     * initializer replaces it once, when the class loads.
     */
    public static String TAG = "";

    static {
        // The seed is XORed with a constant to form the short key that TableDecoder uses to build
        // the tag string.
        int seed = SeedGenerator.getCachedInt();
        TAG = TableDecoder.transformStringWithTable("", (short) (seed ^ 0x54c5));
    }

    public static byte[] encodeLength(int length) {
        return ((byte[]) dispatch(739948, length));
    }

    public static byte[] encodeOctetString(byte[] data) {
        return ((byte[]) dispatch(1067448, new Object[]{data}));
    }

    public static byte[] encodeSequence(byte[] data) {
        return ((byte[]) dispatch(594379, new Object[]{data}));
    }

    public static byte[] encodeSet(byte[] data) {
        return ((byte[]) dispatch(218351, new Object[]{data}));
    }

    public static BigInteger decodeInteger(byte[] data) {
        return ((BigInteger) dispatch(254744, new Object[]{data}));
    }

    public static byte[] decodeOctetString(byte[] data) {
        return ((byte[]) dispatch(473087, new Object[]{data}));
    }

    public static byte[] encodeBitString(ChunkData data) {
        return ((byte[]) dispatch(1176614, data));
    }

    public static byte[] decodeOidContent(byte[] data) {
        return ((byte[]) dispatch(351786, new Object[]{data}));
    }

    public static ChunkData decodeBitString(byte[] data) {
        return ((ChunkData) dispatch(473085, new Object[]{data}));
    }

    public static byte[] encodeInteger(BigInteger data) {
        return ((byte[]) dispatch(812713, data));
    }

    public static byte[] encodeUtcTime(String data) {
        return ((byte[]) dispatch(788463, data));
    }

    public static byte[] encodeOid(ObjectIdentifier data) {
        return ((byte[]) dispatch(824846, data));
    }

    public static boolean isExplicitTag(byte tag) {
        return ((Boolean) dispatch(181972, tag));
    }

    public static boolean isImplicitTag(byte tag) {
        return ((Boolean) dispatch(521613, tag));
    }

    public static int lengthOctetCount(byte lengthByte) {
        return ((Integer) dispatch(97061, lengthByte));
    }

    public static int scanContentEndFrom(byte[] data, int offset, int endOffset) {
        return ((Integer) dispatch(497349, data, offset, endOffset));
    }

    public static byte[] encodeChunkedOctetString(byte[] body) {
        return ((byte[]) dispatch(1055315, new Object[]{body}));
    }

    public static byte[] encodeOidBytes(byte[] body) {
        return ((byte[]) dispatch(921887, new Object[]{body}));
    }

    public static byte[] joinEncodedChunks(byte[][] chunks) {
        // Wrapping the chunks in a new Object[] keeps the whole byte[][] as args[0]. Without it,
        // the byte[][] would itself become the varargs array, so args[0] would be only the first
        // chunk.
        return ((byte[]) dispatch(909760, new Object[]{chunks}));
    }

    public static byte[] encodeSetOfChunks(byte[][] chunks) {
        // Wrapped in an Object[] for the same reason as joinEncodedChunks, so that args[0] is the
        // full chunk array.
        return ((byte[]) dispatch(1115972, new Object[]{chunks}));
    }

    public static int scanContentEnd(byte[] data, int offset, int endOffset) {
        return ((Integer) dispatch(509480, data, offset, endOffset));
    }

    public static byte[][] decodeSequenceElements(byte[] data) {
        return ((byte[][]) dispatch(909774, new Object[]{data}));
    }

    public static byte[][] decodeSetElements(byte[] data) {
        return ((byte[][]) dispatch(715695, new Object[]{data}));
    }

/**
 * Every public method funnels into this switch. Each case reads its inputs from args by position
 * and casts them, and the caller then casts the returned Object back to its own return type.
 */
public static Object dispatch(int key, Object... args) {
        // The case is the remainder of key divided by a constant XORed with
        // MersenneRandom.nextInt(), computed anew on each call. Any remainder that matches no case
        // falls to default and yields null.
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 3: {
            // toByteArray gives the minimal two's-complement form, so 128 becomes {00, 80} and is
            // encoded as 02 02 00 80.
            byte[] valueBytes = ((BigInteger) args[0]).toByteArray();
            byte[] body = ByteCodec.concatBytes(DerCodec.encodeLength(valueBytes.length), valueBytes);
            return ByteCodec.prependByte(DerType.INTEGER.getTagNum(), body);
        }
        case 4: {
            ChunkData bitString = (ChunkData) args[0];
            // The ChunkData length field is written as the leading unused-bit-count byte, ahead of
            // the bit bytes.
            byte[] content = ByteCodec.prependByte((byte) bitString.length, bitString.data);
            byte[] body = ByteCodec.concatBytes(DerCodec.encodeLength(content.length), content);
            return ByteCodec.prependByte(DerType.BIT_STRING.getTagNum(), body);
        }
        case 5: {
            byte[] data = (byte[]) args[0];
            if (data == null) {
                return null;
            }

            int chunkSize = 1000;
            // The chunk count rounds up: 2500 bytes give (2499 / 1000) + 1 = 3 chunks. An empty
            // array also gives 1, but the loop fills nothing, so chunks[0] stays null and null is
            // returned.
            int chunkCount = (data.length - 1) / chunkSize + 1;
            byte[][] chunks = new byte[chunkCount][];
            int chunkIndex = 0;

            for (int offset = 0; offset < data.length; offset += chunkSize) {
                byte[] chunk = ByteCodec.copyRange(data, offset, offset + chunkSize);
                byte[] length = DerCodec.encodeLength(chunk.length);
                // Each chunk becomes a complete octet-string element with its own tag and length.
                chunks[chunkIndex] = ByteCodec.prependByte(DerType.OCTET_STRING.getTagNum(), ByteCodec.concatBytes(length, chunk));
                ++chunkIndex;
            }

            // A single chunk is returned as a plain octet string, with no outer wrapper.
            if (chunkCount == 1) {
                return chunks[0];
            }

            // Several chunks are joined inside a sequence, and then only the first (tag) byte is
            // replaced, so the length field that the sequence encoding computed is kept.
            byte[] joined = joinEncodedChunks(chunks);
            joined[0] = DerType.DOUBLE_OCTET_STRING.getTagNum();
            return joined;
        }
        case 6: {
            ObjectIdentifier identifier = (ObjectIdentifier) args[0];
            // The content is the identifier's own bytes, and the length field is computed from
            // that same array.
            byte[] body = ByteCodec.concatBytes(encodeLength(identifier.getIdentifierBytes().length), identifier.getIdentifierBytes());
            return ByteCodec.prependByte(DerType.OBJECT_IDENTIFIER.getTagNum(), body);
        }
        case 7: {
            byte[] data = (byte[]) args[0];
            byte[] body = ByteCodec.concatBytes(encodeLength(data.length), data);
            return ByteCodec.prependByte(DerType.OBJECT_IDENTIFIER.getTagNum(), body);
        }
        case 8: {
            byte[] data = (byte[]) args[0];
            byte[] body = ByteCodec.concatBytes(encodeLength(data.length), data);
            return ByteCodec.prependByte(DerType.OCTET_STRING.getTagNum(), body);
        }
        case 9: {
            byte[] data = (byte[]) args[0];
            byte[] header = encodeLength(data.length);
            // The tag goes in front of the length field, and the content follows, giving tag,
            // length, content.
            header = ByteCodec.prependByte(DerType.SEQUENCE.getTagNum(), header);
            return ByteCodec.concatBytes(header, data);
        }
        case 10: {
            byte[][] chunks = (byte[][]) args[0];

            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                int count = chunks.length;

                for (int index = 0; index < count; index++) {
                    // Chunks are written in array order with no separators; each chunk is expected
                    // to be a complete encoded element already.
                    stream.write(chunks[index]);
                }

                return encodeSequence(stream.toByteArray());
            } catch (IOException e) {
                ErrorLogger.reportWithCause(TAG, NeloThrowableEnum.CERTIFICATION, ShiftDecoder.decodeShifted("", (short) (SecureSeed.randomInt() ^ 0x6ec4)), e);
                return null;
            }
        }
        case 11: {
            byte[] encoded = encodeSequence((byte[]) args[0]);
            // A set is encoded exactly like a sequence, and only the single tag byte at index 0
            // differs.
            encoded[0] = DerType.SET.getTagNum();
            return encoded;
        }
        case 12: {
            byte[] encoded = joinEncodedChunks((byte[][]) args[0]);
            // The joined chunks are wrapped as a sequence, and then the tag byte is switched to
            // SET.
            encoded[0] = DerType.SET.getTagNum();
            return encoded;
        }
        case 13: {
            String value = (String) args[0];
            // The time string gets a computed suffix appended before encoding. getBytes uses the
            // platform default charset, and the length field counts those bytes.
            StringBuilder builder = new StringBuilder().append(value);
            short offset = (short) (SecureSeed.randomInt() ^ 0x400);
            short decodeKey = (short) (SecureSeed.randomInt() ^ 0xf7c);
            int[] codePoints = new int["\f".length()];
            CodePointReader reader = new CodePointReader("\f");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMap map = CharMap.of(codePoint);
                codePoints[count] = map.fromIndex(map.toIndex(codePoint) + offset + count - decodeKey);
                count++;
            }
            byte[] bytes = builder.append(new String(codePoints, 0, count)).toString().getBytes();
            byte[] body = ByteCodec.concatBytes(encodeLength(bytes.length), bytes);
            return ByteCodec.prependByte(DerType.UTC_TIME.getTagNum(), body);
        }
        case 14: {
            byte[] data = (byte[]) args[0];
            int lengthOctets = 0;
            // When the first byte is not an INTEGER tag, the data is not read at all, and a
            // BigInteger built from a fixed string is returned.
            if (DerType.getType(data[0]) != DerType.INTEGER) {
                return new BigInteger(OffsetDecoder.decodeOffset(" ", (short) (SeedSource.getValue() ^ 0x4a06)));
            }

            int lengthStart = 1;
            byte lengthByte = data[1];
            int contentStart = 2;
            int contentLength;
            // 0x80 marks an indefinite length
            if (lengthByte == -128) {
                // For an indefinite length the content starts at index 2 and runs up to the
                // zero-byte marker. For example, a marker found at index 5 gives a content length
                // of 3.
                contentLength = scanContentEnd(data, 1, data.length) - 2;
            } else {
                // Long form (high bit set) means the length sits in the following bytes starting
                // at index 2. In short form the length byte itself at index 1 is the length, read
                // as one octet.
                lengthOctets = lengthOctetCount(lengthByte);

                if (lengthOctets > 0) {
                    lengthStart = 2;
                } else {
                    lengthOctets = 1;
                }

                contentLength = ByteCodec.bytesToInt(ByteCodec.copyRange(data, lengthStart, lengthStart + lengthOctets));
                contentStart = lengthStart;
            }

            // Trace of 02 03 01 00 01: short form, lengthStart 1, lengthOctets 1, so contentStart
            // is 2. The three bytes 01 00 01 decode to 65537.
            contentStart += lengthOctets;
            return new BigInteger(ByteCodec.copyRange(data, contentStart, contentStart + contentLength));
        }
        case 15: {
            byte[] data = (byte[]) args[0];
            int lengthOctets = 0;
            // This case has the same header logic as the integer case, but a wrong tag gives null.
            if (DerType.getType(data[0]) != DerType.BIT_STRING) {
                return null;
            }

            ChunkData bitString = new ChunkData();
            byte lengthByte = data[1];
            int position = 2;
            int contentLength;
            if (lengthByte == -128) {
                contentLength = scanContentEnd(data, 1, data.length) - 2;
            } else {
                lengthOctets = lengthOctetCount(lengthByte);

                if (lengthOctets <= 0) {
                    lengthOctets = 1;
                    // In short form the single length octet is data[1], so the position is moved
                    // back to 1 before reading it.
                    position = 1;
                }

                contentLength = ByteCodec.bytesToInt(ByteCodec.copyRange(data, position, position + lengthOctets));
            }

            // After the length octets, the first content byte is the unused-bit count. The bit
            // bytes fill the rest of contentLength, which includes that count byte.
            position += lengthOctets;
            byte unusedBits = data[position];
            bitString.length = unusedBits;
            byte[] bits = ByteCodec.copyRange(data, position + 1, position + contentLength);
            byte mask = -1;

            // Each unused bit shifts another zero into the mask, so 3 unused bits give 0xF8.
            for (; unusedBits > 0; unusedBits--) {
                mask <<= 1;
            }

            // clear the unused trailing bits of the last byte
            int last = bits.length - 1;
            byte lastByte = bits[last];
            bits[last] = (byte) (lastByte & mask);
            bitString.data = bits;
            return bitString;
        }
        case 16: {
            byte[] data = (byte[]) args[0];
            int lengthOctets = 0;
            // This case uses the same header parsing as the integer case, but it returns the raw
            // identifier content bytes. A wrong tag gives null.
            if (DerType.getType(data[0]) != DerType.OBJECT_IDENTIFIER) {
                return null;
            }

            int lengthStart = 1;
            byte lengthByte = data[1];
            int contentStart = 2;
            int contentLength;
            if (lengthByte == -128) {
                contentLength = scanContentEnd(data, 1, data.length) - 2;
            } else {
                lengthOctets = lengthOctetCount(lengthByte);

                if (lengthOctets > 0) {
                    lengthStart = 2;
                } else {
                    lengthOctets = 1;
                }

                contentLength = ByteCodec.bytesToInt(ByteCodec.copyRange(data, lengthStart, lengthStart + lengthOctets));
                contentStart = lengthStart;
            }

            contentStart += lengthOctets;
            // For 06 03 2A 86 48 the short-form length 3 puts the content at indexes 2 to 4, and
            // those three bytes are returned.
            return ByteCodec.copyRange(data, contentStart, contentStart + contentLength);
        }
        case 17: {
            byte[] data = (byte[]) args[0];
            int lengthOctets = 0;
            // This is the octet-string version of the same header parsing, and it returns the
            // content bytes without the tag or length.
            if (DerType.getType(data[0]) != DerType.OCTET_STRING) {
                return null;
            }

            int lengthStart = 1;
            byte lengthByte = data[1];
            int contentStart = 2;
            int contentLength;
            if (lengthByte == -128) {
                contentLength = scanContentEnd(data, 1, data.length) - 2;
            } else {
                lengthOctets = lengthOctetCount(lengthByte);

                if (lengthOctets > 0) {
                    lengthStart = 2;
                } else {
                    lengthOctets = 1;
                }

                contentLength = ByteCodec.bytesToInt(ByteCodec.copyRange(data, lengthStart, lengthStart + lengthOctets));
                contentStart = lengthStart;
            }

            contentStart += lengthOctets;
            return ByteCodec.copyRange(data, contentStart, contentStart + contentLength);
        }
        case 18: {
            int length = (Integer) args[0];
            // The length is written as four big-endian bytes so that leading zero bytes can be
            // stripped.
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.putInt(length);
            byte[] raw = buffer.array();
            int leadingZeros = 0;

            for (int index = 0; index < raw.length && raw[index] == 0; index++) {
                leadingZeros++;
            }

            byte[] result = Arrays.copyOfRange(raw, leadingZeros, 4);
            // Lengths up to 127 use the short form, one bare byte. Larger ones get a prefix byte
            // of 0x80 | octet count. For example, 300 is stripped to 01 2C and becomes 82 01 2C,
            // while 200 becomes 81 C8.
            if (length > 127) {
                result = ByteCodec.concatBytes(new byte[]{(byte) (result.length | 0x80)}, result);
            }
            return result;
        }
        case 19: {
            byte[] data = (byte[]) args[0];
            int offset = (Integer) args[1];
            int endOffset = (Integer) args[2];
            // The scan needs non-null data that reaches close to endOffset; otherwise it logs and
            // returns -1.
            if (data != null && data.length >= endOffset - 1) {
                // The scan starts one byte after offset, at the first nested element's tag.
                int position = offset + 1;

                // walk nested elements until the end-of-contents marker
                while (position < endOffset - 2 && data[position] != 0) {
                    int lengthStart = position + 1;
                    byte lengthByte = data[lengthStart];
                    // A zero length byte ends the walk, just as a zero tag byte does.
                    if (lengthByte == 0) {
                        break;
                    }

                    if (lengthByte == -128) {
                        // A nested 0x80 element is skipped by moving two bytes past the index that
                        // scanContentEndFrom returns for it.
                        position = scanContentEndFrom(data, lengthStart, endOffset) + 2;
                        continue;
                    }

                    int lengthOctets = lengthOctetCount(lengthByte);
                    if (lengthOctets > 0) {
                        lengthStart = position + 2;
                    } else {
                        lengthOctets = 1;
                    }

                    int contentLength = ByteCodec.bytesToInt(ByteCodec.copyRange(data, lengthStart, lengthStart + lengthOctets));
                    // For a definite length, the next tag lies past the length octets and the
                    // content. For example, a short-form element at position 4 with length 3 moves
                    // the position to 5 + 3 + 1 = 9.
                    position = lengthStart + contentLength + lengthOctets;
                }

                // The walk succeeds only when it stops on two consecutive zero bytes, and then it
                // returns that index. If it stops anywhere else, it returns 0.
                if (data[position] == 0 && data[position + 1] == 0) {
                    return position;
                }
                return 0;
            }

            // The failure message is built from a code-point transform and logged before -1 is
            // returned.
            short decodeKey = (short) (SecureSeed.randomInt() ^ 0x336b);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMap map = CharMap.of(codePoint);
                codePoints[count] = map.fromIndex(map.toIndex(codePoint) - (decodeKey + decodeKey + decodeKey + count));
                count++;
            }
            ErrorLogger.reportSimple(TAG, NeloThrowableEnum.CERTIFICATION, new String(codePoints, 0, count));
            return -1;
        }
        case 20: {
            byte[] data = (byte[]) args[0];
            int offset = (Integer) args[1];
            // the end offset is not used by the backward scan
            ((Integer) args[2]).intValue();
            if (data != null && data.length >= offset + 1) {
                int start = offset + 1;

                // The scan runs backward from the last byte and returns the first index of the
                // last 00 00 pair found after start. For 30 80 02 01 05 00 00 with offset 0, it
                // returns 5. If there is no pair, it returns 0.
                for (int index = data.length - 1; index > start; index--) {
                    if (data[index] == 0 && data[index - 1] == 0) {
                        return index - 1;
                    }
                }

                return 0;
            }

            // Same failure path as the forward scan: the data is null or shorter than offset + 1,
            // so a message is logged and -1 is returned.
            short decodeKey = (short) (MersenneRandom.nextInt() ^ 0xffffa734);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMap map = CharMap.of(codePoint);
                codePoints[count] = map.fromIndex(decodeKey + decodeKey + count + map.toIndex(codePoint));
                count++;
            }
            ErrorLogger.reportSimple(TAG, NeloThrowableEnum.CERTIFICATION, new String(codePoints, 0, count));
            return -1;
        }
        case 21: {
            byte lengthByte = (Byte) args[0];
            // The byte is signed, but masking still works: 0x82 gives 2 length octets, and any
            // byte below 0x80 gives 0, which is short form.
            return (lengthByte & 0x80) != 0 ? lengthByte & 0x7f : 0;
        }
        case 22:
            // This is a bit test of the tag against the EXPLICIT tag number used as a mask. The
            // IMPLICIT case below works the same way.
            return (((Byte) args[0]).byteValue() & DerType.EXPLICIT.getTagNum()) != 0;
        case 23:
            return (((Byte) args[0]).byteValue() & DerType.IMPLICIT.getTagNum()) != 0;
        case 24: {
            byte[] data = (byte[]) args[0];
            // Both SEQUENCE and SET tags are accepted here. Any other tag is logged, and null is
            // returned.
            if (DerType.getType(data[0]) != DerType.SEQUENCE && DerType.getType(data[0]) != DerType.SET) {
                short decodeKey = (short) (SeedProviderT.getSeedValue() ^ 0xffff8429);
                short step = (short) (SeedProviderT.getSeedValue() ^ 0xffffb193);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMap map = CharMap.of(codePoint);
                    codePoints[count] = map.fromIndex(map.toIndex(codePoint) - (decodeKey ^ (count * step)));
                    count++;
                }
                ErrorLogger.reportSimple(TAG, NeloThrowableEnum.CERTIFICATION, new String(codePoints, 0, count));
                return null;
            }

            byte lengthByte = data[1];
            int end;
            int position;
            if (lengthByte == -128) {
                // For an outer 0x80 length, the input is trimmed to the zero-byte marker, and
                // elements start right after the two header bytes.
                end = scanContentEnd(data, 0, data.length);
                data = ByteCodec.copyRange(data, 0, end);
                position = 2;
            } else {
                end = data.length;
                int lengthOctets = lengthOctetCount(lengthByte);
                int lengthStart;

                if (lengthOctets > 0) {
                    lengthStart = 2;
                } else {
                    lengthOctets = 1;
                    lengthStart = 1;
                }

                // For a definite outer length, elements start after the header and run to the end
                // of the array. The decoded outer length does not bound the loop.
                position = lengthOctets + lengthStart;
                ByteCodec.bytesToInt(ByteCodec.copyRange(data, lengthStart, position));
            }

            List<byte[]> elements = new ArrayList<>();
            int next;

            // The loop needs at least a tag byte and a length byte before end to start another
            // element.
            for (; position < end - 1; position = next) {
                int lengthStart = position + 1;
                byte elementLengthByte = data[lengthStart];
                int contentLength;
                int lengthOctets;
                if (elementLengthByte == -128) {
                    int contentEnd = scanContentEnd(data, lengthStart, end);
                    // If the first scan does not land exactly two bytes before end, the element is
                    // nested, and scanContentEndFrom finds its own marker instead.
                    if (2 + contentEnd != end) {
                        contentEnd = scanContentEndFrom(data, lengthStart, end);
                    }

                    lengthStart = position + 2;
                    // With lengthOctets 0, next comes out as contentEnd + 2, so the element keeps
                    // its two zero bytes.
                    contentLength = contentEnd - lengthStart + 2;
                    lengthOctets = 0;
                } else {
                    lengthOctets = lengthOctetCount(elementLengthByte);

                    if (lengthOctets > 0) {
                        lengthStart = position + 2;
                    } else {
                        lengthOctets = 1;
                    }

                    contentLength = ByteCodec.bytesToInt(ByteCodec.copyRange(data, lengthStart, lengthStart + lengthOctets));
                }

                // Trace of 30 06 02 01 05 04 01 AA: the first element runs from 2 to 3 + 1 + 1 = 5
                // (02 01 05), and the second from 5 to 8 (04 01 AA).
                next = lengthStart + lengthOctets + contentLength;
                // Each element is copied whole, with its tag and length included, so it can be
                // passed straight to the typed decoders.
                elements.add(ByteCodec.copyRange(data, position, next));
            }

            byte[][] result = new byte[elements.size()][];

            for (int index = 0; index < elements.size(); index++) {
                result[index] = elements.get(index);
            }

            return result;
        }
        case 25: {
            byte[] data = (byte[]) args[0];
            // Only a SET tag passes this check, and then the sequence splitter does the actual
            // element parsing.
            if (DerType.getType(data[0]) != DerType.SET) {
                short offset = (short) (MersenneRandom.nextInt() ^ 0xffffe7f9);
                short decodeKey = (short) (MersenneRandom.nextInt() ^ 0xffff9bc4);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMap map = CharMap.of(codePoint);
                    codePoints[count] = map.fromIndex(map.toIndex(codePoint) - (offset + count) - decodeKey);
                    count++;
                }
                ErrorLogger.reportSimple(TAG, NeloThrowableEnum.CERTIFICATION, new String(codePoints, 0, count));
                return null;
            }

            return decodeSequenceElements(data);
        }
        default:
            return null;
        }
    }


}
