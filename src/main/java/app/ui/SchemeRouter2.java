/*
 * Route interceptor for URI strings. It reads one decoded query parameter. If the value starts
 * with a decoded marker, it opens the notices screen. Otherwise it shows a message screen for the
 * value, with a request code taken from the extras, or 0 when there are no extras. The result says
 * whether the route was handled, and any exception is logged and counted as not handled.
 * ROUTE_PREFIX and ROUTE_KEY are decoded once, in the static initializer.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class SchemeRouter2 implements ActivityInterceptor {
    public static final String ROUTE_KEY;
    public static final String ROUTE_PREFIX;

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (Boolean) routeScheme(702295, activity, str, bundle);
    }

    private Object routeScheme(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle extras = (Bundle) args[2];
                boolean handled;
                try {
                    Uri uri = Uri.parse(str);
                    int seed1 = MersenneRandom.nextInt();
                    int seed1b = MersenneRandom.nextInt();
                    String paramName = Sha256Util.decodeString("", (short) (~-28095 & seed1 | ~seed1 & ~0x6dbe), (short) ((seed1b | 0xfffff4f2) & (~seed1b | ~-2830)));
                    String queryParam = uri.getQueryParameter(paramName);
                    // Starts as handled; only a blank parameter or an exception turns it to false.
                    handled = true;
                    if (!StringUtils2.isBlank(queryParam)) {
                        int seed2 = RegisterBank.computeIntHash();
                        // A matching marker opens the notices screen and returns at once, skipping
                        // the request-code lookup.
                        if (queryParam.startsWith(ByteUtils4.decodeTextAlt("", (short) (~29439 & seed2 | ~seed2 & 0x72ff)))) {
                            ActivityLauncher7.openNotices2(activity);
                            return handled;
                        }
                    }
                    if (StringUtils2.isBlank(queryParam)) {
                        handled = false;
                    } else {
                        int requestCode;
                        // Without extras the request code is 0; with extras, a missing key also
                        // gives 0 through getInt's default.
                        if (extras == null) {
                            requestCode = 0;
                        } else {
                            int seed3 = RegisterBank.computeIntHash();
                            short key1 = (short) (~8773 & seed3 | ~seed3 & 0x2245);
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int cd = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(cd);
                                int code = strategy.measure(cd);
                                short key = ShortTable.values[index % ShortTable.values.length];
                                // The first carry loop doubles key1, and the second adds the
                                // position. For example, key1 3 at position 2 gives 3 + 3 + 2 = 8.
                                int result = key1;
                                int offset1 = key1;
                                while (offset1 != 0) {
                                    int offset4 = result ^ offset1;
                                    offset1 = (result & offset1) << 1;
                                    result = offset4;
                                }
                                int offset3 = index;
                                while (offset3 != 0) {
                                    int offset4 = result ^ offset3;
                                    offset3 = (result & offset3) << 1;
                                    result = offset4;
                                }
                                // The sum is XORed with the table entry for the position, and the
                                // loop below adds the code point to it.
                                int mixed = ~result & key | ~key & result;
                                while (code != 0) {
                                    int offset4 = mixed ^ code;
                                    code = (mixed & code) << 1;
                                    mixed = offset4;
                                }
                                chars[index] = strategy.transform(mixed);
                                index = (index & 1) + (index | 1);
                            }
                            String key4 = new String(chars, 0, index);
                            requestCode = extras.getInt(key4, 0);
                        }
                        ActivityLauncher7.showActivityMessage(activity, queryParam, requestCode);
                    }
                } catch (Exception e2) {
                    // Parse failures and any other exception end up here. The error is logged with
                    // its message and the route is reported as not handled.
                    int seed4 = RandomGenerator.getSeedInt();
                    ErrorLogger.logError(ApkCertLoader.decodeString("", (short) ((seed4 | 0xffff9db4) & (~seed4 | ~-25164))), e2.getMessage(), e2);
                    handled = false;
                }
                return handled;
            }
            default:
                return null;
        }
    }

    static {
        // Each key is a seed XORed with a constant, via the (a | b) & (~a | ~b) identity.
        int seed6 = SeedGenerator.getCachedInt();
        int key1 = (seed6 | 0xa740a1c5) & (~seed6 | ~-1488936507);
        int seed7 = PcgRandom.seedInt();
        ROUTE_PREFIX = TextDecoder.decode("", (short) ((seed7 | key1) & (~seed7 | ~key1)));
        int key2 = RegisterBank.computeIntHash() ^ 0xce951b73;
        int seed8 = SeedGenerator.getCachedInt();
        // The mask uses only constants, so it is the same on every run; key3 is seed8 XORed with
        // it.
        int mask = ~1916066224 & 0x2a8bf795 | ~713815957 & 0x7234d9b0;
        int key3 = (seed8 | mask) & (~seed8 | ~mask);
        int seed9 = SeedGenerator.getCachedInt();
        int seed10 = SeedGenerator.getCachedInt();
        ROUTE_KEY = ApkCertLoader.decodeStringWithKey("", (short) ((seed9 | key2) & (~seed9 | ~key2)), (short) ((seed10 | key3) & (~seed10 | ~key3)));
    }

    public Object invoke(int opCode, Object... args) {
        return routeScheme(opCode, args);
    }
}
