/*
 * Deep-link interceptor. intercept parses the link, reads a query parameter whose name is decoded
 * at call time, shows its value as a toast and returns true. A parse or lookup failure is logged
 * and false is returned. The two static strings are built once in the static block from seed,
 * KeyTable, RegisterBank and ShiftTable values through per-character codecs. Calls go through
 * handleUri, whose case is picked by callId modulo a constant XOR MersenneRandom.nextInt().
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Handles deep links that carry a text message to show.
 */
public class DeepLinkHandler25 implements ActivityInterceptor {

    public static final String PARAM_NAME;
    public static final String DEFAULT_VALUE;

    // Decodes the constants at class load.
    static {
        int seed = SeedProviderT.getSeed();
        int mask = 0x1c26cf1a ^ 0x30b36bc;
        // Since & binds tighter than ^, and (seed | mask) & (~seed | ~mask) equals seed ^ mask,
        // the key is KeyTable's value XOR seed XOR mask, truncated to a short.
        short key = (short) (KeyTable.getIntValue() ^ (seed | mask) & (~seed | ~mask));
        // The array has one slot per source char. The String is cut at index, which counts code
        // points, so unused slots are dropped.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short shift = ShiftTable.shifts[index % ShiftTable.shifts.length];
            int sum = key;
            int carry = key;
            // This loop adds carry into sum bit by bit. Because both start at key, it leaves sum =
            // 2 * key; for example, key 3 gives 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so offset = sum + index. The next line takes offset
            // XOR this position's shift, since ~a & b | ~b & a is a ^ b.
            int offset = (sum & index) + (sum | index);
            int mixed = ~offset & shift | ~shift & offset;
            // This adds value to mixed with the same carry loop, so each output code point is
            // value + ((2 * key + index) ^ shift).
            while (value != 0) {
                int partial = mixed ^ value;
                value = (mixed & value) << 1;
                mixed = partial;
            }
            chars[index] = codec.fromValue(mixed);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        PARAM_NAME = new String(chars, 0, index);

        int hash = RegisterBank.computeIntHash();
        // (a | b) & (~a | ~b) is a ^ b, so hashMask is the XOR of the two constants, and the next
        // line XORs it into the hash.
        int hashMask = (0x5647540a | 0x98d2307e) & (~1447515146 | ~-1731055490);
        int mixedHash = ~hashMask & hash | ~hash & hashMask;
        int tableValue = KeyTable.getIntValue();
        // This is the same XOR identity: defaultKey is KeyTable's value XOR mixedHash, truncated
        // to a short.
        short defaultKey = (short) ((tableValue | mixedHash) & (~tableValue | ~mixedHash));
        int[] defaultChars = new int["".length()];
        CodePointIterator defaultIterator = new CodePointIterator("");
        int defaultIndex = 0;
        while (defaultIterator.hasNext()) {
            int codePoint = defaultIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = defaultKey;
            int carry = defaultKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // doubled holds 2 * defaultKey, so each output is the input minus (2 * defaultKey +
            // position). For example, key 5 at position 1 subtracts 11.
            defaultChars[defaultIndex] = codec.fromValue(value - (doubled + defaultIndex));
            int increment = 1;
            // The carry loop increments defaultIndex by one.
            while (increment != 0) {
                int partial = defaultIndex ^ increment;
                increment = (defaultIndex & increment) << 1;
                defaultIndex = partial;
            }
        }
        DEFAULT_VALUE = new String(defaultChars, 0, defaultIndex);
    }

    @Override
    public boolean intercept(Activity activity, String deepLink, Bundle extras) {
        return (Boolean) handleUri(459695, activity, deepLink, extras);
    }

    /**
     * Expects args as an Activity, the deep-link String and a Bundle, in that order.
     */
    private Object handleUri(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String deepLink = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Uri uri = null;
                Exception error = null;
                // A parse failure is held in error instead of thrown, so a single logging path at
                // the end handles both this failure and a failed parameter read.
                try {
                    uri = Uri.parse(deepLink);
                } catch (Exception e) {
                    error = e;
                }
                if (error == null) {
                    int seed = SecureSeed.randomInt();
                    // The parameter name is decoded on each call, with a key made from
                    // SecureSeed.randomInt() XOR a constant.
                    String paramName = ByteUtils4.decodeTextAlt("", (short) (~15901 & seed | ~seed & 0x3e1d));
                    try {
                        String text = uri.getQueryParameter(paramName);
                        // When StringUtils2.isNullOrEmpty reports the parameter, the toast
                        // receives an empty string instead.
                        ActivityLauncher7.showToast(activity, StringUtils2.isNullOrEmpty(text) ? "" : text);
                        return true;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // This point is reached only after an exception has been caught, so error is
                // non-null. The log message is decoded with a key derived from MersenneRandom.
                int logKey = MersenneRandom.nextInt();
                ErrorLogger.logError(MessageDecoder.decode("", (short) (~-4614 & logKey | ~logKey & ~0x1205)), error.getMessage(), error);
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return handleUri(callId, args);
    }
}
