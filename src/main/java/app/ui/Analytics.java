/*
 * Sends screen views and events to Firebase Analytics and cleans event names before they are
 * logged. Each public method hands a call id and its arguments to dispatch. dispatch picks a
 * branch from the remainder of that id divided by a key-derived divisor. Only the branch that
 * rewrites a name fills the return value; the logging branches return null. The event-logging
 * branches pass their names through sanitizeEventName, so dispatch re-enters itself once per
 * event, and failures around the Firebase calls are caught and reported to ErrorLogger as
 * FIREBASE_ANALYTICS_ERROR.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.tracking.MenuGaTaType;

public class Analytics {
    /**
     * Upper bound on the rewritten name's length; the rewrite branch cuts longer results down to
     * this many characters.
     */
    public static final int MAX_SCREEN_NAME_LENGTH = 40;
    /**
     * Built once in the static initializer from a literal and runtime key values, then fixed for
     * the class's lifetime.
     */
    public static final String DEFAULT_KEY;

    static {
        int seed = SeedProvider.value();
        // (a | b) & (~a | ~b) equals a ^ b, so mask is the XOR of the two constants, which are
        // written once in hex and once in decimal.
        int mask = (0x165f7009 | 0x30b3089b) & (~375353353 | ~817039515);
        // ~mask & seed | ~seed & mask equals mask ^ seed, so the key is MaskProvider ^ mask ^
        // seed, cut to 16 bits by the short cast.
        short bootstrapKey = (short) (MaskProvider.value() ^ (~mask & seed | ~seed & mask));
        // decode the obfuscated literal
        int[] buffer = new int["".length()];
        // The cursor walks the same literal whose length sized the buffer; position counts the
        // values written so far.
        StringCursor reader = new StringCursor("");
        int position = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            // (k & k) + (k | k) is 2k, so each value is measured minus (2 × key + position);
            // position grows by one per character, so with key 3 the character at position 2 drops
            // by 8.
            buffer[position] = strategy.transform(strategy.measure(codePoint) - ((bootstrapKey & bootstrapKey) + (bootstrapKey | bootstrapKey) + position));
            position++;
        }
        // Only the first position entries are used, and the String(int[], offset, count)
        // constructor reads them as code points.
        DEFAULT_KEY = new String(buffer, 0, position);
    }

    public static void setScreen(Activity activity, SubGnbType screen) {
        dispatch(473074, activity, screen);
    }

    public static void logTaEvent(MenuGaTaType dto) {
        dispatch(388166, dto);
    }

    public static void logEvent(String eventName) {
        dispatch(655027, eventName);
    }

    /**
     * The branch is callId % (0x586c8949 ^ DispatchKey.value()), so it depends on both the id and
     * the key at run time; args must match the chosen branch in count, order and type, or the
     * casts below throw.
     */
    public static Object dispatch(int callId, Object... args) {
        // Stays null in every branch except the name rewrite, which is the only one that assigns a
        // String.
        String result = null;
        switch (callId % (0x586c8949 ^ DispatchKey.value())) {
            // Rewrites a name for logging: strip what one decoded regex matches, replace matches
            // of a second regex with a decoded replacement, then cap the length.
            case 3:
                {
                    String screenName = (String) args[0];
                    boolean empty = TextUtils.isEmpty(screenName);
                    // Set before the empty check, so null or empty input comes back as "" rather
                    // than null.
                    result = "";
                    if (empty) {
                        break;
                    }
                    int shift = ShiftProvider.value();
                    // replaceAll treats the decoded first argument as a regular expression and
                    // removes every match; the key reduces to shift ^ -20434 by the (x | c) & (~x
                    // | ~c) identity.
                    String removed = screenName.replaceAll(StringCodec.decode("", (short) ((shift | 0xffffb02e) & (~shift | ~-20434))), "");
                    String pattern = TextCodec.decode("", (short) (OffsetProvider.value() ^ 0xfffff246));
                    short firstKey = (short) (BiasProvider.value() ^ 0x2c16);
                    short secondKey = (short) (BiasProvider.value() ^ 0x6d0e);
                    // decode the replacement literal
                    int[] buffer = new int["".length()];
                    StringCursor reader = new StringCursor("");
                    int position = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        // (a & b) + (a | b) equals a + b, so this subtracts firstKey plus position
                        // from the measured value; the next line adds secondKey the same way.
                        int shifted = strategy.measure(codePoint) - ((firstKey & position) + (firstKey | position));
                        buffer[position] = strategy.transform((shifted & secondKey) + (shifted | secondKey));
                        // position += 1
                        int carry = 1;
                        while (carry != 0) {
                            int sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                    }
                    // Runs on the already stripped string, so the first regex is applied before
                    // the second and the second only sees what is left.
                    result = removed.replaceAll(pattern, new String(buffer, 0, position));
                    // Truncation comes after both replacements: a 52-character rewritten name
                    // keeps its first 40 characters.
                    if (result.length() > MAX_SCREEN_NAME_LENGTH) {
                        result = result.substring(0, MAX_SCREEN_NAME_LENGTH);
                    }
                    short formatKey = (short) (SaltProvider.value() ^ 0x383b);
                    int salt = SaltProvider.value();
                    String format = CharCodec.decode("",
                            formatKey, (short) ((salt | 0x3932) & (~salt | ~14642)));
                    // The warning carries both the original and the rewritten name so the two can
                    // be compared in the log.
                    Object[] logArgs = {screenName, result};
                    short tagKey = (short) (SeedProvider.value() ^ 0x2403);
                    int seed = SeedProvider.value();
                    ErrorLogger.warnf(WordCodec.decode("", tagKey,
                            (short) (~5449 & seed | ~seed & 0x1549)), format, logArgs);
                    break;
                }
            // Sets the current screen from the menu type's id; a null type or null id skips the
            // call entirely.
            case 4:
                {
                    Activity activity = (Activity) args[0];
                    SubGnbType screen = (SubGnbType) args[1];
                    if (screen != null && screen.id != null) {
                        // Only the Firebase call is guarded; a wrong argument type still fails at
                        // the casts above.
                        try {
                            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screen.id, null);
                        } catch (Exception e) {
                            int salt = SaltProvider.value();
                            ErrorLogger.reportThrowable(TextCodec.decode("",
                                    (short) ((salt | 0x31f5) & (~salt | ~12789)), (short) (SaltProvider.value() ^ 0x3f2c)),
                                    NeloThrowableEnum.FIREBASE_ANALYTICS_ERROR, e);
                        }
                    }
                    break;
                }
            // Same as the previous branch but takes the screen name directly; TextUtils.isEmpty
            // skips null and empty names.
            case 5:
                {
                    Activity activity = (Activity) args[0];
                    String value = (String) args[1];
                    if (!TextUtils.isEmpty(value)) {
                        try {
                            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, value, null);
                        } catch (Exception e) {
                            int bias = BiasProvider.value();
                            ErrorLogger.reportThrowable(MessageCodec.decode("",
                                    (short) ((bias | 0x18b4) & (~bias | ~6324))),
                                    NeloThrowableEnum.FIREBASE_ANALYTICS_ERROR, e);
                        }
                    }
                    break;
                }
            // Joins event type and code, then the optional first and second params, with a decoded
            // separator; empty params are left out, so type T, code C, empty first param and
            // second param S give T, sep, C, sep, S.
            case 6:
                {
                    MenuGaTaType dto = (MenuGaTaType) args[0];
                    int firstKey = DispatchKey.value();
                    int secondKey = DispatchKey.value();
                    String separator = TokenCodec.decode("", (short) ((firstKey | 0xffffe2eb) & (~firstKey | ~-7445)),
                            (short) (~-18220 & secondKey | ~secondKey & ~0x472b));
                    try {
                        // Uses the application instance as the context, so this branch needs no
                        // activity argument.
                        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(PaycoApplication.instance);
                        StringBuilder paramsBuilder = new StringBuilder();
                        paramsBuilder.append(dto.getTaEventType()).append(separator).append(dto.getTaEventCode());
                        String item = dto.getTaParam1();
                        String status = dto.getTaParam2();
                        if (!TextUtils.isEmpty(item)) {
                            paramsBuilder.append(separator).append(item);
                        }
                        if (!TextUtils.isEmpty(status)) {
                            paramsBuilder.append(separator).append(status);
                        }
                        // The joined string goes through sanitizeEventName, which calls dispatch
                        // again; any exception from that nested call is caught by the catch below
                        // as well.
                        firebase.logEvent(sanitizeEventName(paramsBuilder.toString()), null);
                        break;
                    } catch (Exception e) {
                        ErrorLogger.reportThrowable(SymbolCodec.decode("", (short) (SaltProvider.value() ^ 0x2a43)),
                                NeloThrowableEnum.FIREBASE_ANALYTICS_ERROR, e);
                        break;
                    }
                }
            case 7:
                {
                    String eventName = (String) args[0];
                    try {
                        // Logs the sanitized name with no parameter bundle.
                        FirebaseAnalytics.getInstance(PaycoApplication.instance).logEvent(sanitizeEventName(eventName), null);
                        break;
                    } catch (Exception e) {
                        int mask = MaskProvider.value();
                        ErrorLogger.reportThrowable(CharCodec.decodeWithKeys("", (short) ((mask | 0x2c70) & (~mask | ~11376)),
                                (short) (MaskProvider.value() ^ 0x5eee)), NeloThrowableEnum.FIREBASE_ANALYTICS_ERROR, e);
                        break;
                    }
                }
            case 8:
                {
                    String eventName = (String) args[0];
                    Bundle params = (Bundle) args[1];
                    try {
                        // Same as above, but forwards the caller's Bundle as the event parameters.
                        FirebaseAnalytics.getInstance(PaycoApplication.instance).logEvent(sanitizeEventName(eventName), params);
                        break;
                    } catch (Exception e) {
                        int shift = ShiftProvider.value();
                        ErrorLogger.reportThrowable(MessageCodec.decodeWithKey("", (short) ((shift | 0xffffded5) & (~shift | ~-8491))),
                                NeloThrowableEnum.FIREBASE_ANALYTICS_ERROR, e);
                        break;
                    }
                }
            case 9:
                {
                    // No emptiness checks here: StringBuilder.append writes a null String as the
                    // text "null", so a missing label still yields a three-part name.
                    String screenName = (String) args[0];
                    String eventName = (String) args[1];
                    String label = (String) args[2];
                    String separator = SymbolCodec.decodeWithKey("", (short) (BiasProvider.value() ^ 0x1cd3));
                    try {
                        FirebaseAnalytics logger = FirebaseAnalytics.getInstance(PaycoApplication.instance);
                        StringBuilder eventNameBuilder = new StringBuilder();
                        eventNameBuilder.append(screenName).append(separator).append(eventName).append(separator).append(label);
                        logger.logEvent(sanitizeEventName(eventNameBuilder.toString()), null);
                        break;
                    } catch (Exception e) {
                        int key = DispatchKey.value();
                        ErrorLogger.reportThrowable(GlyphCodec.decode("", (short) ((key | 0xffffd8d1) & (~key | ~-10031))),
                                NeloThrowableEnum.FIREBASE_ANALYTICS_ERROR, e);
                        break;
                    }
                }
            // Unmatched remainders return null without side effects.
            default:
                return null;
        }
        return result;
    }

    public static void logEventWithParams(String eventName, Bundle params) {
        dispatch(424558, eventName, params);
    }

    public static void logCompositeEvent(String screenName, String eventName, String label) {
        dispatch(861239, screenName, eventName, label);
    }

    public static void setScreenName(Activity activity, String screenName) {
        dispatch(946145, activity, screenName);
    }

    /**
     * Casts dispatch's return to String; a branch that ends with null gives null here.
     */
    public static String sanitizeEventName(String eventName) {
        return (String) dispatch(715673, eventName);
    }
}
