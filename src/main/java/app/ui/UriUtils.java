/*
 * Two prefix checks. hasSchemeIntent reads one query parameter from an Intent's data URI and tests
 * whether it starts with a computed prefix; startsWithScheme tests a plain string against another
 * computed prefix. Both box their result through dispatch, whose case is chosen from the code
 * modulo a MersenneRandom-derived value.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class UriUtils {
    public static final String SCHEME_PREFIX;

    static {
        int mask = RegisterBank.computeIntHash() ^ (0x2d93e47a ^ 0xe306df15);
        // Computed once at class initialisation from two RegisterBank results and a constant.
        SCHEME_PREFIX = CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ mask));
    }

    public static boolean hasSchemeIntent(Intent intent) {
        return (Boolean) dispatch(448813, intent);
    }

    public static boolean startsWithScheme(String str) {
        return (Boolean) dispatch(606504, str);
    }

    public static Object dispatch(int n, Object... args) {
        Boolean validData;
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Intent intent = (Intent) args[0];
                // A null intent throws here; a null or empty data URI skips straight to false.
                Uri data = intent.getData();
                boolean matches = false;
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    // name of the query parameter
                    int seed = PcgRandom.seedInt();
                    short key = (short) ((seed | 0xfffffc6e) & (~seed | ~-914));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int measured = strategy.measure(c);
                        // doubled is 2 * key and tripled is 3 * key, so each character is measured
                        // - (3 * key + index); with key = 1 and index = 2, it is measured - 5.
                        int doubled = (key & key) + (key | key);
                        int tripled = (doubled & key) + (doubled | key);
                        chars[index] = strategy.transform(measured - ((tripled & index) + (tripled | index)));
                        int carry = 1;
                        // carry-propagating increment
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    String parameter = data.getQueryParameter(new String(chars, 0, index));
                    // A missing parameter gives null, which TextUtils.isEmpty already treats as
                    // empty, so both tests reject it.
                    if (!TextUtils.isEmpty(parameter) && parameter != null) {
                        int prefixSeed = SecureSeed.randomInt();
                        if (parameter.startsWith(PayloadCodec.decodeString("",
                                (short) ((prefixSeed | 0x47cb) & (~prefixSeed | ~18379))))) {
                            matches = true;
                        }
                    }
                }
                validData = matches;
                break;
            }
            case 4: {
                String str = (String) args[0];
                // Short-circuit: a null or empty string returns false before any prefix is
                // computed.
                validData = !TextUtils.isEmpty(str)
                        && str.startsWith(ApkCertLoader.decodeStringWithKey("",
                        (short) (PcgRandom.seedInt() ^ 0xffffd77d), (short) (PcgRandom.seedInt() ^ 0xfffff42b)));
                break;
            }
            default:
                return null;
        }
        return validData;
    }
}
