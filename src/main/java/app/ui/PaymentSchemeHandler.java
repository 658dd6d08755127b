/*
 * Handles an activity launch that carries a URI string: it parses the string, reads a referrer
 * query parameter and a flag parameter whose names are decoded at run time, and if the referrer is
 * non-empty calls ActivityLauncher7.startActivityWithFlag. The flag passed is whether the flag
 * parameter equals a decoded expected value. An exception from parsing, reading parameters or
 * launching is logged through ErrorLogger. intercept and dispatch route through dispatchInstance,
 * whose branch comes from the key's remainder modulo a value from KeyProvider.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class PaymentSchemeHandler implements ActivityInterceptor {
    /**
     * Decoded once in the static initializer with two seeds from RandomGenerator XORed with
     * constants.
     */
    public static final String tag;

    static {
        int tagKey = 0x192f8296 ^ 0xe6d01da8;
        int tagShift = KeyTable.getIntValue() ^ 0xd91398c1;
        int seed = RandomGenerator.getSeedInt();
        int seed2 = RandomGenerator.getSeedInt();
        tag = StringDecoder2.decodeWithKeyB("",
                (short) ((seed | tagKey) & (~seed | ~tagKey)), (short) (~tagShift & seed2 | ~seed2 & tagShift));
    }

    private Object dispatchInstance(int key, Object... args) {
        switch (key % (0x586c8949 ^ KeyProvider.nextInt())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String data = (String) args[1];
                    Bundle options = (Bundle) args[2];
                    // On success, break done skips the logging; each failure stores its exception
                    // and breaks out of failed, which leads straight to the logging.
                    done: {
                        Exception error;
                        failed: {
                            Uri uri;
                            try {
                                uri = Uri.parse(data);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            String referrerKey = CertificateUtil.decodeStringB("", (short) (SecureSeed.randomInt() ^ 0x36c0));
                            String referrer;
                            try {
                                referrer = uri.getQueryParameter(referrerKey);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffffa4c2);
                            int[] codePoints = new int[" ".length()];
                            StringCursor cursor = new StringCursor(" ");
                            int idx = 0;
                            while (cursor.hasNext()) {
                                int dataChar = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(dataChar);
                                // Each code is measure minus (3 * shift + idx).
                                codePoints[idx] = strategy.transform(strategy.measure(dataChar) - (shift + shift + shift + idx));
                                idx++;
                            }
                            String expectedFlag = new String(codePoints, 0, idx);
                            int seed = SeedGenerator.getCachedInt();
                            String flagKey = PayloadCodec.decodeString("",
                                    (short) (~10893 & seed | ~seed & 0x2a8d));
                            try {
                                // Calling equals on expectedFlag makes a missing parameter yield
                                // false rather than throw.
                                boolean flag = expectedFlag.equals(uri.getQueryParameter(flagKey));
                                // TextUtils.isEmpty treats both null and the empty string as
                                // empty, so no launch happens without a referrer.
                                if (!TextUtils.isEmpty(referrer)) {
                                    ActivityLauncher7.startActivityWithFlag(activity, referrer, flag);
                                }
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        short logKey = (short) (KeyTable.getIntValue() ^ 0x1036);
                        int intValue = KeyTable.getIntValue();
                        short logStep = (short) (~27586 & intValue | ~intValue & 0x6bc2);
                        int[] codePoints2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int idx2 = 0;
                        while (cursor2.hasNext()) {
                            int dataChar2 = cursor2.nextChar();
                            ShiftStrategy strategy2 = ShiftStrategy.forCode(dataChar2);
                            int measure = strategy2.measure(dataChar2);
                            int step = idx2 * logStep;
                            // Each code is measure minus ((idx2 * logStep) XOR logKey).
                            codePoints2[idx2] = strategy2.transform(measure - ((step | logKey) & (~step | ~logKey)));
                            idx2++;
                        }
                        // Only the exception's message is logged, and getMessage() may return
                        // null.
                        ErrorLogger.info(new String(codePoints2, 0, idx2), error.getMessage());
                    }
                    // Returns true whether the launch ran, was skipped for an empty referrer, or
                    // failed and was logged.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String data, Bundle options) {
        // The Object from dispatchInstance is cast to Boolean and unboxed for the interface's
        // boolean result.
        return (Boolean) dispatchInstance(617385, activity, data, options);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInstance(key, args);
    }
}
