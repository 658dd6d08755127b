/*
 * Handles an install-referrer broadcast. It reads a referrer string from the intent extras and
 * logs it, then splits it into URL-decoded key/value pairs. It saves one parameter's value to the
 * default SharedPreferences and, when another parameter is present, starts SchemeBridgeActivity
 * with that value as a URI through a context method found by reflection. Every key, separator,
 * charset, class name and method name is rebuilt at runtime from code points shifted by values
 * from the app.ui seed helpers. The public entry points hand off to prefsAccess or handleReceive,
 * which pick a branch from a numeric selector; parse and launch failures are logged and swallowed.
 */
package com.milevo.payapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.milevo.payapp.toast.logger.Log2;

import app.ui.StringDecoderH;
import app.ui.SeedProviderK;
import app.ui.StringDecoderL;
import app.ui.SeedProviderQ;
import app.ui.SeedProvider;
import app.ui.StringDecoderB;
import app.ui.SeedProvider2;
import app.ui.KeyTable;
import app.ui.StringDecoderW;
import app.ui.SeedProviderW;
import app.ui.KeyProvider2;
import app.ui.CharCodec;
import app.ui.SeedProviderH;
import app.ui.CodePointIterator;
import app.ui.StringDecoderM;
import app.ui.StringDecoderN;
import app.ui.StringDecoderR;
import app.ui.SeedProvider3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Public static helpers let callers read or remove the saved entry without an instance, while
 * onReceive does the parsing and storing.
 */
public class PaycoInstallReferrerReceiver extends BroadcastReceiver {
    /**
     * Each of these four strings is set once in the static initializer, and each is decoded by a
     * different per-character formula.
     */
    public static final String installReferrerTag;
    public static final String referrerPrefix;
    public static final String referrerParams;
    public static final String referrerStorageKey;

    /**
     * Holds the Context from the most recent broadcast that reached the receive branch. It is
     * written before the extras are checked, so it is set even when no referrer is present.
     */
    public Context appContext;

    // The constants are decoded from encoded strings at class load time.
    static {
        int seedA = SeedProviderW.randomInt() ^ 0x526adddd;
        int seedB = SeedProviderH.getIntValue() ^ (~-1593839908 & 0x79ec63ca | ~2045535178 & 0xa0ffeedc);
        // Casting to short keeps only the low 16 bits, so 0x12345 becomes 0x2345 and 0x8000
        // becomes -32768 when widened back to int in the arithmetic below.
        short base1 = (short) (KeyProvider2.nextInt() ^ seedA);
        short step1 = (short) (KeyProvider2.nextInt() ^ seedB);
        int[] codePoints1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int cp = iterator1.next();
            CharCodec codec = CharCodec.of(cp);
            // Each output code point is the input value minus (index * step XOR base). For
            // example, index 2, step 3 and base 5 give 6 ^ 5 = 3 to subtract.
            codePoints1[length1] = codec.fromValue(codec.toValue(cp) - (length1 * step1 ^ base1));
            length1++;
        }
        installReferrerTag = new String(codePoints1, 0, length1);

        int seedC = SeedProviderH.getIntValue();
        // (s | c) & (~s | ~c) equals s XOR c. Here -653033424 is 0xd9138030 read as a signed int,
        // so maskC = seedC ^ 0xd9138030.
        int maskC = (seedC | 0xd9138030) & (~seedC | ~-653033424);
        int mixD = ~2082765825 & 0x1b89ead2 | ~462023378 & 0x7c247c01;
        int maskD = (mixD | 0x985277d5) & (~mixD | ~-1739425835);
        int seedE = SeedProviderQ.getSeedInt();
        // The form ~a & b | ~b & a is also XOR, so base2 = maskC ^ seedE.
        short base2 = (short) (~maskC & seedE | ~seedE & maskC);
        int seedF = SeedProviderQ.getSeedInt();
        short offset2 = (short) ((seedF | maskD) & (~seedF | ~maskD));
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int cp = iterator2.next();
            CharCodec codec = CharCodec.of(cp);
            // Subtracts (base2 + index) and then offset2 from each code point.
            codePoints2[length2] = codec.fromValue(codec.toValue(cp) - (base2 + length2) - offset2);
            // (n & 1) + (n | 1) equals n + 1 for every n, because (a & b) + (a | b) = a + b. For
            // example, n = 2 gives 0 + 3 = 3.
            length2 = (length2 & 1) + (length2 | 1);
        }
        referrerPrefix = new String(codePoints2, 0, length2);

        int maskG = ~-2072677051 & 0x7b8a987e | ~2072680574 & 0x84757545;
        int seedG = SeedProvider.getSeed();
        // Decoded in one call, with a key built by the same XOR form from SeedProvider.getSeed().
        referrerParams = StringDecoderR.decode("", (short) (~maskG & seedG | ~seedG & maskG));

        short base4 = (short) (SeedProvider3.computeIntHash() ^ (~145867159 & 0x8b18075 | ~145850485 & 0x8b1c197));
        int[] codePoints4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int cp = iterator4.next();
            CharCodec codec = CharCodec.of(cp);
            int value = codec.toValue(cp);
            // The key table is indexed cyclically by position. It must be non-empty, because index
            // % 0 throws ArithmeticException.
            short key = KeyTable.values[length4 % KeyTable.values.length];
            int sum = base4;
            int carry = base4;
            // Adds carry into sum without the + operator: XOR gives the partial sum and AND
            // shifted left gives the carries, until none remain. Here it doubles base4; for
            // example, base4 = 3 goes 3,3 → 0,6 → 6,0, giving 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // shifted is 2 * base4 + index.
            int shifted = sum + length4;
            // XOR of shifted with the table key.
            int mixed = ~shifted & key | ~key & shifted;
            // The same carry loop adds the input value, so each code point becomes value + ((2 *
            // base4 + index) XOR key).
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            codePoints4[length4] = codec.fromValue(mixed);
            length4 = (length4 & 1) + (length4 | 1);
        }
        referrerStorageKey = new String(codePoints4, 0, length4);
    }

    /**
     * Returns null if the selector lands on the removal or default branch. The read branch yields
     * the stored string, or "" when the key is absent.
     */
    public static String getStoredReferrer(Context context) {
        return (String) prefsAccess(1043184, context);
    }

    /**
     * Removes the entry through the editor branch of prefsAccess. The return value is ignored.
     */
    public static void clearStoredReferrer(Context context) {
        prefsAccess(412423, context);
    }

    @Override
    public void onReceive(Context context, Intent referrerIntent) {
        // Forwards the context and intent as the two-element argument array that the receive
        // branch casts by position.
        handleReceive(521595, context, referrerIntent);
    }

    /**
     * Forwards any selector and arguments to handleReceive. For the receive branch, params must be
     * (Context, Intent). A wrong type or a short array throws before the inner try, so it is
     * rethrown unchecked through sneakyThrow.
     */
    public Object dispatch(int selector, Object... params) {
        return handleReceive(selector, params);
    }

    public static Object prefsAccess(int mode, Object... args) {
        String stored = null;
        // Java % keeps the sign of the dividend, so a negative selector gives a negative remainder
        // and falls to the default branch. Only remainders 3 and 4 do any work.
        switch (mode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 3: {
                // args[0] must be a Context. The key removed below is decoded per character.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences((Context) args[0])
                        .edit();
                int seed = SeedProvider.getSeed();
                // -14629 is 0xffffc6db as an int, so this is seed XOR 0xffffc6db cut to 16 bits.
                short base = (short) ((seed | 0xffffc6db) & (~seed | ~-14629));
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.toValue(cp);
                    int doubled = base + base;
                    // Subtracts (2 * base + index), using (a & b) + (a | b) = a + b. For example,
                    // base 4 and index 1 subtract 9.
                    codePoints[length] = codec.fromValue(value - ((doubled & length) + (doubled | length)));
                    length = (length & 1) + (length | 1);
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, with no result reported.
                editor.remove(new String(codePoints, 0, length)).apply();
                break;
            }
            case 4: {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences((Context) args[0]);
                int seed = SeedProviderH.getIntValue();
                // 0x43d5 equals 17365, so this is seed XOR 0x43d5.
                short base = (short) (~17365 & seed | ~seed & 0x43d5);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharCodec codec = CharCodec.of(cp);
                    int value = codec.toValue(cp);
                    // The carry loop below adds value to base + index. For example, value 100,
                    // base 4 and index 1 give 105.
                    int sum = base + length;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[length] = codec.fromValue(sum);
                    length++;
                }
                // Returns "" when the key is absent. A non-string value stored under the same key
                // makes getString throw ClassCastException.
                stored = prefs.getString(new String(codePoints, 0, length), "");
                break;
            }
            default:
                return null;
        }
        return stored;
    }

    /**
     * Runs the selected branch inside a catch-all: Exceptions from parsing or launching are logged
     * inside the branch, and anything else is rethrown unchecked.
     */
    private Object handleReceive(int mode, Object... args) {
        try {
            switch (mode % (0x586c8949 ^ KeyProvider2.nextInt())) {
                case 5: {
                    Context context = (Context) args[0];
                    Intent referrerIntent = (Intent) args[1];
                    int seed = KeyProvider2.nextInt();
                    // Decoded before the extras check and used later as the prefix when a found
                    // code is logged.
                    String codeLogPrefix = StringDecoderL.decode("", (short) ((seed | 0xfffff66d) & (~seed | ~-2451)));
                    this.appContext = context;
                    Bundle extras = referrerIntent.getExtras();
                    // An intent with no extras ends the call with null and nothing logged or
                    // stored.
                    if (extras != null) {
                        int extraSeed = SeedProvider3.computeIntHash();
                        String referrer = extras.getString(StringDecoderN.decode("",
                                (short) ((extraSeed | 0x2255) & (~extraSeed | ~8789)), (short) (SeedProvider3.computeIntHash() ^ 0x24f2)));
                        // TextUtils.isEmpty is true for both null and "", so a missing referrer
                        // extra stops processing here.
                        if (!TextUtils.isEmpty(referrer)) {
                            Log2.Level logger = Log2.i;
                            int logSeed = SeedProviderK.getCachedInt();
                            // 0x281d equals 10269, so logBase = logSeed XOR 0x281d.
                            short logBase = (short) ((logSeed | 0x281d) & (~logSeed | ~10269));
                            short logStep = (short) (SeedProviderK.getCachedInt() ^ 0x7831);
                            int[] logCodePoints = new int["".length()];
                            CodePointIterator logIterator = new CodePointIterator("");
                            int logLength = 0;
                            while (logIterator.hasNext()) {
                                int cp = logIterator.next();
                                CharCodec codec = CharCodec.of(cp);
                                logCodePoints[logLength] = codec.fromValue((logLength * logStep ^ logBase) + codec.toValue(cp));
                                logLength = (logLength & 1) + (logLength | 1);
                            }
                            String referrerLogPrefix = new String(logCodePoints, 0, logLength);
                            // The log line is the decoded prefix followed by the raw,
                            // still-encoded referrer.
                            String referrerLog = new StringBuilder(referrerLogPrefix).append(referrer).toString();
                            int tagSeed = SeedProviderQ.getSeedInt();
                            int tagSeed2 = SeedProviderQ.getSeedInt();
                            // This tag is reused for the code log and for the error log in the
                            // catch below.
                            String tag = StringDecoderN.decodeMixed("",
                                    (short) ((tagSeed | 0xfffffb77) & (~tagSeed | ~-1161)),
                                    (short) (~-23733 & tagSeed2 | ~tagSeed2 & ~0x5cb4));
                            logger.printSend(tag, referrerLog);
                            try {
                                // LinkedHashMap keeps first-insertion order. A repeated key
                                // overwrites the earlier value but keeps its original position.
                                Map<String, String> params = new LinkedHashMap<>();
                                String pairSeparator = StringDecoderL.decodeWithKeys("", (short) (SeedProvider2.getSeed() ^ 0xffff8d92),
                                        (short) (SeedProvider2.getSeed() ^ 0xffffcd79));
                                // split treats the separator as a regular expression and drops
                                // trailing empty strings. A referrer without the separator yields
                                // a single pair.
                                String[] pairs = referrer.split(pairSeparator);
                                int pairCount = pairs.length;
                                int pairIndex = 0;
                                // Splits each pair at its separator and stores the URL-decoded key and value.
                                while (pairIndex < pairCount) {
                                    String pair = pairs[pairIndex];
                                    int separatorSeed = SeedProvider.getSeed();
                                    String keyValueSeparator = StringDecoderM.decode("", (short) (~-9807 & separatorSeed | ~separatorSeed & ~0x264e));
                                    // If a pair lacks the separator, indexOf returns -1 and
                                    // substring(0, -1) throws StringIndexOutOfBoundsException. The
                                    // catch below then logs it and skips the remaining pairs, the
                                    // storing and the redirect.
                                    int idx = pair.indexOf(keyValueSeparator);
                                    String key = pair.substring(0, idx);
                                    short charsetBase = (short) (KeyProvider2.nextInt() ^ 0xffffbf9a);
                                    int charsetSeed = KeyProvider2.nextInt();
                                    String charset = StringDecoderW.decode("", charsetBase,
                                            (short) ((charsetSeed | 0xffff82d2) & (~charsetSeed | ~-32046)));
                                    // URLDecoder throws UnsupportedEncodingException for an
                                    // unknown charset name and IllegalArgumentException for
                                    // malformed % escapes; both land in the catch below.
                                    String decodedKey = URLDecoder.decode(key, charset);
                                    // This carry loop adds 1 to idx, so the value starts one
                                    // character past the separator's first character. With a
                                    // one-character separator at index 1 of a three-character
                                    // pair, the value is substring(2).
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = idx ^ carry;
                                        carry = (idx & carry) << 1;
                                        idx = partial;
                                    }
                                    params.put(decodedKey, URLDecoder.decode(pair.substring(idx), charset));
                                    pairIndex = (pairIndex & 1) + (pairIndex | 1);
                                }

                                int codeSeed = SeedProviderK.getCachedInt();
                                short codeBase = (short) (~4005 & codeSeed | ~codeSeed & 0xfa5);
                                int[] codeCodePoints = new int["".length()];
                                CodePointIterator codeIterator = new CodePointIterator("");
                                int codeLength = 0;
                                while (codeIterator.hasNext()) {
                                    int cp = codeIterator.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    int value = codec.toValue(cp);
                                    short tableKey = KeyTable.values[codeLength % KeyTable.values.length];
                                    int sum = codeBase;
                                    int carry = codeLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each code point becomes value - (tableKey XOR (codeBase +
                                    // index)).
                                    codeCodePoints[codeLength] = codec.fromValue(value - (tableKey ^ sum));
                                    codeLength = (codeLength & 1) + (codeLength | 1);
                                }
                                String codeParam = new String(codeCodePoints, 0, codeLength);
                                // Looks up the decoded parameter name. Since only parsed pairs are
                                // in the map, a missing name gives null.
                                String code = params.get(codeParam);
                                // A missing or empty value skips storing, but the redirect lookup
                                // below still runs.
                                if (!TextUtils.isEmpty(code)) {
                                    Log2.i.printSend(tag, new StringBuilder(codeLogPrefix).append(code).toString());
                                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                                    short storeBase = (short) (SeedProviderW.randomInt() ^ 0xa33);
                                    int storeSeed = SeedProviderW.randomInt();
                                    short storeOffset = (short) (~23233 & storeSeed | ~storeSeed & 0x5ac1);
                                    int[] storeCodePoints = new int["".length()];
                                    CodePointIterator storeIterator = new CodePointIterator("");
                                    int storeLength = 0;
                                    while (storeIterator.hasNext()) {
                                        int cp = storeIterator.next();
                                        CharCodec codec = CharCodec.of(cp);
                                        int value = codec.toValue(cp);
                                        int shifted = (storeBase & storeLength) + (storeBase | storeLength);
                                        // shifted is storeBase + index, so each code point becomes
                                        // value + storeBase + index - storeOffset.
                                        storeCodePoints[storeLength] = codec.fromValue((shifted & value) + (shifted | value) - storeOffset);
                                        storeLength++;
                                    }
                                    String storeKey = new String(storeCodePoints, 0, storeLength);
                                    // The value is saved before the redirect is attempted, so it
                                    // persists even if the launch below fails.
                                    editor.putString(storeKey, code).apply();
                                }

                                int redirectSeed = SeedProviderK.getCachedInt();
                                short redirectBase = (short) (~26259 & redirectSeed | ~redirectSeed & 0x6693);
                                int[] redirectCodePoints = new int["".length()];
                                CodePointIterator redirectIterator = new CodePointIterator("");
                                int redirectLength = 0;
                                while (redirectIterator.hasNext()) {
                                    int cp = redirectIterator.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    // Subtracts (redirectBase + index) from each code point.
                                    redirectCodePoints[redirectLength] = codec.fromValue(codec.toValue(cp) - (redirectBase + redirectLength));
                                    redirectLength = (redirectLength & 1) + (redirectLength | 1);
                                }
                                String redirectParam = new String(redirectCodePoints, 0, redirectLength);
                                String redirectUrl = params.get(redirectParam);
                                // Without a redirect value nothing is launched; any value stored
                                // above remains.
                                if (TextUtils.isEmpty(redirectUrl)) {
                                    return null;
                                }
                                Intent target = new Intent(context, SchemeBridgeActivity.class);
                                // 268435456 is 0x10000000, the value of
                                // Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                                // starting an activity from a non-Activity context such as a
                                // receiver's. setFlags replaces any flags already set.
                                target.setFlags(268435456);

                                int actionSeed = SeedProviderH.getIntValue();
                                short actionBase = (short) ((actionSeed | 0x1921) & (~actionSeed | ~6433));
                                int[] actionCodePoints = new int["".length()];
                                CodePointIterator actionIterator = new CodePointIterator("");
                                int actionLength = 0;
                                while (actionIterator.hasNext()) {
                                    int cp = actionIterator.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    int value = codec.toValue(cp);
                                    int sum = actionBase;
                                    int carry = actionBase;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // The loop above makes sum = 2 * actionBase, so total = 3 *
                                    // actionBase. Each code point becomes value - (3 * actionBase
                                    // + index); for example, base 2 and index 1 subtract 7.
                                    int total = (sum & actionBase) + (sum | actionBase);
                                    actionCodePoints[actionLength] = codec.fromValue(value - ((total & actionLength) + (total | actionLength)));
                                    int increment = 1;
                                    // Adds 1 to actionLength with the same carry technique.
                                    while (increment != 0) {
                                        int partial = actionLength ^ increment;
                                        increment = (actionLength & increment) << 1;
                                        actionLength = partial;
                                    }
                                }
                                String action = new String(actionCodePoints, 0, actionLength);
                                // The intent carries an explicit component, an action and the
                                // parsed URI, so the activity can read all three.
                                target.setAction(action);
                                target.setData(Uri.parse(redirectUrl));

                                // Calls a method looked up by decoded names on the context, passing the bridge intent.
                                int classSeed = SeedProvider3.computeIntHash();
                                String contextClassName = StringDecoderH.decode("",
                                        (short) (~14991 & classSeed | ~classSeed & 0x3a8f));
                                // An unknown class name throws ClassNotFoundException, which is
                                // logged by the catch below.
                                Class<?> contextClass = Class.forName(contextClassName);
                                Class<?>[] intentTypes = new Class<?>[1];
                                String intentClassName = StringDecoderB.decode("",
                                        (short) (SeedProviderK.getCachedInt() ^ 0x34fb), (short) (SeedProviderK.getCachedInt() ^ 0x32e5));
                                // The single parameter type for the lookup comes from a second
                                // decoded class name.
                                intentTypes[0] = Class.forName(intentClassName);
                                Object[] invokeArgs = new Object[]{target};
                                int methodSeed = SeedProviderK.getCachedInt();
                                short methodBase = (short) ((methodSeed | 0x701a) & (~methodSeed | ~28698));
                                int methodSeed2 = SeedProviderK.getCachedInt();
                                short methodOffset = (short) ((methodSeed2 | 0x170a) & (~methodSeed2 | ~5898));
                                int[] methodCodePoints = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodLength = 0;
                                while (methodIterator.hasNext()) {
                                    int cp = methodIterator.next();
                                    CharCodec codec = CharCodec.of(cp);
                                    int value = codec.toValue(cp);
                                    int sum = methodBase;
                                    int carry = methodLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    methodCodePoints[methodLength] = codec.fromValue(value - sum - methodOffset);
                                    methodLength = (methodLength & 1) + (methodLength | 1);
                                }
                                String methodName = new String(methodCodePoints, 0, methodLength);
                                // getMethod finds only public methods, inherited ones included. An
                                // unmatched name or signature throws NoSuchMethodException, which
                                // is caught and logged below.
                                Method activityGetter = contextClass.getMethod(methodName, intentTypes);
                                try {
                                    activityGetter.setAccessible(true);
                                    // Calls the looked-up method on the receiver's context with
                                    // the bridge intent as its only argument.
                                    activityGetter.invoke(context, invokeArgs);
                                    return null;
                                } catch (InvocationTargetException ite) {
                                    // Unwraps the exception thrown inside the invoked method. An
                                    // Exception cause is logged by the catch below; any other
                                    // Throwable reaches the outer handler.
                                    throw ite.getCause();
                                }
                            } catch (Exception e) {
                                // Logs with an empty message plus the exception and swallows it,
                                // so the receive call returns null.
                                Log2.e.printSend(tag, "", e);
                            }
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged. Writing throw lets the compiler treat
            // this path as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so any throwable, checked
        // or not, propagates as is without a throws clause at the call site.
        throw (T) thrown;
    }
}
