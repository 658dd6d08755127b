/*
 * Parses a list of encoded X.509 certificates out of a sectioned ByteBuffer, packs byte arrays
 * into padded int words with a length trailer, and offers small string and bit helpers.
 * parseCertificates walks nested payload sections in a fixed order. It then hands each encoded
 * certificate to the supplied CertificateFactory through a method looked up by reflection from
 * runtime-built names, and pairs every result with its original bytes. The shift-style string
 * helpers map each code point through ShiftStrategy with a key that varies by position. The many
 * text overloads later in the class hand their input back unchanged.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CertificateUtil {
    /**
     * Reads sections in a fixed order. The outer buffer first yields a payload kept as reader;
     * EXTENDED records then skip two ints, and the next outer payload is discarded. Reader then
     * gives up one skipped payload, and the payload after it holds the certificate list.
     * Reordering these reads shifts every later position. A certificate that fails to parse ends
     * the method with a SecurityException naming its position.
     */
    public static X509Certificate[] parseCertificates(ByteBuffer buffer, CertificateFactory certificateFactory, RecordType recordType) throws Throwable {
        ByteBuffer reader = PayloadCodec.readPayload(buffer);
        if (recordType == RecordType.EXTENDED) {
            buffer.getInt();
            buffer.getInt();
        }
        PayloadCodec.readPayload(buffer);
        PayloadCodec.readPayload(reader);
        ByteBuffer list = PayloadCodec.readPayload(reader);
        List<X509Certificate> certificates = new ArrayList<>();
        int idx = 0;
        while (list.hasRemaining()) {
            // Adds one, since (a & b) + (a | b) equals a + b, so idx is the 1-based position of
            // the entry being parsed. For example, it is 1 for the first certificate and 2 for the
            // second, and it is appended to the error message.
            idx = (idx & 1) + (idx | 1);
            // Each pass takes one encoded certificate from the list as a byte array, until the
            // list section has no bytes left.
            byte[] encoded = ByteUtils2.readByteArray(list);
            try {
                ByteArrayInputStream inputStream = new ByteArrayInputStream(encoded);
                int classMask = ~1005781285 & 0x174c9cbc | ~390896828 & 0x3bf30125;
                int classKey = ~750773856 & classMask | ~classMask & 0x2cbfe660;
                int classSeed = RuntimeSeed.value();
                // classSeed ^ classKey, since (a | b) & (~a | ~b) equals a ^ b; this shift drives
                // the loop that builds the class name.
                short classShift = (short) ((classSeed | classKey) & (~classSeed | ~classKey));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int len = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                    int measure = strategy.measure(codePoint);
                    // Each output code point is the strategy's transform of the shift plus the
                    // position plus the measured input value, so the same input character gives
                    // different output at different positions.
                    chars[len] = strategy.transform(classShift + len + measure);
                    len = (len & 1) + (len | 1);
                }
                // ClassNotFoundException is not caught here and propagates out of the method.
                Class<?> cls = Class.forName(new String(chars, 0, len));
                int paramMask = ~14246047 & 0x3665a298 | ~912630424 & 0xd9609f;
                int paramKey = (paramMask | 0x36bcaddc) & (~paramMask | ~918334940);
                int paramSeed = RuntimeSeed.value();
                // The parameter type is resolved the same way, with paramSeed ^ paramKey as the
                // key.
                Class<?> paramType = Class.forName(ByteUtils2.decodeText("", (short) (~paramKey & paramSeed | ~paramSeed & paramKey)));
                int nameKey = ~1787610893 & 0x6a8cd459 | ~1787614297 & 0x6a8cc70d;
                int nameKey2 = 0x5a020f92 ^ 0x1475059f ^ 0x4e771d57;
                int nameSeed = RuntimeSeed.value();
                int nameSeed2 = RuntimeSeed.value();
                String methodName = AppUtils2.decodeWithPair("",
                        (short) (~nameKey & nameSeed | ~nameSeed & nameKey), (short) (~nameKey2 & nameSeed2 | ~nameSeed2 & nameKey2));
                // getMethod finds only public methods, inherited ones included, taking exactly
                // this parameter type; no match throws NoSuchMethodException, which propagates.
                Method method = cls.getMethod(methodName, paramType);
                method.setAccessible(true);
                try {
                    // The factory is the receiver and the stream the sole argument. The result is
                    // cast to Certificate and then to X509Certificate, so a result of any other
                    // certificate type throws ClassCastException.
                    Object invoke = method.invoke(certificateFactory, inputStream);
                    // The wrapper is built from both the parsed certificate and the exact bytes it
                    // came from.
                    certificates.add(new CertificateWrapper((X509Certificate) ((Certificate) invoke), encoded));
                } catch (InvocationTargetException e) {
                    // Rethrowing the cause lets a CertificateException raised inside the invoked
                    // method reach the outer catch below, so it is reported with the entry index.
                    // Other causes propagate as they are.
                    throw e.getCause();
                }
            } catch (CertificateException e2) {
                // A parse failure becomes a SecurityException whose message is a runtime-built
                // string followed by idx, with the original exception as its cause.
                int errorMask = 0x70fe306b ^ 0x4fa2f9f7;
                int errorKey = ~-1063049665 & errorMask | ~errorMask & 0xc0a3263f;
                int errorSeed = KeyTable.getIntValue();
                throw new SecurityException(MessageDecoder.decode("",
                        (short) (~errorKey & errorSeed | ~errorSeed & errorKey),
                        (short) (KeyTable.getIntValue() ^ (~-302843459 & 0x120d53c7 | ~302863303 & 0xedf2f9bd))) + idx, e2);
            }
        }
        // Sized exactly to the list; a list section with no entries gives a zero-length array.
        return (X509Certificate[]) certificates.toArray(new X509Certificate[certificates.size()]);
    }

    /**
     * Bitwise majority of the three values. Since -1 - v equals ~v, the nested terms reduce to (x
     * & d) | (x & a) | (d & a), with d and a as the second and third arguments. Each result bit is
     * set when at least two inputs have it; x = 0b1100, d = 0b1010, a = 0b0110 gives 0b1110.
     */
    public static int mixBits(int x, int dynamicManager, int availability) {
        return -1 - (-1 - (-1 - (-1 - (-1 - (-1 - x | -1 - dynamicManager)) & -1 - (-1 - (-1 - x | -1 - availability))))
                & -1 - (-1 - (-1 - dynamicManager | -1 - availability)));
    }

    /**
     * Builds the result one code point at a time: each is measured by its ShiftStrategy, reduced
     * by a position-dependent key and transformed back. The counter steps by one because (i & 1) +
     * (i | 1) equals i + 1.
     */
    public static String decodeStringA(String s, short key) {
        int len = 0;
        int[] chars = new int[s.length()];
        StringCursor cursor = new StringCursor(s);
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy c = ShiftStrategy.forCode(codePoint);
            // ((~key) & len) | (key & (~len)) is key ^ len. For key 5, the amounts subtracted at
            // positions 0 to 3 are 5, 4, 7 and 6.
            chars[len] = c.transform(c.measure(codePoint) - (((~key) & len) | (key & (~len))));
            len = (len & 1) + (len | 1);
        }
        return new String(chars, 0, len);
    }

    // Packs the bytes into ints, pads the tail and writes the scaled length at the end.
    public static int[] padToIntWords(byte[] bytes) {
        int length = bytes.length;
        // chunkSize depends on a runtime seed, so the split into full chunks and remainder is made
        // at call time.
        int chunkSize = ChunkSeed.value() ^ (0x6f0ffa14 ^ 0x26137198);
        int remainder = length % chunkSize;
        int fullChunks = bytes.length / chunkSize;
        // One more than the remainder, leaving room for the marker byte that follows the tail; a
        // remainder of 5 gives 6.
        int remainingBytes = (remainder & 1) + (remainder | 1);
        int cachedInt = SeedProvider3.computeIntHash();
        int tailMask = (0xeb96e72 | 0xc02c52bb) & (~247033458 | ~-1070837061);
        int tailOffset = ~tailMask & cachedInt | ~cachedInt & tailMask;
        int extraChunks;
        // (r & 8) + (r | 8) is r + 8, so this tests whether the tail, the marker and 8 more bytes
        // overflow one chunk. A remainder of 5 compares 14 with chunkSize; otherwise one extra
        // chunk is enough.
        if ((remainingBytes & 8) + (remainingBytes | 8) > chunkSize) {
            int extraSeed = SeedProvider3.computeIntHash();
            int extraMask = (0x7290b853 | 0xbc05849a) & (~1922086995 | ~-1140489062);
            extraChunks = ~extraMask & extraSeed | ~extraSeed & extraMask;
        } else {
            extraChunks = 1;
        }
        // Sixteen ints per chunk. The backing array of this buffer is the return value, so this
        // capacity fixes the output length.
        IntBuffer intBuffer = IntBuffer.allocate((fullChunks + extraChunks) * 16);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        int totalLength = bytes.length;
        int wordSeed = SecureSeed.randomInt();
        int wordMask = (0x46b137a0 | 0xeb2425c9) & (~1186019232 | ~-349952567);
        int wordSize = ~wordMask & wordSeed | ~wordSeed & wordMask;
        // Whole words are copied with getInt, which reads big-endian because a wrapped ByteBuffer
        // starts in that order.
        int wordCount = totalLength / wordSize;
        for (int word = 0; word < wordCount; word++) {
            intBuffer.put(byteBuffer.getInt());
        }
        // The leftover bytes plus the one marker byte must fit in wordSize, or put throws
        // BufferOverflowException. Bytes left unfilled stay zero because allocate zero-fills.
        ByteBuffer bufferA = ByteBuffer.allocate(wordSize);
        ByteBuffer tail = bufferA.put(byteBuffer);
        int markerMask = 0x22335182 ^ 0xed15079;
        ((Buffer) tail.put((byte) ((markerMask | 0xd31dfe7b) & (~markerMask | ~-753009029)))).rewind();
        intBuffer.put(bufferA.getInt());
        ((Buffer) intBuffer).position(intBuffer.capacity() - tailOffset);
        // The long constant makes the product a 64-bit multiplication, so a large byte count
        // cannot overflow int before widening.
        long scaledLength = bytes.length
                * ((0x1b1ea9e08a178600L | 0x1b1ea9e08a178608L) & (~1954186070179939840L | ~1954186070179939848L));
        intBuffer.put((int) (scaledLength >>> (0x4849116d ^ 0x4849114d)));
        // The cast keeps the low 32 bits of scaledLength; the shifted part was written just before
        // it.
        intBuffer.put((int) scaledLength);
        return intBuffer.array();
    }

    /**
     * Works like decodeStringA but subtracts key + i, since (key & i) + (key | i) equals key + i.
     * For key 5, positions 0, 1 and 2 subtract 5, 6 and 7.
     */
    public static String decodeStringB(String s, short key) {
        int[] chars = new int[s.length()];
        StringCursor cursor = new StringCursor(s);
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            ShiftStrategy shift = ShiftStrategy.forCode(codePoint);
            chars[i] = shift.transform(shift.measure(codePoint) - ((key & i) + (key | i)));
            i = (i & 1) + (i | 1);
        }
        return new String(chars, 0, i);
    }

    public static boolean isEnabled() {
        // Evaluated anew on each call, returning whatever
        // DeviceSecurityChecker.isEnvironmentUnsafe reports.
        return DeviceSecurityChecker.isEnvironmentUnsafe();
    }

    public static boolean matchesFileDigest(File f, MessageDigest md, Set entries) {
        // Reset clears any state the caller left in the digest, so earlier updates do not mix into
        // this hash.
        md.reset();
        // The hashed input is the name followed by the length in decimal, in the platform default
        // charset; a.txt of 120 bytes hashes a.txt120. File.length gives 0 for a missing file.
        md.update((f.getName() + f.length()).getBytes());
        return entries.contains(new ByteArrayKey(md.digest()));
    }

    /**
     * Builds a string from two random seeds and fixed masks and returns false unless its first
     * char matches a computed value. Otherwise it returns true only if the XOR of all its chars is
     * zero.
     */
    public static boolean isZeroString(String str) {
        int fdx = (0x7608d4cf | 0x7608ea5b) & (~1980290255 | ~1980295771);
        int cachedNextInt = SeedProviderK.getCachedInt();
        int changeCol = (cachedNextInt | 0x58bf0619) & (~cachedNextInt | ~1488913945);
        int firstSeed = SecureSeed.randomInt();
        int secondSeed = SecureSeed.randomInt();
        String decoded = AppUtils2.decodeWithKey("", (short) ((firstSeed | fdx) & (~firstSeed | ~fdx)), (short) (~changeCol & secondSeed | ~secondSeed & changeCol));
        char charAt = decoded.charAt(0);
        int fdx2 = (0x2e96afba | 0x5ee4a97b) & (~781627322 | ~1592043899);
        if (charAt != ((fdx2 | 0x707206ca) & (~fdx2 | ~1886521034))) {
            return false;
        }
        char[] charArray = decoded.toCharArray();
        int xor = 0;
        int length = charArray.length;
        // Folds each char in by XOR, as (x | c) & (~x | ~c) equals x ^ c; chars 3, 5 and 6 give 3
        // ^ 5 ^ 6 = 0.
        for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
            char c = charArray[i];
            xor = (xor | c) & (~xor | ~c);
        }
        return xor == 0;
    }

    /**
     * This and every later overload that takes text return it unchanged and do not read their key
     * arguments.
     */
    public static String MD5A(String text, int key) {
        return text;
    }

    public static String MD5A(String text, short key) {
        return text;
    }

    public static String decode(String text, int key) {
        return text;
    }

    public static String decode(String text, int key1, int key2) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAS2(String text, int key1, int key2) {
        return text;
    }

    public static String decodeAS2(String text, short key1, short key2) {
        return text;
    }

    public static String decodeAlt(String text, int key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeAlternate(String text, int key) {
        return text;
    }

    public static String decodeAlternate(String text, short key) {
        return text;
    }

    public static String decodeClassName(String text, int key) {
        return text;
    }

    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeColor(String text, int key) {
        return text;
    }

    public static String decodeColor(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, int key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeMember(String text, int key) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String decodeName(String text, int key1, int key2) {
        return text;
    }

    public static String decodeName(String text, short key1, short key2) {
        return text;
    }

    public static String decodeShift(String text, int key) {
        return text;
    }

    public static String decodeShift(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, int key) {
        return text;
    }

    public static String decodeShifted(String text, int key1, int key2) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key1, short key2) {
        return text;
    }

    public static String decodeSingle(String text, int key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    public static String decodeString(String text, int key) {
        return text;
    }

    public static String decodeString(String text, int key1, int key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringA(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringA(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringAlt(String text, int key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key) {
        return text;
    }

    public static String decodeStringB(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringB(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringF(String text, int key) {
        return text;
    }

    public static String decodeStringF(String text, short key) {
        return text;
    }

    public static String decodeStringString(String text, int key) {
        return text;
    }

    public static String decodeStringString(String text, short key) {
        return text;
    }

    public static String decodeStringW(String text, int key1, int key2) {
        return text;
    }

    public static String decodeStringW(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithSeed(String text, int key) {
        return text;
    }

    public static String decodeStringWithSeed(String text, short key) {
        return text;
    }

    public static String decodeTag(String text, int key) {
        return text;
    }

    public static String decodeTag(String text, short key) {
        return text;
    }

    public static String decodeText(String text, int key) {
        return text;
    }

    public static String decodeText(String text, int key1, int key2) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithKey(String text, int key) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, int key1, int key2) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return text;
    }

    public static String decodeWithSalt(String text, int key) {
        return text;
    }

    public static String decodeWithSalt(String text, short key) {
        return text;
    }

    public static String encodeWithShift(String text, int key) {
        return text;
    }

    public static String encodeWithShift(String text, short key) {
        return text;
    }

    /**
     * Returns the same fixed constant on every call.
     */
    public static int getInt() {
        return 0x586ca62b;
    }

    /**
     * Returns v1 ^ v2; v3 is not read.
     */
    public static int majority(int v1, int v2, int v3) {
        return (v1 ^ v2);
    }

    public static String resolveName(String text, int key) {
        return text;
    }

    public static String resolveName(String text, short key) {
        return text;
    }

    public static String unmask(String text, int key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, int key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
