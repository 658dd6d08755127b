/*
 * Routes an intercepted link to MyWalletMainV2Activity when the extras carry a specific request
 * code, and to ActivityLauncher7.openMain otherwise. Two decoding loops produce bundle key
 * strings: one runs at class load for EXTRA_KEY, and one runs on each call for the request-code
 * key. intercept hands the activity, URI and extras to handleLaunch, which reports the link as
 * handled on every path.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainV2Activity;

public class MyWalletLauncher implements ActivityInterceptor {
    public static final String EXTRA_KEY;

    static {
        // Decodes the key when the class loads.
        int salt = SaltSeed.value();
        // The two constants are equal, and ~c & x | ~x & c is x XOR c, so mixed is salt ^
        // 653017153.
        int mixed = ~653017153 & salt | ~salt & 0x26ec4041;
        // The parenthesised expression is another XOR pair XORed once more and folds to 0x712
        // (1810), so base holds the low 16 bits of KeySeed.value() ^ 1810.
        short base = (short) (KeySeed.value() ^ ((~1845471901 & 0x16402ad7 | ~373304023 & 0x6dffaa9d) ^ 0x7bbf8758));
        int seed = KeySeed.value();
        short step = (short) ((seed | mixed) & (~seed | ~mixed));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short shift = ShiftTable.shifts[index % ShiftTable.shifts.length];
            int scaled = index * step;
            // (a & b) + (a | b) equals a + b; for example 6 and 3 give 2 + 7 = 9. So offset is
            // index * step + base, and the next line subtracts offset XOR the cycling shift entry.
            int offset = (scaled & base) + (scaled | base);
            codes[index] = codec.fromValue(value - (~offset & shift | ~shift & offset));
            index++;
        }
        EXTRA_KEY = new String(codes, 0, index);
    }

    @Override
    public boolean intercept(Activity activity, String uri, Bundle extras) {
        return (Boolean) handleLaunch(83665, activity, uri, extras);
    }

    private Object handleLaunch(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String uri = (String) args[1];
                Bundle extras = (Bundle) args[2];

                if (extras != null) {
                    // Decodes the bundle key holding the request code.
                    int baseSeed = MaskSeed.value();
                    // 19399 and 0x4bc7 are the same number, so base is the seed XOR 19399; step
                    // below is its seed XOR 3588, since 0xe04 is 3588.
                    short base = (short) (~19399 & baseSeed | ~baseSeed & 0x4bc7);
                    int stepSeed = MaskSeed.value();
                    short step = (short) (~3588 & stepSeed | ~stepSeed & 0xe04);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short shift = ShiftTable.shifts[index % ShiftTable.shifts.length];
                        // doubled is 2 * base, which makes offset 2 * base + index * step; unlike
                        // the static block, the value then gets mask added rather than subtracted.
                        int doubled = (base & base) + (base | base);
                        int scaled = index * step;
                        int offset = (doubled & scaled) + (doubled | scaled);
                        int mask = (shift | offset) & (~shift | ~offset);
                        codes[index] = codec.fromValue((mask & value) + (mask | value));
                        index++;
                    }
                    String requestKey = new String(codes, 0, index);
                    // Bundle.getInt returns 0 for a missing key, so such a bundle falls through to
                    // openMain. Only the value 1001 starts the wallet screen, and 1001 is also
                    // used as its request code.
                    if (extras.getInt(requestKey) == 1001) {
                        activity.startActivityForResult(MyWalletMainV2Activity.createIntent(activity, extras),
                                extras.getInt(requestKey));
                    } else {
                        ActivityLauncher7.openMain(activity);
                    }
                } else {
                    ActivityLauncher7.openMain(activity);
                }
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int k, Object... args) {
        return handleLaunch(k, args);
    }
}
