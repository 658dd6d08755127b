/*
 * Encrypts and decrypts strings with a password, and computes the hashes that supply the key
 * material. All of the work is routed through one static handle method, which chooses a branch
 * from the remainder of an id. Each public wrapper passes a fixed id with its arguments. The
 * branches call deriveKeyBytes, deriveIv and digestBytes, so building key material re-enters
 * handle, and CipherUtil does the cipher work. The static block decodes the three constants when
 * the class loads, so charset must resolve before any branch can run.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class CryptoHelper {
    /**
     * Decoded once in the static block, each by its own per-character arithmetic.
     */
    public static final String primaryKey;
    public static final String secondaryKey;
    /**
     * Turns passwords into bytes before hashing, and turns plaintext into bytes and back, so
     * encryption and decryption must use this same charset to round-trip.
     */
    public static final Charset charset;

    static {
        // Constants are decoded from their encoded form at class load time
        short firstKey = (short) (KeySeedAlpha.seed() ^ 0x1612);
        // Each code point is shifted by an amount that grows with its position: the output is code
        // - (firstKey + index) + firstOffset. For example, the character at index 2 becomes code -
        // firstKey - 2 + firstOffset.
        short firstOffset = (short) (KeySeedAlpha.seed() ^ 0x6c30);
        int[] firstChars = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toInt(codePoint);
            firstChars[firstLength] = mapper.fromInt(code - (firstKey + firstLength) + firstOffset);
            firstLength++;
        }
        primaryKey = new String(firstChars, 0, firstLength);

        // Here the mask is secondKey XOR (index * secondStep), and it is added to each code point,
        // so the mask changes at every position.
        short secondKey = (short) (KeySeedBeta.seed() ^ 0xffffcd09);
        short secondStep = (short) (KeySeedBeta.seed() ^ ~0x1b06);
        int[] secondChars = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toInt(codePoint);
            int mask = secondKey ^ (secondLength * secondStep);
            secondChars[secondLength] = mapper.fromInt(mask + code);
            secondLength++;
        }
        secondaryKey = new String(secondChars, 0, secondLength);

        short charsetKey = (short) (KeySeedGamma.seed() ^ 0x2505);
        short charsetStep = (short) (KeySeedGamma.seed() ^ 0x2ae9);
        int[] charsetChars = new int["".length()];
        CodePointIterator charsetIterator = new CodePointIterator("");
        int charsetLength = 0;
        while (charsetIterator.hasNext()) {
            int codePoint = charsetIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toInt(codePoint);
            // KeyTable is cycled with index modulo its length, so a source of any length stays in
            // bounds.
            short tableValue = KeyTable.values[charsetLength % KeyTable.values.length];
            int mask = charsetLength * charsetStep + charsetKey;
            charsetChars[charsetLength] = mapper.fromInt(code - (mask ^ tableValue));
            charsetLength++;
        }
        // Charset.forName throws if the decoded name is not a supported charset, which makes class
        // initialization fail and leaves every method of this class unusable.
        charset = Charset.forName(new String(charsetChars, 0, charsetLength));
    }

    /**
     * Every wrapper passes a fixed id, and handle reduces it modulo a value built from
     * DispatchKey.seed(), so only that remainder decides which branch runs.
     */
    public static String decryptWithKey(String password, String encryptedData) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        return (String) handle(278994, password, encryptedData);
    }

    public static byte[] deriveKeyBytes(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return (byte[]) handle(376036, text);
    }

    public static byte[] deriveIv(String text) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return (byte[]) handle(994665, text);
    }

    public static byte[] digestBytes(byte[] data) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return (byte[]) handle(1176617, new Object[]{data});
    }

    public static String encryptString(String password, String data) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        return (String) handle(1031053, password, data);
    }

    // Runs the operation selected by the remainder of the id
    public static Object handle(int id, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        // Every failure, including checked exceptions from reflection and from the reflected
        // method itself, is caught as Throwable and re-thrown through rethrow, so the caller sees
        // the original exception type rather than a wrapper.
        try {
            Object result;
            // A remainder that matches no case returns null without reading args.
            switch (id % (0x586c8949 ^ DispatchKey.seed())) {
                case 3:
                    {
                        String password = (String) args[0];
                        String encryptedData = (String) args[1];
                        // Key and IV are both derived from the password through the wrappers,
                        // which re-enter handle, so only the same password and charset that were
                        // used to encrypt will decrypt.
                        byte[] key = deriveKeyBytes(password);
                        byte[] iv = deriveIv(password);
                        short propertyKey = (short) (KeySeedBeta.seed() ^ 0xffff8d61);
                        short propertyStep = (short) (KeySeedBeta.seed() ^ 0xffffd804);
                        int[] propertyChars = new int["".length()];
                        CodePointIterator propertyIterator = new CodePointIterator("");
                        int propertyLength = 0;
                        while (propertyIterator.hasNext()) {
                            int codePoint = propertyIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toInt(codePoint);
                            short tableValue = KeyTable.values[propertyLength % KeyTable.values.length];
                            // The mask mixes a KeyTable entry with twice propertyKey plus index *
                            // propertyStep, and the result is added to each code point.
                            int mask = tableValue ^ (propertyKey + propertyKey + propertyLength * propertyStep);
                            propertyChars[propertyLength] = mapper.fromInt(mask + code);
                            propertyLength++;
                        }
                        // A system property named by the decoded string is read, and every
                        // occurrence of its value is stripped from the input before decoding. The
                        // encrypt branch likewise strips a property value from its output.
                        String property = System.getProperty(new String(propertyChars, 0, propertyLength));
                        // The result starts as an empty string, so a null from CipherUtil.decrypt
                        // ends up as "" rather than null.
                        result = "";
                        String cleaned = encryptedData.replace(property, "");
                        // The decoder class and method are looked up by name on each call. The
                        // method is static, takes the cleaned text and the int 0, and its result
                        // is cast to a byte array.
                        Class<?> decoderClass = Class.forName(ShiftDecoder.decode("",
                                (short) (KeySeedDelta.seed() ^ 0x51b)));
                        Class[] parameterTypes = {Class.forName(PairDecoder.decode("",
                                (short) (KeySeedBeta.seed() ^ 0xffffbbbd),
                                (short) (KeySeedBeta.seed() ^ 0xffffccd0))), int.class};
                        Object[] invokeArgs = {cleaned, 0};
                        Method decodeMethod = decoderClass.getDeclaredMethod(XorDecoder.decode("",
                                (short) (KeySeedBeta.seed() ^ 0xffff957b)), parameterTypes);
                        Object decoded;
                        try {
                            decodeMethod.setAccessible(true);
                            decoded = decodeMethod.invoke(null, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the InvocationTargetException brings out the decoder's
                            // own exception, which then reaches the outer catch and is re-thrown
                            // as it is.
                            throw e.getCause();
                        }
                        byte[] cipherBytes = (byte[]) decoded;
                        byte[] plainBytes = CipherUtil.decrypt(key, iv, cipherBytes, 0, cipherBytes.length);
                        if (plainBytes == null) {
                            break;
                        }
                        result = new String(plainBytes, charset);
                        break;
                    }
                case 4:
                    {
                        String password = (String) args[0];
                        String data = (String) args[1];
                        byte[] key = deriveKeyBytes(password);
                        byte[] iv = deriveIv(password);
                        // The plaintext is encoded with the shared charset so that the decrypt
                        // branch can rebuild the same string with new String(bytes, charset).
                        byte[] plainBytes = data.getBytes(charset);
                        byte[] cipherBytes = CipherUtil.encrypt(key, iv, plainBytes, 0, plainBytes.length);
                        short classKey = (short) (KeySeedDelta.seed() ^ 0x59e4);
                        short classOffset = (short) (KeySeedDelta.seed() ^ 0x5fe5);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toInt(codePoint);
                            // Each code point becomes classKey + index + code - classOffset, so
                            // the shift grows by one at each position.
                            classChars[classLength] = mapper.fromInt(classKey + classLength + code - classOffset);
                            classLength++;
                        }
                        // The encoder is resolved by reflection as a static method that takes the
                        // cipher bytes and the int flag 2, and its return value is cast to String.
                        Class<?> encoderClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {byte[].class, int.class};
                        Object[] invokeArgs = {cipherBytes, 2};
                        short methodKey = (short) (KeySeedEpsilon.seed() ^ 0x3f4b);
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // The shift here is methodKey + index, and it is subtracted from each
                            // code point.
                            methodChars[methodLength] = mapper.fromInt(mapper.toInt(codePoint) - (methodKey + methodLength));
                            methodLength++;
                        }
                        Method encodeMethod = encoderClass.getDeclaredMethod(new String(methodChars, 0, methodLength),
                                parameterTypes);
                        Object encoded;
                        try {
                            encodeMethod.setAccessible(true);
                            encoded = encodeMethod.invoke(null, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        String encodedText = (String) encoded;
                        short propertyKey = (short) (KeySeedDelta.seed() ^ 0xa7d);
                        int[] propertyChars = new int["".length()];
                        CodePointIterator propertyIterator = new CodePointIterator("");
                        int propertyLength = 0;
                        while (propertyIterator.hasNext()) {
                            int codePoint = propertyIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toInt(codePoint);
                            // The mask is three times propertyKey, and the index is added to it
                            // before subtracting, so each position is shifted one further than the
                            // last.
                            int mask = propertyKey + propertyKey + propertyKey;
                            propertyChars[propertyLength] = mapper.fromInt(code - (mask + propertyLength));
                            propertyLength++;
                        }
                        // Every occurrence of a system property's value is removed from the
                        // encoded text before the text is returned.
                        result = encodedText.replace(System.getProperty(new String(propertyChars, 0, propertyLength)), "");
                        break;
                    }
                case 5:
                    {
                        String text = (String) args[0];
                        // The 16-byte array is allocated before hashing and is returned even when
                        // hashing fails; in that case the error is logged and no digest bytes have
                        // been copied into it.
                        byte[] iv = new byte[16];
                        result = iv;
                        try {
                            // Digest bytes 16 to 23 go into positions 0 to 7, and positions 8 to
                            // 15 are never written. For example, a 32-byte digest gives up bytes
                            // 16 to 23 and the tail is left as allocated. copyOfRange zero-pads a
                            // digest shorter than 24 bytes, and throws for one shorter than 16
                            // bytes or for a null, and both failures land in the catch.
                            byte[] hashPart = Arrays.copyOfRange(digestBytes(text.getBytes(charset)), 16, 24);
                            for (int i = 0; i < 8; i++) {
                                iv[i] = hashPart[i];
                            }
                            // The break inside try leaves the switch, so this case never falls
                            // through into the next one.
                            break;
                        } catch (Exception e) {
                            // The failure is reported through ErrorLogger with a decoded tag, this
                            // error type, and a message made of a decoded prefix, a decoded
                            // separator and the exception message.
                            NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            short prefixKey = (short) (KeySeedDelta.seed() ^ 0x5d8);
                            int[] prefixChars = new int["".length()];
                            CodePointIterator prefixIterator = new CodePointIterator("");
                            int prefixLength = 0;
                            while (prefixIterator.hasNext()) {
                                int codePoint = prefixIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Each code point is raised by twice prefixKey plus its index.
                                prefixChars[prefixLength] = mapper.fromInt(prefixKey + prefixKey + prefixLength
                                        + mapper.toInt(codePoint));
                                prefixLength++;
                            }
                            String prefix = new String(prefixChars, 0, prefixLength);
                            String message = new StringBuilder(prefix)
                                    .append(TableDecoder.decode("", (short) (KeySeedGamma.seed() ^ 0x4a88),
                                    (short) (KeySeedGamma.seed() ^ 0x6b68))).append(e.getMessage()).toString();
                            short tagKey = (short) (KeySeedEpsilon.seed() ^ 0x37e);
                            short tagOffset = (short) (KeySeedEpsilon.seed() ^ 0x4b6);
                            int[] tagChars = new int["".length()];
                            CodePointIterator tagIterator = new CodePointIterator("");
                            int tagLength = 0;
                            while (tagIterator.hasNext()) {
                                int codePoint = tagIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int code = mapper.toInt(codePoint);
                                // The tag subtracts tagKey + index and then tagOffset from each
                                // code point.
                                tagChars[tagLength] = mapper.fromInt(code - (tagKey + tagLength) - tagOffset);
                                tagLength++;
                            }
                            ErrorLogger.reportError(new String(tagChars, 0, tagLength), errorType, message);
                            break;
                        }
                    }
                case 6:
                    {
                        String text = (String) args[0];
                        try {
                            // Takes the first 16 bytes of the digest. Arrays.copyOf pads with
                            // zeros if the digest is shorter, and a null digest throws into the
                            // catch below.
                            result = Arrays.copyOf(digestBytes(text.getBytes(charset)), 16);
                            break;
                        } catch (Exception e) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                            short prefixKey = (short) (KeySeedDelta.seed() ^ 0x63e5);
                            int[] prefixChars = new int["".length()];
                            CodePointIterator prefixIterator = new CodePointIterator("");
                            int prefixLength = 0;
                            while (prefixIterator.hasNext()) {
                                int codePoint = prefixIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int code = mapper.toInt(codePoint);
                                // The mask is index XOR prefixKey, and it is added to each code
                                // point.
                                int mask = prefixLength ^ prefixKey;
                                prefixChars[prefixLength] = mapper.fromInt(mask + code);
                                prefixLength++;
                            }
                            String prefix = new String(prefixChars, 0, prefixLength);
                            StringBuilder builder = new StringBuilder(prefix);
                            short separatorKey = (short) (KeySeedBeta.seed() ^ 0xffff8236);
                            int[] separatorChars = new int["".length()];
                            CodePointIterator separatorIterator = new CodePointIterator("");
                            int separatorLength = 0;
                            while (separatorIterator.hasNext()) {
                                int codePoint = separatorIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int code = mapper.toInt(codePoint);
                                short tableValue = KeyTable.values[separatorLength % KeyTable.values.length];
                                // The mask is twice separatorKey plus the index, XORed with the
                                // cycled KeyTable entry, and it is added to each code point.
                                int mask = separatorKey + separatorKey + separatorLength;
                                separatorChars[separatorLength] = mapper.fromInt((mask ^ tableValue) + code);
                                separatorLength++;
                            }
                            String message = builder.append(new String(separatorChars, 0, separatorLength))
                                    .append(e.getMessage()).toString();
                            short tagKey = (short) (KeySeedAlpha.seed() ^ 0x663b);
                            int[] tagChars = new int["".length()];
                            CodePointIterator tagIterator = new CodePointIterator("");
                            int tagLength = 0;
                            while (tagIterator.hasNext()) {
                                int codePoint = tagIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                tagChars[tagLength] = mapper.fromInt(mapper.toInt(codePoint) - (tagKey + tagKey + tagLength));
                                tagLength++;
                            }
                            ErrorLogger.reportError(new String(tagChars, 0, tagLength), errorType, message);
                            // Unlike case 5, a failure here returns null rather than an allocated
                            // array.
                            result = null;
                            break;
                        }
                    }
                case 7:
                    {
                        byte[] data = (byte[]) args[0];
                        short algorithmKey = (short) (KeySeedGamma.seed() ^ 0x2dc3);
                        int[] algorithmChars = new int["".length()];
                        CodePointIterator algorithmIterator = new CodePointIterator("");
                        int algorithmLength = 0;
                        while (algorithmIterator.hasNext()) {
                            int codePoint = algorithmIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toInt(codePoint);
                            // Each code point is raised by algorithmKey + index to build the
                            // algorithm name passed to MessageDigest.
                            algorithmChars[algorithmLength] = mapper.fromInt(algorithmKey + algorithmLength + code);
                            algorithmLength++;
                        }
                        String algorithm = new String(algorithmChars, 0, algorithmLength);
                        // Returns null instead of throwing when no provider supports the decoded
                        // algorithm name.
                        result = null;
                        MessageDigest digest;
                        try {
                            digest = MessageDigest.getInstance(algorithm);
                        } catch (NoSuchAlgorithmException e) {
                            break;
                        }
                        // digest() hashes the whole array in one call and resets the MessageDigest
                        // afterwards.
                        result = digest.digest(data);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
