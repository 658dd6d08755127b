/*
 * Produces identifying strings for whoever started an Activity: the flattened component name of
 * the calling activity or of the activity itself, and a signature string built by hashing a
 * package name. The three public getters each forward a fixed code to dispatch, which picks a case
 * from the remainder of that code against a value from MersenneRandom and casts the result back to
 * String. The signature case digests the package name, encodes that digest with a static method
 * loaded by reflection, appends a decoded separator, digests the joined text again and encodes it
 * behind a decoded prefix. Errors inside a case are logged under logTag and give an empty string,
 * while anything else escaping dispatch is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;

public class CallerInfoHelper {

    /**
     * Tag passed to DebugLog for every error that dispatch logs; the static initializer sets it
     * when the class loads, before any getter can run.
     */
    public static String logTag;

    static {
        // Decodes the log tag
        int seed = SeedGenerator.getCachedInt();
        // The key is seed XOR 0x76dd, written with complements: ~a & s | ~s & a equals a ^ s, and
        // 30429 is 0x76dd. The result is truncated to 16 bits.
        short tagKey = (short) (~30429 & seed | ~seed & 0x76dd);
        // One slot per char of the source, but a code point made of a surrogate pair fills only
        // one slot, so the String below is built from index rather than from codes.length.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each char is shifted by the key plus its position, so equal chars at different
            // positions decode differently; the CharMapper chosen for each code point maps to and
            // from the value that gets shifted.
            codes[index] = mapper.fromValue(tagKey + index + mapper.toValue(codePoint));
            index++;
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * The cast assumes the case reached returns a String or null.
     */
    public static String getCallerName(Activity activity) {
        return (String) dispatch(1176614, activity);
    }

    public static String getComponentName(Activity activity) {
        return (String) dispatch(121305, activity);
    }

    public static String getCallerSignature(Activity activity) {
        return (String) dispatch(351773, activity);
    }

    /**
     * i selects a case only through its remainder modulo 0x586c8949 XOR a MersenneRandom value, so
     * the case reached depends on that value as well as on i. objArr[0] must be the Activity for
     * cases 3 to 5, and any other remainder yields null.
     */
    public static Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 3:
                    Activity activity = (Activity) objArr[0];
                    try {
                        // getCallingActivity() is null when the activity was not started for a
                        // result. The resulting exception is caught below, so both that case and
                        // an empty short name fall back to this activity's own full component
                        // name.
                        if (StringUtils2.isNullOrEmpty(activity.getCallingActivity().flattenToShortString())) {
                            return activity.getComponentName().flattenToString();
                        }
                        // The caller is given in short form, while both fallbacks use the full
                        // flattened form.
                        return activity.getCallingActivity().flattenToShortString();
                    } catch (Exception e) {
                        return activity.getComponentName().flattenToString();
                    }
                case 4:
                    Activity activity2 = (Activity) objArr[0];
                    try {
                        return activity2.getComponentName().flattenToString();
                    } catch (Exception e2) {
                        // The failure is logged and turned into an empty string instead of being
                        // propagated.
                        DebugLog.errorWithCause(logTag, e2.getMessage(), e2);
                        return "";
                    }
                case 5:
                    Activity activity3 = (Activity) objArr[0];
                    int keyValue = KeyTable.getIntValue();
                    // The digest algorithm name is decoded at run time with a key derived from
                    // KeyTable, and the same name is used for both digests below.
                    String algorithm = ByteUtils2.decodeWithShift("", (short) (~4281 & keyValue | ~keyValue & 0x10b9));
                    short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffff8cb9);
                    int prefixSeed = MersenneRandom.nextInt();
                    // The text placed in front of the final encoded signature.
                    String prefix = AppUtils2.decodeWithOffset("", prefixKey, (short) (~-26193 & prefixSeed | ~prefixSeed & ~0x6650));
                    try {
                        String packageName;
                        try {
                            // Same fallback as the caller-name case: the caller's package when it
                            // is known and non-empty, otherwise this app's own package.
                            if (StringUtils2.isNullOrEmpty(activity3.getCallingActivity().getPackageName())) {
                                packageName = activity3.getPackageName();
                            } else {
                                packageName = activity3.getCallingActivity().getPackageName();
                            }
                        } catch (Exception e) {
                            packageName = activity3.getPackageName();
                        }
                        byte[] digest = MessageDigest.getInstance(algorithm).digest(packageName.getBytes());
                        int classSeedA = RegisterBank.computeIntHash();
                        int classSeedB = RegisterBank.computeIntHash();
                        String encoderClassName = StringDecoder2.decodeWithKeyA(""
                                , (short) ((classSeedA | 0x3150) & (~classSeedA | ~12624)), (short) ((classSeedB | 0x694a) & (~classSeedB | ~26954)));
                        // The class is resolved from a decoded name; ClassNotFoundException or
                        // NoSuchMethodException from this step reaches the catch below and yields
                        // an empty string.
                        Class<?> encoderClass = Class.forName(encoderClassName);
                        int methodSeedA = RegisterBank.computeIntHash();
                        int methodSeedB = RegisterBank.computeIntHash();
                        String encodeMethodName = AppUtils2.decodeWithKey(""
                                , (short) (~19798 & methodSeedA | ~methodSeedA & 0x4d56), (short) ((methodSeedB | 0x716c) & (~methodSeedB | ~29036)));
                        Method encodeMethod = encoderClass.getDeclaredMethod(encodeMethodName, byte[].class, Integer.TYPE);
                        Object encodedDigest;
                        try {
                            encodeMethod.setAccessible(true);
                            // The method is static, so the receiver is null; both encodes pass 3
                            // as the int argument, so the two encodings take the same form.
                            encodedDigest = encodeMethod.invoke(null, new Object[]{digest, 3});
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the encoder's own exception
                            // reaches the handlers: an Exception goes to the catch below, and
                            // anything else goes to the outer sneakyThrow.
                            throw e.getCause();
                        }
                        String encodedPackage = (String) encodedDigest;
                        StringBuilder builder = new StringBuilder().append(packageName);

                        // Decodes the text placed between the package name and its encoded digest
                        int saltSeed = RegisterBank.computeIntHash();
                        // saltKey is saltSeed XOR 0x4608 (17928), written as (s | a) & (~s | ~a).
                        short saltKey = (short) ((saltSeed | 0x4608) & (~saltSeed | ~17928));
                        short saltStep = (short) (RegisterBank.computeIntHash() ^ 0x778);
                        int[] saltCodes = new int["".length()];
                        CodePointReader saltReader = new CodePointReader("");
                        int saltIndex = 0;
                        while (saltReader.hasNext()) {
                            int codePoint = saltReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            short xorKey = XorTable.keys[saltIndex % XorTable.keys.length];
                            // Each char is shifted by a cycling XorTable key XORed with twice
                            // saltKey plus index times saltStep; at index 0 the shift is xorKey ^
                            // (2 * saltKey).
                            saltCodes[saltIndex] = mapper.fromValue((xorKey ^ (saltKey + saltKey + saltIndex * saltStep)) + mapper.toValue(codePoint));
                            saltIndex++;
                        }
                        String salt = new String(saltCodes, 0, saltIndex);

                        // The second digest input is the package name, then the separator, then
                        // the encoded first digest, in that order; a different order gives a
                        // different signature.
                        String signedSource = builder.append(salt).append(encodedPackage).toString();
                        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                        StringBuilder result = new StringBuilder(prefix);
                        byte[] signedDigest = messageDigest.digest(signedSource.getBytes());
                        // The second encoder is resolved separately from the first, from its own
                        // decoded class and method names.
                        String resultClassName = CertificateUtil.decodeStringA("", (short) (PcgRandom.nextLong() ^ 0xffffe4f4));
                        Class<?> resultEncoderClass = Class.forName(resultClassName);
                        short resultKey = (short) (KeyProvider.getKey() ^ 0xffff9a59);
                        int resultSeed = KeyProvider.getKey();
                        String resultMethodName = TextDecoder.decodeWithKeys("", resultKey, (short) ((resultSeed | 0xffffb733) & (~resultSeed | ~-18637)));
                        Method resultMethod = resultEncoderClass.getDeclaredMethod(resultMethodName, byte[].class, Integer.TYPE);
                        Object encodedSignature;
                        try {
                            resultMethod.setAccessible(true);
                            encodedSignature = resultMethod.invoke(null, new Object[]{signedDigest, 3});
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is the prefix followed by the encoded second digest.
                        return result.append((String) encodedSignature).toString();
                    } catch (Exception e3) {
                        // Decodes the prefix of the error message
                        short errorKey = (short) (KeyTable.getIntValue() ^ 0x6612);
                        int[] errorCodes = new int["".length()];
                        CodePointReader errorReader = new CodePointReader("");
                        int errorIndex = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            short xorKey = XorTable.keys[errorIndex % XorTable.keys.length];
                            // Here the key term is subtracted from each char value rather than
                            // added, unlike the other decode loops.
                            errorCodes[errorIndex] = mapper.fromValue(mapper.toValue(codePoint) - (xorKey ^ (errorKey + errorIndex)));
                            errorIndex++;
                        }
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        // Logs the decoded prefix plus the exception message, then returns an
                        // empty string, so any Exception in this case reaches callers as an empty
                        // string.
                        DebugLog.errorWithCause(logTag, new StringBuilder(errorPrefix).append(e3.getMessage()).toString(), e3);
                        return "";
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped the cases as it is, without wrapping, so checked
            // exceptions reach the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
