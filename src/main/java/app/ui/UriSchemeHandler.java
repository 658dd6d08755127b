/*
 * Handles an activity launch for a URI. It reads two query parameters, logs a warning with the URI
 * and both values, posts them as a KeyValuePair2 on the default EventBus, and returns true. The
 * parameter names and log strings are built from shifted character codes on each call; scheme is
 * built once, when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public class UriSchemeHandler implements ActivityInterceptor {
    // Routes each call to its operation by the key's remainder.
    private Object _dispatch(int index, Object... args) {
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String uri = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // Uri.parse throws NullPointerException for a null string. getQueryParameter
                // returns null for a missing name, so an absent parameter reaches both the log and
                // the event as null.
                Uri parse = Uri.parse(uri);
                short h = (short) (MersenneRandom.nextInt() ^ 0xffffa468);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Each code is lowered by h XOR its position; with h 6 at position 3, the
                    // offset is 5.
                    chars[i] = strategy.transform(strategy.measure(c) - (h ^ i));
                    i++;
                }
                String queryParameter = parse.getQueryParameter(new String(chars, 0, i));
                int seed = RandomGenerator.getSeedInt();
                short s2 = (short) ((seed | 0xffffffee) & (~seed | ~-18));
                int seed1 = RandomGenerator.getSeedInt();
                short s3 = (short) ((seed1 | 0xffff9869) & (~seed1 | ~-26519));
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int measured = strategy.measure(c);
                    // (s2 & i2) + (s2 | i2) is s2 + i2. The loop adds the measured code with
                    // carries, and s3 is added after.
                    int i4 = (s2 & i2) + (s2 | i2);
                    while (measured != 0) {
                        int i5 = i4 ^ measured;
                        measured = (i4 & measured) << 1;
                        i4 = i5;
                    }
                    chars2[i2] = strategy.transform(i4 + s3);
                    i2++;
                }
                String queryParameter2 = parse.getQueryParameter(new String(chars2, 0, i2));
                int seed2 = SaltSource.nextInt();
                short s4 = (short) ((seed2 | 0x2ea3) & (~seed2 | ~11939));
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    // Since + binds tighter than ^, the table entry is XORed with s4 + i3.
                    chars3[i3] = strategy.transform(strategy.measure(c) - (ShiftTable.values[i3 % ShiftTable.values.length] ^ (s4 & i3) + (s4 | i3)));
                    i3++;
                }
                String str = new String(chars3, 0, i3);
                Object[] logArgs = {uri, queryParameter, queryParameter2};
                int seed3 = RandomGenerator.getSeedInt();
                short s6 = (short) ((seed3 | 0xffff8ebc) & (~seed3 | ~-28996));
                short s7 = (short) (RandomGenerator.getSeedInt() ^ 0xffffcffc);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int i4 = 0;
                while (cursor4.hasNext()) {
                    int c = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(c);
                    int measured = strategy.measure(c);
                    int i6 = (s6 & i4) + (s6 | i4);
                    chars4[i4] = strategy.transform((i6 & measured) + (i6 | measured) - s7);
                    i4++;
                }
                ErrorLogger.warnf(new String(chars4, 0, i4), str, logArgs);
                // Posts even when either parameter is null, with the first value as the pair's
                // first element.
                EventBus.getDefault().post(new KeyValuePair2(queryParameter, queryParameter2));
                return true;
            }
            default:
                return null;
        }
    }

    public static final String scheme;

    static {
        int intValue = KeyTable.getIntValue();
        // (a | b) & (~a | ~b) equals a ^ b, so i and i1 are XORs of constants. The masked forms on
        // the next lines are XORs too, so the second key is h2 ^ i1.
        int i = (0x51c46fde | 0x6b00c355) & (~1371828190 | ~1795212117);
        int i1 = (i | 0x3ac4af7b) & (~i | ~985968507);
        short h = (short) (SecureSeed.randomInt() ^ (~653012258 & intValue | ~intValue & 0x26ec2d22));
        int h2 = SecureSeed.randomInt();
        scheme = ByteUtils2.decodeWithKey("", h, (short) (~i1 & h2 | ~h2 & i1));
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // The result is unboxed to boolean, so a null from the default branch would throw
        // NullPointerException here.
        return (Boolean) _dispatch(568865, activity, str, bundle);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return _dispatch(index, args);
    }
}
