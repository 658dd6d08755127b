/*
 * Encrypts and decrypts strings with one symmetric key that the static initializer builds once
 * from a derived key string. encrypt runs the cipher and then passes the bytes to a static
 * (byte[], int) method found by reflection. decrypt does the same two steps in the reverse order.
 * Both read the shared statics ivKey and secretKey, so they depend on the initializer having
 * finished. In encrypt, cipher failures are logged and give an empty string, while reflection
 * failures escape unchecked; in decrypt, one catch covers every step.
 */
package app.ui;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringDecryptor {
    public static final String LABEL;

    /**
     * Text form of the IV, taken from the first 16 characters of the derived key; encrypt and
     * decrypt turn it into bytes with the platform default charset.
     */
    public static String ivKey;
    /**
     * Built from the same derived key as ivKey; it stays null if the charset lookup in the
     * initializer throws UnsupportedEncodingException.
     */
    public static SecretKeySpec secretKey;

    static {
        int labelSeed1 = PcgRandom.seedInt();
        int labelSeed2 = PcgRandom.seedInt();
        LABEL = ApkCertLoader.decodeStringWithKey("", (short) (labelSeed1 ^ 0xffff917f), (short) (labelSeed2 ^ 0xffff93e4));
        String key = Sha256Util.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa7de), (short) (MersenneRandom.nextInt() ^ 0xffffd19a));
        try {
            // The derived key needs at least 16 characters; a shorter one throws here, outside the
            // catch, and class initialization fails.
            ivKey = key.substring(0, 16);
            byte[] keyBytes = new byte[16];
            {
                int len;
                // The charset name is decoded at runtime; an unknown name throws
                // UnsupportedEncodingException, which is caught below.
                byte[] raw = key.getBytes(TextDecoder.decodeText("", (short) (RegisterBank.computeIntHash() ^ 0x36a2)));
                len = raw.length;
                // Copies at most 16 bytes: a 10-byte encoding fills positions 0 to 9 and leaves
                // six zero bytes, and a 40-byte one is cut to its first 16.
                System.arraycopy(raw, 0, keyBytes, 0, len > 16 ? 16 : len);
            }
            // Key algorithm name, decoded at runtime
            short shift = (short) (PcgRandom.seedInt() ^ 0xffffe67d);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int count = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharMapper mapper = CharMapper.forCodePoint(cp);
                int charValue = mapper.toValue(cp);
                short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
                // Each code point mixes in a repeating KeyTable entry, so index 5 with a
                // four-entry table uses entry 1.
                codes[count] = mapper.fromValue((tableKey ^ (shift + shift + count)) + charValue);
                count++;
            }
            // The key bytes are the zero-padded 16 from above, and the algorithm name comes from
            // the loop.
            secretKey = new SecretKeySpec(keyBytes, new String(codes, 0, count));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public static String encrypt(String value) {
        try {
            // TextUtils.isEmpty treats null like an empty string, so both return an empty string
            // before any cipher work.
            if (TextUtils.isEmpty(value)) return "";

            // Cipher transformation, decoded at runtime
            short base = (short) (SeedGenerator.getCachedInt() ^ 0x2ec2);
            short step = (short) (SeedGenerator.getCachedInt() ^ 0x1529);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int count = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharMapper mapper = CharMapper.forCodePoint(cp);
                int charValue = mapper.toValue(cp);
                short tableKey = KeyTable.KEYS[count % KeyTable.KEYS.length];
                // Each value is lowered by the table entry XOR (index times step plus base); with
                // step 3 and base 1, index 2 uses 7 before the XOR.
                codes[count] = mapper.fromValue(charValue - (tableKey ^ (count * step + base)));
                count++;
            }
            String transformation = new String(codes, 0, count);

            byte[] encrypted;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                // The IV is the bytes of ivKey, and decrypt uses the same bytes, so both
                // directions see one IV for the life of the class.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ivKey.getBytes()));

                String charset = KeyedDecoder.decodeWithKey("", (short) (SeedProvider.nextSeed() ^ 0xd7f), (short) (SeedProvider.nextSeed() ^ 0x157a));
                // The plaintext is encoded with a runtime-decoded charset name. decrypt rebuilds
                // text through a separately decoded name, and the two must name the same encoding
                // for a round trip to return the input.
                encrypted = cipher.doFinal(value.getBytes(charset));
            } catch (Exception e) {
                short tagShift = (short) (PcgRandom.seedInt() ^ 0xffffc612);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagCount = 0;
                while (tagIt.hasNext()) {
                    int cp = tagIt.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int charValue = mapper.toValue(cp);
                    short tableKey = KeyTable.KEYS[tagCount % KeyTable.KEYS.length];
                    tagCodes[tagCount] = mapper.fromValue(charValue - (tableKey ^ (tagShift + tagCount)));
                    tagCount++;
                }
                ErrorLogger.logError(new String(tagCodes, 0, tagCount), "", e);
                return "";
            }

            // Encoder class name, decoded at runtime
            short classShift = (short) (PcgRandom.seedInt() ^ 0xffffc9be);
            int[] classCodes = new int["".length()];
            CodePointIterator classIt = new CodePointIterator("");
            int classCount = 0;
            while (classIt.hasNext()) {
                int cp = classIt.next();
                CharMapper mapper = CharMapper.forCodePoint(cp);
                // Each code point is lowered by its index XOR classShift.
                classCodes[classCount] = mapper.fromValue(mapper.toValue(cp) - (classCount ^ classShift));
                classCount++;
            }
            Class<?> clazz = Class.forName(new String(classCodes, 0, classCount));
            Class<?>[] paramTypes = { byte[].class, int.class };
            // The encrypted bytes and the int 2 go to the reflectively found static method, and
            // its String result is what encrypt returns.
            Object[] args = { encrypted, 2 };
            Method method = clazz.getDeclaredMethod(NameCodec.decode("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffa5cf), (short) (MersenneRandom.nextInt() ^ 0xffffba1b)), paramTypes);
            try {
                method.setAccessible(true);
                return (String) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the method's own exception,
                // which the outer catch then rethrows.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Rethrows checked throwables such as ClassNotFoundException or NoSuchMethodException
            // without wrapping, although this method declares none.
            throw sneakyThrow(t);
        }
    }

    public static String decrypt(String encoded) {
        try {
            // Null and empty input return an empty string before any cipher or reflection work.
            if (TextUtils.isEmpty(encoded)) return "";

            // Cipher transformation, decoded at runtime
            short shift = (short) (SeedGenerator.getCachedInt() ^ 0x4490);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int count = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharMapper mapper = CharMapper.forCodePoint(cp);
                int charValue = mapper.toValue(cp);
                // Each value is lowered by twice shift plus its index; shift 4 at index 3
                // subtracts 11.
                codes[count] = mapper.fromValue(charValue - (shift + shift + count));
                count++;
            }
            String transformation = new String(codes, 0, count);

            try {
                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivKey.getBytes()));
                // The input text becomes bytes with the platform default charset and goes through
                // the reflective method with the int 2 before the cipher sees it.
                byte[] encodedBytes = encoded.getBytes();

                // Decoder class name, decoded at runtime
                short classShift = (short) (RegisterBank.computeIntHash() ^ 0xe8f);
                int[] classCodes = new int["".length()];
                CodePointIterator classIt = new CodePointIterator("");
                int classCount = 0;
                while (classIt.hasNext()) {
                    int cp = classIt.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int charValue = mapper.toValue(cp);
                    // Each value is raised by classShift plus its index; classShift 2 at index 5
                    // adds 7.
                    classCodes[classCount] = mapper.fromValue(classShift + classCount + charValue);
                    classCount++;
                }
                Class<?> clazz = Class.forName(new String(classCodes, 0, classCount));
                Class<?>[] paramTypes = { byte[].class, int.class };
                Object[] args = { encodedBytes, 2 };

                // Decoder method name, decoded at runtime
                short methodShift = (short) (SeedGenerator.getCachedInt() ^ 0x3d38);
                int[] methodCodes = new int["".length()];
                CodePointIterator methodIt = new CodePointIterator("");
                int methodCount = 0;
                while (methodIt.hasNext()) {
                    int cp = methodIt.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int charValue = mapper.toValue(cp);
                    // Three times methodShift plus the index plus the value: methodShift 2, index
                    // 1 and value 5 give 12.
                    methodCodes[methodCount] = mapper.fromValue(methodShift + methodShift + methodShift + methodCount + charValue);
                    methodCount++;
                }
                Method method = clazz.getDeclaredMethod(new String(methodCodes, 0, methodCount), paramTypes);
                Object decodedBytes;
                try {
                    method.setAccessible(true);
                    decodedBytes = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Assumes the reflective method returns a byte array; any other type throws
                // ClassCastException, which the catch below logs.
                byte[] decrypted = cipher.doFinal((byte[]) decodedBytes);

                short charsetKey = (short) (PcgRandom.seedInt() ^ 0xfffff00a);
                int charsetSeed = PcgRandom.seedInt();
                String charset = TextCodec.decode("", charsetKey, (short) (charsetSeed ^ 0xffffb69c));
                // The decrypted bytes become text through a charset name decoded from two seeds
                // drawn in order.
                return new String(decrypted, charset);
            } catch (Exception e) {
                short tagKey = (short) (SeedGenerator.getCachedInt() ^ 0x5aaa);
                short tagStep = (short) (SeedGenerator.getCachedInt() ^ 0x55db);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIt = new CodePointIterator("");
                int tagCount = 0;
                while (tagIt.hasNext()) {
                    int cp = tagIt.next();
                    CharMapper mapper = CharMapper.forCodePoint(cp);
                    int charValue = mapper.toValue(cp);
                    tagCodes[tagCount] = mapper.fromValue(((tagCount * tagStep) ^ tagKey) + charValue);
                    tagCount++;
                }
                ErrorLogger.logError(new String(tagCodes, 0, tagCount), "", e);
                return "";
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String encryptUrlEncoded(String value) {
        try {
            // Encrypts first, then URL-encodes the result with a runtime-decoded charset name; an
            // empty result from encrypt is encoded as well.
            String encrypted = encrypt(value);
            return URLEncoder.encode(encrypted, PairedDecoder.decodeWithKeyB("", (short) (RegisterBank.computeIntHash() ^ 0x2ac), (short) (RegisterBank.computeIntHash() ^ 0x7832)));
        } catch (Exception e) {
            String logTag = CertificateUtil.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xfffff970));
            short shift = (short) (SeedSource.nextSeed() ^ 0x7400);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int count = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharMapper mapper = CharMapper.forCodePoint(cp);
                int charValue = mapper.toValue(cp);
                codes[count] = mapper.fromValue(charValue - (shift + shift + shift + count));
                count++;
            }
            ErrorLogger.logError(logTag, new String(codes, 0, count), e);
            return "";
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns its text argument unchanged whatever the key; the other decode and decodePair
     * overloads below do the same.
     */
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

    public static String decodePair(String text, int key1, int key2) {
        return text;
    }

    public static String decodePair(String text, short key1, short key2) {
        return text;
    }

    /**
     * These keyed overloads are separate from the one-argument decrypt above and return text
     * unchanged.
     */
    public static String decrypt(String text, int key1, int key2) {
        return text;
    }

    public static String decrypt(String text, short key1, short key2) {
        return text;
    }
}
