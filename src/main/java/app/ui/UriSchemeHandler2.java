/*
 * Intercepts a URL and shows its content as a titled message on the given activity. intercept
 * passes a fixed code plus the activity, URL and extras to dispatchLaunch. A remainder of 10885
 * parses the URL, reads two query parameters whose names are decoded at runtime, and decodes a
 * confirm label. It passes all three to ActivityLauncher7.showTitledMessage and returns true. Any
 * exception on that path is logged through ErrorLogger with a decoded message and yields false.
 * The static scheme string is decoded once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class UriSchemeHandler2 implements ActivityInterceptor {
    /**
     * Assigned only in the static initializer, so it holds one value for the life of the loaded
     * class.
     */
    public static final String scheme;

    private Object dispatchLaunch(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle extras = (Bundle) args[2];
                try {
                    // A null url makes Uri.parse throw NullPointerException, which the catch below
                    // turns into false.
                    Uri parsedUri = Uri.parse(url);
                    String titleParam;
                    {
                        int h = RegisterBank.computeIntHash();
                        // The expression (~a & h | ~h & a) equals h ^ a, so this is (short)(h ^
                        // 0x1b96).
                        short s = (short) (~7062 & h | ~h & 0x1b96);
                        // getQueryParameter returns null for a missing key and throws
                        // UnsupportedOperationException for a non-hierarchical URI such as a
                        // mailto: form. The catch handles the latter.
                        titleParam = parsedUri.getQueryParameter(PayloadCodec.decodeString("", s));
                    }

                    String contentParam;
                    {
                        int h = RegisterBank.computeIntHash();
                        // By the same identity this is (short)(h ^ 0x1808).
                        short s = (short) (~6152 & h | ~h & 0x1808);
                        int h2 = RegisterBank.computeIntHash();
                        // Since (a | b) & (~a | ~b) equals a ^ b, s2 is (short)(h2 ^ 0x1364).
                        short s2 = (short) ((h2 | 0x1364) & (~h2 | ~4964));
                        int[] data = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                            int m = strategy.measure(cp);
                            // The subtracted term is (i*s2) ^ s, by the same identity. At i = 0 it
                            // is just s.
                            int value = m - ((i * s2 | s) & (~(i * s2) | ~s));
                            data[i] = strategy.transform(value);
                            i += 1;
                        }
                        String keyParam = new String(data, 0, i);
                        contentParam = parsedUri.getQueryParameter(keyParam);
                    }

                    String confirm;
                    {
                        short s = (short) (SeedGenerator.getCachedInt() ^ 0x1ec7);
                        int h = SeedGenerator.getCachedInt();
                        // The second key reduces to (short)(h ^ 0x107f).
                        confirm = Sha256Util.decodeString("", s, (short) (~4223 & h | ~h & 0x107f));
                    }

                    ActivityLauncher7.showTitledMessage(activity, titleParam, contentParam, confirm);
                    return true;
                } catch (Exception e) {
                    int h = PcgRandom.seedInt();
                    // The constant 0xffff9c4e is -25522 as an int, so this is (short)(h ^ -25522).
                    short s = (short) ((h | 0xffff9c4e) & (~h | ~-25522));
                    int[] data = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                        int m = strategy.measure(cp);
                        // Since (a & b) + (a | b) equals a + b, each value is m + (s ^ i).
                        int val = ((s ^ i) & m) + ((s ^ i) | m);
                        data[i] = strategy.transform(val);
                        // Likewise (i & 1) + (i | 1) equals i + 1, a plain increment.
                        i = (i & 1) + (i | 1);
                    }
                    String msg = new String(data, 0, i);
                    ErrorLogger.info(msg, e.getMessage());
                    return false;
                }
            }
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        // The result is unboxed, so a null from a non-matching remainder throws
        // NullPointerException here.
        return (Boolean) dispatchLaunch(314135, activity, url, extras);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchLaunch(opCode, args);
    }

    static {
        // Decoded once when the class is loaded
        short s = (short) (RegisterBank.computeIntHash() ^ (~1748855529 & 0x683d2964 | ~1748838756 & 0x683d6ae9));
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int m = strategy.measure(cp);
            // Each measured code point is reduced by 3*s + i.
            int decoded = s + s + s + i;
            data[i] = strategy.transform(m - decoded);
            i += 1;
        }
        scheme = new String(data, 0, i);
    }
}
