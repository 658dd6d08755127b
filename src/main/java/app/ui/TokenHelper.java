/*
 * Derives a short token from a string and a uuid. getToken passes a selector to handle. On
 * remainder 3, handle joins the input, a built infix and the uuid, hashes the UTF-8 bytes with a
 * MessageDigest whose algorithm name is built at runtime, and keeps the first nine bytes. A static
 * method found by reflection turns those bytes and the flag 3 into a string, and its first eleven
 * characters are the token, which is logged under TAG and returned. The static block builds TAG
 * and LABEL once at class load.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class TokenHelper extends ContextWrapper {

    /**
     * Length of the returned token; it matches the literal 11 used by substring in handle.
     */
    public static final int TOKEN_LENGTH = 11;

    /**
     * Number of leading digest bytes kept; it matches the literal 9 passed to copyOfRange.
     */
    public static final int DIGEST_LENGTH = 9;

    /**
     * First set to an empty string and then replaced in the static block, so code reading TAG
     * after class load sees the built value.
     */
    public static String TAG;
    public static final String LABEL;

    static {
        TAG = "";
        short tagKey = (short) (CipherSeed.value() ^ 0xffff8178);
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // Each character's shift is a KeyTable entry, cycled by index modulo the table length,
            // XORed with twice tagKey plus the index.
            short tableKey = KeyTable.values[tagIndex % KeyTable.values.length];
            tagChars[tagIndex] = mapper.toChar((tableKey ^ (tagKey + tagKey + tagIndex)) + value);
            tagIndex++;
        }
        TAG = new String(tagChars, 0, tagIndex);
        short labelKey = (short) (CipherSeed.value() ^ 0xffffaf64);
        int[] labelChars = new int["".length()];
        CodePointIterator labelIterator = new CodePointIterator("");
        int labelIndex = 0;
        while (labelIterator.hasNext()) {
            int codePoint = labelIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // LABEL uses its own key and subtracts twice the key plus the index, the opposite
            // direction from the TAG shift.
            labelChars[labelIndex] = mapper.toChar(value - (labelKey + labelKey + labelIndex));
            labelIndex++;
        }
        LABEL = new String(labelChars, 0, labelIndex);
    }

    public TokenHelper(Context base) {
        super(base);
    }

    /**
     * Declared to throw Throwable so that reflection failures and the invoked method's own
     * exception reach the caller of getToken. A remainder other than 3 returns null.
     */
    public static Object handle(int code, Object... args) throws Throwable {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 3: {
                String stringTobeToken = (String) args[0];
                String uuid = (String) args[1];
                StringBuilder builder = new StringBuilder().append(stringTobeToken);
                int infixSeed = CipherSeed.value();
                // The mask expression equals infixSeed XOR 0xffff99a2, since -26206 is 0xffff99a2
                // in 32 bits, truncated to a short.
                short infixKey = (short) ((infixSeed | 0xffff99a2) & (~infixSeed | ~-26206));
                int[] infixChars = new int["".length()];
                CodePointIterator infixIterator = new CodePointIterator("");
                int infixIndex = 0;
                while (infixIterator.hasNext()) {
                    int codePoint = infixIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toIndex(codePoint);
                    infixChars[infixIndex] = mapper.toChar(infixKey + infixIndex + value);
                    infixIndex++;
                }
                // The hashed text is the input, then the infix, then the uuid. For example, "abc"
                // and "u1" give "abc", the infix and "u1" joined in that order. A null uuid is
                // appended as the text "null".
                String stringTobeToken2 = builder.append(new String(infixChars, 0, infixIndex)).append(uuid).toString();
                int algorithmSeed = TextSeed.value();
                short algorithmKey = (short) ((algorithmSeed | 0xffff8011) & (~algorithmSeed | ~-32751));
                int[] algorithmChars = new int["".length()];
                CodePointIterator algorithmIterator = new CodePointIterator("");
                int algorithmIndex = 0;
                while (algorithmIterator.hasNext()) {
                    int codePoint = algorithmIterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // Each code point is shifted up by three times the key plus its index.
                    algorithmChars[algorithmIndex] = mapper.toChar(algorithmKey + algorithmKey + algorithmKey + algorithmIndex + value);
                    algorithmIndex++;
                }
                String algorithm = new String(algorithmChars, 0, algorithmIndex);
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                    // Encoding as UTF-8 keeps the digest the same whatever the device's default
                    // charset is.
                    messageDigest.update(stringTobeToken2.getBytes(StandardCharsets.UTF_8));
                    // Only bytes 0 through 8 of the digest are kept. A digest shorter than nine
                    // bytes would be padded with zeros by copyOfRange.
                    byte[] digest = Arrays.copyOfRange(messageDigest.digest(), 0, 9);

                    int classSeed = LetterSeed.value();
                    short classKey = (short) (~28731 & classSeed | ~classSeed & 0x703b);
                    int classOffsetSeed = LetterSeed.value();
                    // Equals classOffsetSeed XOR 0x2fb5, since 12213 is 0x2fb5. Each class name
                    // character is shifted down by classKey plus its index and up by this offset.
                    short classOffset = (short) ((classOffsetSeed | 0x2fb5) & (~classOffsetSeed | ~12213));
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toIndex(codePoint);
                        classChars[classIndex] = mapper.toChar(value - (classKey + classIndex) + classOffset);
                        classIndex++;
                    }
                    Class<?> className = Class.forName(new String(classChars, 0, classIndex));
                    Class<?>[] parametertypes = new Class[]{byte[].class, int.class};
                    // Despite its name, this array holds the call arguments: the truncated digest
                    // and the int flag 3.
                    Object[] parameterTypes = new Object[]{digest, 3};

                    int methodSeed = MaskSeed.value();
                    short methodKey = (short) (~-30065 & methodSeed | ~methodSeed & ~0x7570);
                    int methodStepSeed = MaskSeed.value();
                    short methodStep = (short) ((methodStepSeed | 0xffffc2c8) & (~methodStepSeed | ~-15672));
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.toIndex(codePoint);
                        methodChars[methodIndex] = mapper.toChar(((methodIndex * methodStep) ^ methodKey) + value);
                        methodIndex++;
                    }
                    Object[] formatArgs = new Object[2];
                    // The log line records the original input, not the joined string with the
                    // uuid.
                    formatArgs[0] = stringTobeToken;
                    // getDeclaredMethod finds the method even if it is not public, and
                    // setAccessible below permits the call.
                    Method method = className.getDeclaredMethod(new String(methodChars, 0, methodIndex), parametertypes);
                    Object str;
                    try {
                        method.setAccessible(true);
                        // With a null receiver the method must be static, otherwise invoke throws
                        // a NullPointerException.
                        str = method.invoke(null, parameterTypes);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // The produced string must have at least eleven characters, or substring
                    // throws StringIndexOutOfBoundsException.
                    String token = ((String) str).substring(0, 11);
                    formatArgs[1] = token;
                    short formatKey = (short) (ShiftSeed.value() ^ 0x5589);
                    int formatSeed = ShiftSeed.value();
                    String format = PairDecoder.decode("", formatKey,
                            (short) (~9967 & formatSeed | ~formatSeed & 0x26ef));
                    Log2.d.print(TAG, String.format(format, formatArgs));
                    return token;
                } catch (NoSuchAlgorithmException e) {
                    short messageKey = (short) (XorSeed.value() ^ 0x4ca8);
                    int messageSeed = XorSeed.value();
                    Log2.e.printSend(TAG,
                            MixDecoder.decode("", messageKey,
                            (short) ((messageSeed | 0x2d45) & (~messageSeed | ~11589))), e);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    /**
     * 토큰 생성 후 반환.
     *
     * @param stringTobeToken 토큰생성에 필요한 데이터
     * @param uuid            토큰생성에 함께 사용되는 값
     * @return 생성된 토큰이 반환된다.
     */
    public static String getToken(String stringTobeToken, String uuid) throws Throwable {
        // Callers must handle a null result when the digest algorithm is unavailable, and any
        // Throwable from the reflective step.
        return (String) handle(376033, stringTobeToken, uuid);
    }
}
