/*
 * Builds identification strings for the app's WebView user agent and for diagnostic logs, and
 * checks whether a given activity class is in front. Each public String accessor passes a fixed
 * selector and its arguments to dispatch, whose switch picks a case by the selector's remainder
 * against a divisor computed at run time. The cases combine the app version, OS release, device
 * model, device id, a normalized key, the package build and the server environment type, and some
 * of them call back into getAppVersion or getVersionName. Class names, method names and text
 * fragments are rebuilt from encoded literals, either through StringCursor and ShiftStrategy loops
 * or through helper decoders, and most platform calls go through reflection. The static
 * versionName field caches the version read from PackageInfo, and logTag, built once at class
 * load, tags every log line.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.milevo.payapp.toast.logger.Log2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Every member is static, and the only shared state is the two public static fields, which every
 * caller of dispatch reads and writes.
 */
public class UserAgentProvider {

    /**
     * Tag passed to every Log2 call in this class; the static initializer assigns it at class
     * load, before any method here can run.
     */
    public static String logTag = "";
    /**
     * Cache for PackageInfo.versionName filled by the package-lookup case of dispatch; once it is
     * non-empty that case returns it without any reflection, and it stays empty until a lookup
     * succeeds with a non-empty name.
     */
    public static String versionName = "";

     static {
        // Low 16 bits of the seed XORed with a fixed mask, so the shift depends on what
        // RandomGenerator.getSeedInt returns at class load.
        short key = (short) (( RandomGenerator.getSeedInt() ^ 0xFFFFDE6E) & 0xFFFF);
        int len = "".length();
        // One output code point per input character; the array is sized by the literal's length,
        // and idx ends as the number of slots filled.
        int[] sb = new int[len];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        // Each pass reads one character code, lets ShiftStrategy.forCode choose the handling for
        // it, and maps it through measure, an additive shift and transform.
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int r = strategy.measure(cp);
            // (a & b) + (a | b) equals a + b, so with both operands set to key this is 2 * key;
            // for example, key 5 gives 5 + 5 = 10.
            int addKey = ((key & key) + (key | key));
            int baseInt = idx;
            // The shift is 2 * key plus the character's position, so equal characters at different
            // positions yield different codes; with key 5, position 3 adds 13.
            sb[idx++] = strategy.transform((r + addKey) + baseInt);
        } logTag = new String(sb, 0, idx);
    }

    /**
     * Forwards a fixed selector and no arguments; the String cast holds because every case of
     * dispatch returns a String or null.
     */
    public static String getDebugInfo() {
        return (String) dispatch(278994);
    }

    /**
     * Puts the context in args[0]; callers inside dispatch pass null here, so the case reached has
     * to cope with a missing context.
     */
    public static String getAppVersion(Context context) {
        return (String) dispatch(752065, context);
    }

    /**
     * Order matters: the case that reads two arguments takes args[0] as a Context and args[1] as
     * WebSettings, and it throws ClassCastException if they are swapped.
     */
    public static String getUserAgent(Context context, WebSettings settings) {
        return (String) dispatch(836979, context, settings);
    }

    // Routes every public accessor to its implementation by selector value.
    public static Object dispatch(int selector, Object... args) {
        // One try spans the whole switch, so any Throwable raised by a case, including checked
        // exceptions unwrapped from reflective calls, is handed to rethrow and reaches the caller
        // unchanged.
        try {
            // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt, so the case a selector
            // reaches depends on that value as well as on the selector. Every selector passed in
            // is positive, so the remainder is never negative, and any remainder outside 3 to 9
            // falls to default.
            switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Builds a diagnostic line from a prefix, the app version, the OS release, device
                // model, device id, normalized key, package build and environment type, and
                // returns it, or an empty string when a lookup fails.
                case 3: {
                    String logPrefix;
                    {
                        // key is the seed XORed with a fixed constant; key2 is worked out
                        // separately on the following lines.
                        short key = (short) (SeedProviderH.getIntValue() ^ 0x77c1);
                        int keyPolicy = SeedProviderH.getIntValue();
                        // (p | c) & (~p | ~c) equals p ^ c, and 28279 is 0x6e77, so key2 is the
                        // seed XOR 0x6e77 cut to 16 bits.
                        short key2 = (short) ((keyPolicy | 0x6e77) & (~keyPolicy | ~28279));
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int r = strategy.measure(cp);
                            int idxProduct = idx * key2;
                            // Subtracts (idx * key2) ^ key, written as its OR/AND expansion, so
                            // the shift varies with position through both keys.
                            sb[idx] = strategy.transform(r - ((idxProduct | key) & (~idxProduct | ~key)));
                            // (idx & 1) + (idx | 1) equals idx + 1; for example, idx 2 gives 0 + 3
                            // = 3, so this only advances to the next slot.
                            idx = (idx & 1) + (idx | 1);
                        }
                        logPrefix = new String(sb, 0, idx);
                    }
                    String versionSeparator;
                    {
                        short key = (short) (SeedProviderT.getSeedValue() ^ 0xFFFFCB90);
                        int keyPolicy = SeedProviderT.getSeedValue();
                        // ~-8900 is 8899, which is 0x22c3, so the expression keeps the bits where
                        // the seed agrees with that constant: it equals ~(seed ^ 0x22c3).
                        short key2 = (short) (~-8900 & keyPolicy | ~keyPolicy & ~0x22c3);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            // (key & idx) + (key | idx) is key + idx, so each code drops by key
                            // plus its position and then by key2.
                            sb[idx] = strategy.transform(strategy.measure(cp) - ((key & idx) + (key | idx)) - key2);
                            idx = (idx & 1) + (idx | 1);
                        }
                        versionSeparator = new String(sb, 0, idx);
                    }
                    // infoPrefix opens the returned line; separator, decoded just below, goes
                    // before every field after the OS release.
                    String infoPrefix = ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x6312));
                    int separatorPolicy = SeedProviderT.getSeedValue();
                    String separator = PayloadCodec.decodeStringWithKey("", (short) ((separatorPolicy | 0xFFFFCDBC) & (~separatorPolicy | ~-12868)));

                    String appVersion;
                    String osVersion;
                    String deviceModel;
                    String deviceId;
                    // The version and device lookups share one try: if any of them throws, the
                    // error is logged and the case returns an empty string rather than a partial
                    // line.
                    try {
                        // getAppVersion goes back through dispatch with a null context, so this
                        // case relies on the case it reaches handling null.
                        appVersion = getAppVersion(null);
                        osVersion = Build.VERSION.RELEASE;
                        deviceModel = AppVersionHelper.getDeviceModel();
                        deviceId = DeviceIdProvider.getDeviceId(AppContextHolder.getContext());
                    } catch (Exception e) {
                        Log2.e.printSend(logTag, e.getMessage(), e);
                        return "";
                    }
                    int keyPolicy = SecureSeed.randomInt();
                    // rawKey is decoded outside the second try, so a failure here is not logged by
                    // this case and instead leaves dispatch through rethrow.
                    String rawKey = ApkCertLoader.decodeString("", (short) ((keyPolicy | 0x5cb) & (~keyPolicy | ~1483)));
                    try {
                        String normalizedKey = StringUtils2.normalize(rawKey);
                        String packageBuild = AppVersionHelper.getPackageBuild(AppContextHolder.getContext());
                        // Uses the enum constant name of the current server environment type, so
                        // renaming that constant changes this field.
                        String releaseChannel = ServerEnvironment.getInstance().getType().name();

                        // Field order: prefix, app version, versionSeparator, OS release, then the
                        // shared separator before each of device model, device id, normalized key,
                        // package build and environment type.
                        StringBuilder infoBuilder = new StringBuilder(infoPrefix).append(appVersion).append(versionSeparator).append(osVersion).append(separator).append(deviceModel).append(separator).append(deviceId).append(separator).append(normalizedKey).append(separator).append(packageBuild).append(separator).append(releaseChannel);
                        // The log line carries logPrefix in front, but the returned value is the
                        // line without it.
                        Log2.d.print(logTag, new StringBuilder(logPrefix).append((Object) infoBuilder).toString());
                        return infoBuilder.toString();
                    } catch (Exception e) {
                        Log2.e.printSend(logTag, e.getMessage(), e);
                    }
                    // Reached only when the second try threw after the device fields were read.
                    return "";
                }
                // Goes back through dispatch by way of getAppVersion with a null context and
                // returns that result unchanged.
                case 4:
                    return getAppVersion(null);
                // Reads the app's version name through three reflective calls: a no-argument call
                // on the context whose result is cast to PackageManager, a no-argument call on the
                // context that yields a String key, and a call on that PackageManager with the key
                // and 0 whose result is cast to PackageInfo.
                case 5: {
                    Context context = (Context) args[0];
                    // A non-empty cache skips all reflection, so after one success later calls
                    // cost nothing; while the cache is empty the full lookup runs on every call.
                    if (!TextUtils.isEmpty(UserAgentProvider.versionName)) {
                        return UserAgentProvider.versionName;
                    }
                    // A null context, as getAppVersion(null) passes, is replaced by the
                    // application context from AppContextHolder.
                    if (context == null) {
                        context = AppContextHolder.getContext();
                    }
                    String receiverClassName = ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ 0x2581));
                    try {
                        Class<?> receiverClass = Class.forName(receiverClassName);
                        Class<?>[] emptyParamTypes = new Class<?>[0];
                        Object[] emptyArgs = new Object[0];
                        int methodPolicy = SecureSeed.randomInt();
                        String firstMethodName = ByteUtils2.decodeWithShift("", (short) ((methodPolicy | 0x46aa) & (~methodPolicy | ~18090)));
                        PackageManager packageManager;
                        {
                            Method method = receiverClass.getMethod(firstMethodName, emptyParamTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, emptyArgs);
                            } catch (InvocationTargetException e) {
                                // Unwraps the invoked method's own exception, so the
                                // NameNotFoundException catch and the callers see the real cause
                                // rather than InvocationTargetException.
                                throw e.getCause();
                            }
                            // If the decoded method returns something other than a PackageManager,
                            // this cast throws ClassCastException, which is not caught here and
                            // leaves through rethrow.
                            packageManager = (PackageManager) result;
                        }
                        String secondClassName;
                        {
                            int keyPolicy = SeedProviderT.getSeedValue();
                            short key = (short) ((keyPolicy | 0xFFFFA555) & (~keyPolicy | ~-23211));
                            short key2 = (short) (SeedProviderT.getSeedValue() ^ 0xFFFFD781);
                            int len = "".length();
                            int[] sb = new int[len];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                                int r = strategy.measure(cp);
                                int sum = key;
                                int carry = idx;
                                // Carry loop that adds idx to key without using +; for key 5 and
                                // idx 3, the passes give 6 carry 2, 4 carry 4, 0 carry 8, and 8
                                // carry 0, so sum ends at 8.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = r - sum;
                                // (shifted & key2) + (shifted | key2) is shifted + key2, so each
                                // code is r - (key + idx) + key2.
                                sb[idx] = strategy.transform((shifted & key2) + (shifted | key2));
                                idx++;
                            }
                            secondClassName = new String(sb, 0, idx);
                        }
                        Class<?> secondClass = Class.forName(secondClassName);
                        Class<?>[] secondParamTypes = new Class<?>[0];
                        Object[] secondArgs = new Object[0];
                        String secondMethodName;
                        {
                            short key = (short) (RandomGenerator.getSeedInt() ^ 0xFFFF88F9);
                            int keyPolicy = RandomGenerator.getSeedInt();
                            // The two keys come from separate calls to RandomGenerator.getSeedInt
                            // and are passed to StringDecoder2.decodeWithKey in that order.
                            secondMethodName = StringDecoder2.decodeWithKey("", key, (short) ((keyPolicy | 0xFFFFC315) & (~keyPolicy | ~-15595)));
                        }
                        String lookupKey;
                        {
                            Method method = secondClass.getMethod(secondMethodName, secondParamTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                // The method is invoked on the context itself, so the context must
                                // be an instance of secondClass, or invoke throws
                                // IllegalArgumentException.
                                result = method.invoke(context, secondArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // This String becomes the first argument of the package lookup below.
                            lookupKey = (String) result;
                        }
                        String lookupClassName;
                        {
                            int keyPolicy = RegisterBank.computeIntHash();
                            short key = (short) ((keyPolicy | 0x5a95) & (~keyPolicy | ~23189));
                            short key2 = (short) (RegisterBank.computeIntHash() ^ 0x1548);
                            int len = "".length();
                            int[] sb = new int[len];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                                // By precedence this is table[idx % length] ^ (idx * key2 + key);
                                // the modulo lets strings longer than ShiftTable.table reuse its
                                // entries from the start.
                                sb[idx] = strategy.transform(strategy.measure(cp) - (ShiftTable.table[idx % ShiftTable.table.length] ^ idx * key2 + key));
                                // Adds 1 to idx through the same carry loop, so idx both indexes
                                // sb and counts the characters written.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = idx ^ carry;
                                    carry = (idx & carry) << 1;
                                    idx = partial;
                                }
                            }
                            lookupClassName = new String(sb, 0, idx);
                        }
                        Class<?> lookupClass = Class.forName(lookupClassName);
                        // The lookup method's signature is a class named by the decoded string,
                        // followed by int.
                        Class<?>[] lookupParamTypes = new Class<?>[2];
                        String paramClassName;
                        {
                            int keyPolicy = RandomGenerator.getSeedInt();
                            short key = (short) ((keyPolicy | 0xFFFFD646) & (~keyPolicy | ~-10682));
                            int keyPolicyLocal = RandomGenerator.getSeedInt();
                            short key2 = (short) (~-5532 & keyPolicyLocal | ~keyPolicyLocal & ~0x159b);
                            int len = "".length();
                            int[] sb = new int[len];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                                int r = strategy.measure(cp);
                                short mask = ShiftTable.table[idx % ShiftTable.table.length];
                                int sum = key;
                                int carry = key;
                                // Adds key to itself by carry propagation, so sum ends as 2 * key.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int idxProduct = idx * key2;
                                // (a & b) + (a | b) is a + b, so mixed is 2 * key + idx * key2.
                                int mixed = (sum & idxProduct) + (sum | idxProduct);
                                // (m | x) & (~m | ~x) is m ^ x, so the table entry is XORed into
                                // the shift.
                                int adjusted = (mask | mixed) & (~mask | ~mixed);
                                // Adds the measured code r onto adjusted; r serves as the carry,
                                // so it ends at zero and adjusted ends as r + (mask ^ mixed).
                                while (r != 0) {
                                    int partial = adjusted ^ r;
                                    r = (adjusted & r) << 1;
                                    adjusted = partial;
                                }
                                sb[idx] = strategy.transform(adjusted);
                                idx++;
                            }
                            paramClassName = new String(sb, 0, idx);
                        }
                        lookupParamTypes[0] = Class.forName(paramClassName);
                        lookupParamTypes[1] = int.class;
                        // These arguments match the two parameter types: the String read from the
                        // context, then 0 for the int.
                        Object[] lookupArgs = new Object[]{lookupKey, 0};
                        String lookupMethodName;
                        {
                            short key = (short) (SecureSeed.randomInt() ^ 0x3746);
                            int len = "".length();
                            int[] sb = new int[len];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                                // (~idx & key) | (~key & idx) is idx ^ key, so each code drops by
                                // its position XORed with the key.
                                sb[idx] = strategy.transform(strategy.measure(cp) - (~idx & key | ~key & idx));
                                idx = (idx & 1) + (idx | 1);
                            }
                            lookupMethodName = new String(sb, 0, idx);
                        }
                        Method method = lookupClass.getMethod(lookupMethodName, lookupParamTypes);
                        Object packageInfo;
                        try {
                            method.setAccessible(true);
                            // Invoked on the PackageManager obtained by the first reflective call,
                            // which must have succeeded for execution to get here.
                            packageInfo = method.invoke(packageManager, lookupArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Fills the shared cache; TextUtils.isEmpty treats a null versionName as
                        // empty, so a null value makes the next call repeat the lookup.
                        UserAgentProvider.versionName = ((PackageInfo) packageInfo).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log2.e.printSend(logTag, e.getMessage(), e);
                    }
                    return UserAgentProvider.versionName;
                }
                // Loads a class by a decoded name, calls a decoded no-argument method on the
                // application context and returns its result as a String; it reads nothing from
                // args.
                case 6: {
                    Context context = AppContextHolder.getContext();
                    int keyPolicy = PcgRandom.seedInt();
                    Class<?> clazz = Class.forName(KeyPairDecoder.decode("", (short) (~-26463 & keyPolicy | ~keyPolicy & ~0x675e), (short) (PcgRandom.seedInt() ^ 0xffffff29)));
                    Class<?>[] emptyParamTypes = new Class<?>[0];
                    Object[] emptyArgs = new Object[0];
                    Method method = clazz.getMethod(PayloadParser.transformStringWithTable("", (short) (RegisterBank.computeIntHash() ^ 0xe41)), emptyParamTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The application context must be an instance of the loaded class, or
                        // invoke throws IllegalArgumentException, which leaves through rethrow.
                        result = method.invoke(context, emptyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                // Appends a decoded marker and getVersionName's result to the WebView's current
                // user agent, logs it with a decoded prefix and returns it; args[0] must be
                // WebSettings.
                case 6 + 1: {
                    String userAgentString = ((WebSettings) args[0]).getUserAgentString();
                    StringBuffer userAgentBuffer = new StringBuffer(userAgentString);
                    String versionMarker;
                    {
                        short key = (short) (SeedGenerator.getCachedInt() ^ 0x13a4);
                        int keyPolicy = SeedGenerator.getCachedInt();
                        short key2 = (short) (~6536 & keyPolicy | ~keyPolicy & 0x1988);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int r = strategy.measure(cp);
                            // sum starts at key + idx and the loop adds r to it, so each code
                            // becomes r + key + idx - key2.
                            int sum = key + idx;
                            while (r != 0) {
                                int partial = sum ^ r;
                                r = (sum & r) << 1;
                                sum = partial;
                            }
                            sb[idx] = strategy.transform(sum - key2);
                            idx = (idx & 1) + (idx | 1);
                        }
                        versionMarker = new String(sb, 0, idx);
                    }
                    // getVersionName goes back through dispatch, so this output depends on the
                    // case its selector reaches.
                    userAgentBuffer.append(versionMarker + getVersionName());
                    String userAgent = userAgentBuffer.toString();
                    int logPolicy = SecureSeed.randomInt();
                    // The log line is built from the buffer after the append, so it matches the
                    // returned string.
                    Log2.d.print(logTag, CertificateUtil.decodeStringB("", (short) ((logPolicy | 0x65ea) & (~logPolicy | ~26090))) + userAgentBuffer);
                    return userAgent;
                }
                // Appends to the WebView's user agent a suffix made of header, app version, build
                // marker, OS release, device model, device id, normalized key and environment
                // type, joined by one separator; if collecting the fields fails, the suffix stays
                // empty but a user agent is still returned.
                case 8: {
                    WebSettings webSettings = (WebSettings) args[0];
                    String logPrefix;
                    {
                        int keyPolicy = SecureSeed.randomInt();
                        short key = (short) (~5545 & keyPolicy | ~keyPolicy & 0x15a9);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            // (key & key) + (key | key) is 2 * key, so the shift is 3 * key + idx.
                            sb[idx] = strategy.transform(strategy.measure(cp) - ((key & key) + (key | key) + key + idx));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = idx ^ carry;
                                carry = (idx & carry) << 1;
                                idx = partial;
                            }
                        }
                        logPrefix = new String(sb, 0, idx);
                    }
                    StringBuilder suffixBuilder = new StringBuilder();
                    String separator;
                    {
                        short key = (short) (SeedProviderH.getIntValue() ^ 0x2f9e);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            // addKeySum is 2 * key; unlike the other loops, this one adds the
                            // shift to the measured code instead of subtracting it.
                            int addKeySum = (key & key) + (key | key);
                            sb[idx] = strategy.transform(((addKeySum + idx) + strategy.measure(cp)));
                            idx++;
                        }
                        separator = new String(sb, 0, idx);
                    }
                    String header;
                    {
                        int keyPolicy = SecureSeed.randomInt();
                        short key = (short) ((keyPolicy | 0x21de) & (~keyPolicy | ~8670));
                        short key2 = (short) (SecureSeed.randomInt() ^ 0x5995);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int r = strategy.measure(cp);
                            // * binds tighter than ^, so the shift is (idx * key2) ^ key.
                            sb[idx] = strategy.transform(r - (idx * key2 ^ key));
                            idx++;
                        }
                        header = new String(sb, 0, idx);
                    }

                    // Labeled block: a failure while reading the version or device fields breaks
                    // out with suffixBuilder still empty, and execution continues at the
                    // user-agent step.
                    collect: {
                        String appVersion;
                        try {
                            appVersion = getAppVersion(null);
                        } catch (Exception e) {
                            Log2.e.printSend(logTag, e.getMessage(), e);
                            break collect;
                        }
                        String buildMarker;
                        {
                            int keyPolicy = PcgRandom.seedInt();
                            short key = (short) (~-20472 & keyPolicy | ~keyPolicy & ~0x4ff7);
                            short key2 = (short) (PcgRandom.seedInt() ^ 0xFFFFB8E0);
                            int len = "".length();
                            int[] sb = new int[len];
                            StringCursor cursor = new StringCursor("");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int cp = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                                sb[idx] = strategy.transform(strategy.measure(cp) - (key + idx) - key2);
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = idx ^ carry;
                                    carry = (idx & carry) << 1;
                                    idx = partial;
                                }
                            }
                            buildMarker = new String(sb, 0, idx);
                        }
                        String osVersion;
                        String deviceModel;
                        String deviceId;
                        try {
                            osVersion = Build.VERSION.RELEASE;
                            deviceModel = AppVersionHelper.getDeviceModel();
                            deviceId = DeviceIdProvider.getDeviceId(AppContextHolder.getContext());
                        } catch (Exception e) {
                            Log2.e.printSend(logTag, e.getMessage(), e);
                            break collect;
                        }
                        int keyPolicy = RegisterBank.computeIntHash();
                        // Decoded outside any try in the block, so a failure here is not handled
                        // by the collect block and leaves dispatch through rethrow.
                        String rawKey = ByteUtils4.decodeText("", (short) (~23764 & keyPolicy | ~keyPolicy & 0x5cd4));
                        try {
                            String normalizedKey = StringUtils2.normalize(rawKey);
                            String releaseChannel = ServerEnvironment.getInstance().getType().name();
                            // The appends run only after normalize and the environment lookup have
                            // both returned, so an exception from either leaves suffixBuilder
                            // empty rather than half built.
                            suffixBuilder.append(header).append(separator).append(appVersion).append(separator).append(buildMarker).append(separator).append(osVersion).append(separator).append(deviceModel).append(separator).append(deviceId).append(separator).append(normalizedKey).append(separator).append("").append(separator).append(releaseChannel);
                            Log2.d.print(logTag, new StringBuilder(logPrefix).append((Object) suffixBuilder).toString());
                        } catch (Exception e) {
                            Log2.e.printSend(logTag, e.getMessage(), e);
                        }
                    }

                    // Runs whether or not the collect block finished, using the WebView's current
                    // agent as the base.
                    String currentUserAgent = webSettings.getUserAgentString();
                    StringBuffer userAgent = new StringBuffer(currentUserAgent);
                    int seed = SeedProviderH.getIntValue();
                    String suffixPrefix = PayloadCodec.decodeStringWithKey("", (short) ((seed | 0x1049) & (~seed | ~4169)));
                    // suffixPrefix is appended even when suffixBuilder is empty.
                    userAgent.append(new StringBuilder(suffixPrefix).append((Object) suffixBuilder).toString());
                    String userAgentString = userAgent.toString();
                    String resultPrefix;
                    {
                        int keyPolicy = SeedProviderT.getSeedValue();
                        short key = (short) ((keyPolicy | 0xFFFF8385) & (~keyPolicy | ~-31867));
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int r = strategy.measure(cp);
                            // Shift is 2 * key + idx, written with the (a & b) + (a | b) identity.
                            sb[idx] = strategy.transform(r - ((key & key) + (key | key) + idx));
                            idx = (idx & 1) + (idx | 1);
                        }
                        resultPrefix = new String(sb, 0, idx);
                    }
                    // Logs the same text that is returned, behind resultPrefix.
                    Log2.d.print(logTag, resultPrefix + userAgent);
                    return userAgentString;
                }
                // Builds a suffix from header, the app version for the given context, a marker, OS
                // release, device model, the device id when a context is given, and a normalized
                // key, then appends it behind infoPrefix to the WebView's current user agent.
                case 9: {
                    // args[0] may be null; args[1] is required because getUserAgentString is
                    // called on it.
                    Context contextFinal = (Context) args[0];
                    WebSettings webSettingsFinal = (WebSettings) args[1];
                    String header;
                    {
                        int keyPolicy = PcgRandom.seedInt();
                        short key = (short) (~-24364 & keyPolicy | ~keyPolicy & ~0x5f2b);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int r = strategy.measure(cp);
                            int sum = key;
                            int carry = idx;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & r) + (sum | r) is sum + r, so each code becomes r + key +
                            // idx.
                            sb[idx] = strategy.transform((sum & r) + (sum | r));
                            idx++;
                        }
                        header = new String(sb, 0, idx);
                    }
                    StringBuilder userAgentBuilder = new StringBuilder(header);
                    String separator;
                    {
                        int keyPolicy = SeedGenerator.getCachedInt();
                        short key = (short) ((keyPolicy | 0x4bd2) & (~keyPolicy | ~19410));
                        // This literal has one character, so the loop runs once and separator
                        // holds a single code point.
                        int len = "\r".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("\r");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int r = strategy.measure(cp);
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // sum is 2 * key from the carry loop, so adjusted starts at 3 * key +
                            // idx and the next loop adds r.
                            int adjusted = sum + key + idx;
                            while (r != 0) {
                                int partial = adjusted ^ r;
                                r = (adjusted & r) << 1;
                                adjusted = partial;
                            }
                            sb[idx] = strategy.transform(adjusted);
                            idx++;
                        }
                        separator = new String(sb, 0, idx);
                    }
                    // separator comes before every later field except the marker.
                    userAgentBuilder.append(separator + getAppVersion(contextFinal));
                    String marker;
                    {
                        short key = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFF26D);
                        int keyPolicy = RandomGenerator.getSeedInt();
                        short key2 = (short) (~-14821 & keyPolicy | ~keyPolicy & ~0x39e4);
                        int len = "".length();
                        int[] sb = new int[len];
                        StringCursor cursor = new StringCursor("");
                        int idx = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            // shifted is r - key - idx, and the carry loop then adds key2 to it.
                            int shifted = strategy.measure(cp) - (key + idx);
                            int carry = key2;
                            while (carry != 0) {
                                int partial = shifted ^ carry;
                                carry = (shifted & carry) << 1;
                                shifted = partial;
                            }
                            sb[idx] = strategy.transform(shifted);
                            int step = 1;
                            while (step != 0) {
                                int partial = idx ^ step;
                                step = (idx & step) << 1;
                                idx = partial;
                            }
                        }
                        marker = new String(sb, 0, idx);
                    }
                    // The marker follows the app version directly, with no separator in front.
                    userAgentBuilder.append(marker);
                    userAgentBuilder.append(separator + Build.VERSION.RELEASE);
                    userAgentBuilder.append(separator + AppVersionHelper.getDeviceModel());
                    // The device id is skipped for a null context, so the number of fields depends
                    // on the argument.
                    if (contextFinal != null) {
                        userAgentBuilder.append(separator + DeviceIdProvider.getDeviceId(contextFinal));
                    }
                    short hashKey = (short) (PcgRandom.seedInt() ^ 0xFFFFFDB2);
                    int hashPolicy = PcgRandom.seedInt();
                    // append returns the same builder, so appendedBuilder and userAgentBuilder
                    // refer to one object.
                    StringBuilder appendedBuilder = userAgentBuilder.append(separator + StringUtils2.normalize(StringDecoder2.decodeWithKey("", hashKey, (short) ((hashPolicy | 0xffff9b1e) & (~hashPolicy | ~-25826)))));
                    String originAgent = webSettingsFinal.getUserAgentString();
                    StringBuffer userAgentBuffer = new StringBuffer(originAgent);
                    short infoKey = (short) (RandomGenerator.getSeedInt() ^ 0xFFFFD348);
                    int infoPolicy = RandomGenerator.getSeedInt();
                    String infoPrefix = CipherDecoder.decode("", infoKey, (short) ((infoPolicy | 0xffffa8f9) & (~infoPolicy | ~-22279)));
                    // infoPrefix sits between the WebView's own agent and the built suffix.
                    userAgentBuffer.append(infoPrefix + appendedBuilder.toString());
                    String userAgent = userAgentBuffer.toString();
                    short logKey = (short) (SecureSeed.randomInt() ^ 0x5b04);
                    int logPolicy = SecureSeed.randomInt();
                    String logPrefix = ByteUtils2.decodeWithPair("", logKey, (short) (~25324 & logPolicy | ~logPolicy & 0x62ec));
                    Log2.d.print(logTag, logPrefix + userAgentBuffer);
                    return userAgent;
                }
                // Any remainder outside 3 to 9 returns null, and each public accessor passes that
                // null back to its caller.
                default:
                    return null;
            }
        } catch (Throwable t) { throw rethrow(t);
        }
    }

    /**
     * Passes the WebSettings as args[0], where the single-WebSettings cases read it.
     */
    public static String getBrowserInfo(WebSettings webSettings) {
        return (String) dispatch(715677, webSettings);
    }

    /**
     * Same argument layout as getBrowserInfo, but with a different fixed selector.
     */
    public static String getUserAgentSuffix(WebSettings webSettings) {
        return (String) dispatch(36398, webSettings);
    }

    /**
     * Passes no arguments, so a case that reads args throws ArrayIndexOutOfBoundsException, which
     * dispatch rethrows.
     */
    public static String getSystemInfo() {
        return (String) dispatch(776326);
    }

    /**
     * Called by the case that adds a marker and version to the WebView user agent, so its result
     * ends up in that string.
     */
    public static String getVersionName() {
        return (String) dispatch(460943);
    }

    /**
     * Returns true only when the first entry from ActivityManager.getRunningTasks(1) has a top
     * activity whose class name equals clazz's canonical name; a null context, an empty or null
     * task list, or a mismatch gives false. The ActivityManager is obtained by a reflective call
     * on the context with one decoded String argument. Exceptions are logged and turn into false,
     * while an Error thrown by the invoked method escapes, since the method declares Throwable.
     */
    public static boolean isTopActivity(Context context, Class clazz) throws Throwable {
        if (context != null) {
            String serviceArg;
            {
                int keyPolicy = PcgRandom.seedInt();
                // ~-55 is 54, which is 0x36, so key is ~(seed ^ 0x36) cut to 16 bits.
                short key = (short) (~-55 & keyPolicy | ~keyPolicy & ~0x36);
                int len = "".length();
                int[] sb = new int[len];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int r = strategy.measure(cp);
                    // Each code drops by key ^ idx before transform.
                    sb[idx] = strategy.transform((r - (key ^ idx)));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = idx ^ carry;
                        carry = (idx & carry) << 1;
                        idx = partial;
                    }
                }
                serviceArg = new String(sb, 0, idx);
            }
            String receiverClassName;
            {
                short key = (short) (RegisterBank.computeIntHash() ^ 0x2f69);
                int keyPolicy = RegisterBank.computeIntHash();
                short key2 = (short) ((keyPolicy | 0xce6) & (~keyPolicy | ~3302));
                int len = "".length();
                int[] sb = new int[len];
                StringCursor cursor = new StringCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                    int r = strategy.measure(cp);
                    int base = key + idx;
                    // (base & r) + (base | r) is base + r, and the carry loop then adds key2, so
                    // each code becomes r + key + idx + key2.
                    int adjusted = (base & r) + (base | r);
                    int carry = key2;
                    while (carry != 0) {
                        int partial = adjusted ^ carry;
                        carry = (adjusted & carry) << 1;
                        adjusted = partial;
                    }
                    sb[idx] = strategy.transform(adjusted);
                    idx = (idx & 1) + (idx | 1);
                }
                receiverClassName = new String(sb, 0, idx);
            }
            Exception failure;
            // Each failure stores its exception in failure and breaks out to the shared log call,
            // while a lookup that completes returns from inside the block.
            lookup: {
                Class receiverClass;
                Class<?>[] clazzMethodArgs0;
                try {
                    receiverClass = Class.forName(receiverClassName);
                    clazzMethodArgs0 = new Class<?>[1];
                } catch (Exception e) {
                    failure = e;
                    break lookup;
                }
                String paramClassName;
                {
                    int keyPolicy = RegisterBank.computeIntHash();
                    short key = (short) (~3935 & keyPolicy | ~keyPolicy & 0xf5f);
                    int len = "".length();
                    int[] sb = new int[len];
                    StringCursor cursor = new StringCursor("");
                    int idx = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                        int r = strategy.measure(cp);
                        int xorMask = ShiftTable.table[idx % ShiftTable.table.length];
                        // + binds tighter than ^, so this reads xorMask ^ (key + idx) for the
                        // table entry at this position.
                        sb[idx] = strategy.transform(r - (xorMask ^ (key & idx) + (key | idx)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = idx ^ carry;
                            carry = (idx & carry) << 1;
                            idx = partial;
                        }
                    }
                    paramClassName = new String(sb, 0, idx);
                }
                Object[] clazzMethodArgs0Content;
                try {
                    clazzMethodArgs0[0] = Class.forName(paramClassName);
                    // serviceArg is the only argument, matching the single parameter type loaded
                    // above.
                    clazzMethodArgs0Content = new Object[]{serviceArg};
                } catch (Exception e) {
                    failure = e;
                    break lookup;
                }
                int keyPolicy = MersenneRandom.nextInt();
                String methodName = StringDecoder2.decodeWithKeyB("", (short) (~-6394 & keyPolicy | ~keyPolicy & ~0x18f9), (short) (MersenneRandom.nextInt() ^ 0xfffff37b));
                try {
                    Method method = receiverClass.getMethod(methodName, clazzMethodArgs0);
                    Object oActivityManager;
                    try {
                        method.setAccessible(true);
                        // The call runs on the context; a cause that is an Exception is rethrown
                        // by the inner catch and then caught by the outer catch below.
                        oActivityManager = method.invoke(context, clazzMethodArgs0Content);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ActivityManager activityManager = (ActivityManager) oActivityManager;
                    // Asks for at most one running task, so only the top entry is compared.
                    List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
                    if (list != null && !list.isEmpty()) {
                        String name = list.get(0).topActivity.getClassName();
                        // A null clazz makes getCanonicalName throw NullPointerException, which
                        // the catch below logs before false is returned.
                        if (clazz.getCanonicalName().equals(name)) {
                            return true;
                        }
                    }
                    return false;
                } catch (Exception e) {
                    // Catches any Exception from the method lookup onward, including one unwrapped
                    // from the invoked method.
                    failure = e;
                }
            }
            int logPolicy = MersenneRandom.nextInt();
            // Only failure paths reach this call, and failure is definitely assigned here because
            // every exit from lookup either returns or sets it.
            Log2.e.printSend(logTag, CertificateUtil.decodeStringB("", (short) ((logPolicy | 0xFFFFF733) & (~logPolicy | ~-2253))), failure);
        }
        // Reached when the context is null and after a logged failure.
        return false;
    }

    /**
     * Throws the given Throwable unchanged while T is inferred as an unchecked type at the call
     * site, so checked exceptions pass through dispatch without a throws clause. The erased cast
     * performs no check and cannot fail, and the RuntimeException return type only lets callers
     * write throw rethrow(t), since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
