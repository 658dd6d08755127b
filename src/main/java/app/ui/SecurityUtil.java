/*
 * Static helpers that produce identifiers and hashes: a 32-character id taken from a random UUID,
 * the process uid as text, a Hashing.digest2 result for a byte array or for four concatenated
 * strings, and an encoded form of a package signature. Each public method calls route with a fixed
 * id, and the remainder of that id against a divisor computed at run time picks the case. The log
 * tag, class names, method names and digest parameters are rebuilt character by character from
 * seeds and key tables. Failures are logged under TAG and usually turned into an empty string or
 * null, and any other throwable is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class SecurityUtil {
    /**
     * Set once by the static block below; every log call in route uses it as the tag.
     */
    public static String TAG;

    static {
        TAG = "";
        // Decodes the log tag
        short base = (short) (CipherSeed.value() ^ 0xffffe267);
        // base and step are derived from CipherSeed.value() with fixed masks. Each character's
        // offset is then lowered by the key for its index XORed with index times step plus base.
        int seed = CipherSeed.value();
        short step = (short) ~(seed ^ 0x521);
        // Sizing to the input's char count is always enough, because each loop pass reads one code
        // point and writes one slot, and there are never more code points than chars.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forCode(code);
            int offset = codec.toOffset(code);
            // Indexing modulo the table length makes inputs longer than KeyTable.keys reuse the
            // keys cyclically.
            short key = KeyTable.keys[index % KeyTable.keys.length];
            codes[index] = codec.fromOffset(offset - (key ^ (index * step + base)));
            index++;
        }
        // Only the first index slots are taken, which matters when surrogate pairs make the code
        // point count smaller than the array length.
        TAG = new String(codes, 0, index);
    }

    public static String getUid() {
        return (String) route(764197);
    }

    public static byte[] concatAndTransform(String first, String second, String third, String fourth) {
        return (byte[]) route(48526, first, second, third, fourth);
    }

    public static byte[] digest(byte[] data) {
        return (byte[]) route(218345, new Object[]{data});
    }

    // Dispatches by id to the operations below
    public static Object route(int id, Object... args) {
        // This outer try catches every Throwable, including checked exceptions unwrapped from
        // reflective calls, and passes it to sneakyThrow so route needs no throws clause.
        try {
            Object result;
            switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
                case 3:
                    try {
                        // A UUID string is 36 ASCII characters including four hyphens. Copying its
                        // first 32 bytes keeps the first 32 characters, hyphens included. For a
                        // string of 8, 4, 4, 4 and 12 hex digits, the last four hex digits are
                        // dropped.
                        UUID uuid = UUID.randomUUID();
                        byte[] bytes = new byte[32];
                        System.arraycopy(uuid.toString().getBytes(), 0, bytes, 0, 32);
                        result = new String(bytes);
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                        result = "";
                    }
                    break;
                case 4: {
                    Activity activity = (Activity) args[0];
                    // The log prefix uses the same per-character scheme with PrefixSeed, except
                    // that the key is XORed with twice the base plus index times step, and the
                    // result is added to the offset.
                    short prefixBase = (short) (PrefixSeed.value() ^ 0x76a0);
                    int prefixSeed = PrefixSeed.value();
                    short prefixStep = (short) (prefixSeed ^ 0x32c2);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int code = prefixReader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int offset = codec.toOffset(code);
                        short key = KeyTable.keys[prefixLength % KeyTable.keys.length];
                        prefixCodes[prefixLength] = codec.fromOffset(((prefixBase + prefixBase + prefixLength * prefixStep) ^ key) + offset);
                        prefixLength++;
                    }
                    String logPrefix = new String(prefixCodes, 0, prefixLength);
                    try {
                        String packageName;
                        // The calling package is set only when the activity was started for a
                        // result. When it is empty, the app's own package name is used, so this
                        // case reads either the caller's signature or the app's own.
                        if (StringUtils2.isEmpty(activity.getCallingPackage())) {
                            packageName = activity.getPackageName();
                        } else {
                            packageName = activity.getCallingPackage();
                        }
                        DebugLog.debug(TAG, new StringBuilder(logPrefix).append(packageName).toString());
                        PackageManager packageManager = activity.getPackageManager();
                        activity.getPackageManager();

                        // The manager class name uses a simpler scheme with no key table: each
                        // offset is lowered by the index XORed with managerKey.
                        short managerKey = (short) (ShiftSeed.value() ^ 0x13e1);
                        int[] managerCodes = new int["".length()];
                        CodePointReader managerReader = new CodePointReader("");
                        int managerLength = 0;
                        while (managerReader.hasNext()) {
                            int code = managerReader.next();
                            CharCodec codec = CharCodec.forCode(code);
                            managerCodes[managerLength] = codec.fromOffset(codec.toOffset(code) - (managerLength ^ managerKey));
                            managerLength++;
                        }
                        String managerClassName = new String(managerCodes, 0, managerLength);
                        // The class, parameter type and method are all found by name at run time.
                        // If a decoded name matches nothing, the resulting exception is caught
                        // below and gives an empty string.
                        Class<?> managerClass = Class.forName(managerClassName);
                        Class<?>[] parameterTypes = new Class[2];
                        int maskSeed = MaskSeed.value();
                        String nameClassName = PairCipher.decode("",
                                (short) ~(maskSeed ^ 0x4458), (short) (MaskSeed.value() ^ 0xffffe1ee));
                        parameterTypes[0] = Class.forName(nameClassName);
                        parameterTypes[1] = int.class;
                        // The two arguments, the chosen package name and the int 64, match the two
                        // parameter types built just above.
                        Object[] arguments = new Object[]{packageName, 64};

                        int offsetSeed = OffsetSeed.value();
                        short methodBase = (short) (offsetSeed ^ 0x61e7);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int code = methodReader.next();
                            CharCodec codec = CharCodec.forCode(code);
                            int offset = codec.toOffset(code);
                            short key = KeyTable.keys[methodLength % KeyTable.keys.length];
                            methodCodes[methodLength] = codec.fromOffset(offset - (key ^ (methodBase + methodLength)));
                            methodLength++;
                        }
                        String methodName = new String(methodCodes, 0, methodLength);
                        Method method = managerClass.getMethod(methodName, parameterTypes);
                        Object packageInfo;
                        try {
                            method.setAccessible(true);
                            packageInfo = method.invoke(packageManager, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets the catch below handle the invoked method's own
                            // exception. An Error, being no Exception, skips that catch and
                            // reaches the outer Throwable handler instead.
                            throw e.getCause();
                        }
                        // Only the first signature entry is read; an empty or null array throws an
                        // exception that the catch turns into an empty string.
                        byte[] signature = ((PackageInfo) packageInfo).signatures[0].toByteArray();

                        short saltBase = (short) (SaltSeed.value() ^ 0xffff8e8d);
                        int saltSeed = SaltSeed.value();
                        String encoderClassName = IntMath.decode("",
                                saltBase, (short) ~(saltSeed ^ 0xbcf));
                        Class<?> encoderClass = Class.forName(encoderClassName);
                        Class<?>[] encodeTypes = new Class[]{byte[].class, int.class};
                        Object[] encodeArguments = new Object[]{signature, 11};
                        int routeSeed = PushBackStreamWriter.getIntValueOf();
                        String encodeMethodName = IntMath.decode("", (short) (routeSeed ^ 0xffffb762));
                        Method encodeMethod = encoderClass.getDeclaredMethod(encodeMethodName, encodeTypes);
                        Object encoded;
                        try {
                            encodeMethod.setAccessible(true);
                            // Passing null as the receiver works only if the looked-up method is
                            // static; otherwise the NullPointerException is caught like any other
                            // failure.
                            encoded = encodeMethod.invoke(null, encodeArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // If the encoder returns something other than a String, this cast throws
                        // ClassCastException and the result becomes an empty string.
                        result = (String) encoded;
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                        result = "";
                    }
                    break;
                }
                case 5: {
                    byte[] data = (byte[]) args[0];
                    int shiftSeed = ShiftSeed.value();
                    // The digest parameter is rebuilt by lowering each offset by three times shift
                    // plus the index. At index 2, for example, the offset drops by 3·shift + 2.
                    short shift = (short) (shiftSeed ^ 0x580);
                    int[] digestCodes = new int["".length()];
                    CodePointReader digestReader = new CodePointReader("");
                    int digestLength = 0;
                    while (digestReader.hasNext()) {
                        int code = digestReader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int offset = codec.toOffset(code);
                        digestCodes[digestLength] = codec.fromOffset(offset - (shift + shift + shift + digestLength));
                        digestLength++;
                    }
                    String digestParameter = new String(digestCodes, 0, digestLength);
                    try {
                        result = Hashing.digest2(data, digestParameter);
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                        // Unlike the string cases, a failure here gives null, so callers of the
                        // byte[] result must handle null.
                        result = null;
                    }
                    break;
                }
                case 6: {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    String fourth = (String) args[3];
                    result = null;
                    try {
                        // All four strings must pass the checks. If any fails, result keeps the
                        // null set above and nothing is logged.
                        if (StringUtils2.isNotEmpty(first) && !StringUtils2.isEmpty(second)
                                && !StringUtils2.isEmpty(third) && !StringUtils2.isEmpty(fourth)) {
                            byte[] firstBytes = first.getBytes();
                            byte[] secondBytes = second.getBytes();
                            byte[] thirdBytes = third.getBytes();
                            byte[] fourthBytes = fourth.getBytes();
                            // The buffer is the sum of the four byte lengths, and each copy starts
                            // at the running total of the earlier lengths. For byte lengths 3, 4,
                            // 5 and 6, the copies start at 0, 3, 7 and 12 in an 18-byte array.
                            byte[] combined = new byte[firstBytes.length + secondBytes.length + thirdBytes.length + fourthBytes.length];
                            System.arraycopy(firstBytes, 0, combined, 0, firstBytes.length);
                            System.arraycopy(secondBytes, 0, combined, firstBytes.length, secondBytes.length);
                            System.arraycopy(thirdBytes, 0, combined, firstBytes.length + secondBytes.length, thirdBytes.length);
                            System.arraycopy(fourthBytes, 0, combined, firstBytes.length + secondBytes.length + thirdBytes.length, fourthBytes.length);

                            int offsetSeed = OffsetSeed.value();
                            short digestBase = (short) (offsetSeed ^ 0x19d8);
                            int[] digestCodes = new int["".length()];
                            CodePointReader digestReader = new CodePointReader("");
                            int digestLength = 0;
                            while (digestReader.hasNext()) {
                                int code = digestReader.next();
                                CharCodec codec = CharCodec.forCode(code);
                                int offset = codec.toOffset(code);
                                // Here the offset is raised, not lowered, by twice digestBase plus
                                // the index.
                                digestCodes[digestLength] = codec.fromOffset(digestBase + digestBase + digestLength + offset);
                                digestLength++;
                            }
                            String digestParameter = new String(digestCodes, 0, digestLength);
                            result = Hashing.digest2(combined, digestParameter);
                        }
                    } catch (Exception e) {
                        // An exception while hashing leaves result at null, because it was
                        // assigned before the try.
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                    }
                    break;
                }
                case 7:
                    try {
                        // myUid is the Linux uid of this app's process, returned as decimal text.
                        result = Integer.toString(android.os.Process.myUid());
                    } catch (Exception e) {
                        DebugLog.errorWithCause(TAG, e.getMessage(), e);
                        result = "";
                    }
                    break;
                default:
                    // An unmatched remainder returns null at once and skips the shared return
                    // below.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String getSignature(Activity activity) {
        return (String) route(849104, activity);
    }

    public static String generateRandomId() {
        return (String) route(12133);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown unchanged. The declared return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
