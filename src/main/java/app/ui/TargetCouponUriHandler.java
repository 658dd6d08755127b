/*
 * Activity interceptor that opens the target coupon screen from a URL. handleCall parses the URL,
 * reads two query parameters whose names are built at run time, passes their values to
 * TargetCouponActivity.start, and returns true. If the parse, the first lookup, or the second
 * lookup together with start throws, control reaches an error block. That block builds a message
 * from the URL and the exception text, reports it with the TARGET_PROMOTION_ERROR type, and
 * returns false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.targetcoupon.TargetCouponActivity;

public class TargetCouponUriHandler implements ActivityInterceptor {
    /**
     * Set once by the static initializer below.
     */
    public static final String DECODED_VALUE;

    // Decodes the stored constant when the class is loaded.
    static {
        int key = KeyTable.getIntValue() ^ 0xd9139f23;
        // param is a short XOR of a KeyTable value, a constant and a RandomGenerator seed.
        short param = (short) (RandomGenerator.getSeedInt() ^ key);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            // bitwise addition: param + param + param
            int sum = param + param;
            int carry = param;
            // The loop adds the third param through carries, so sum ends as 3 * param. For
            // example, param 2 gives 4 + 2 = 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Position n is shifted down by 3 * param + n.
            codes[index] = strategy.transform(measured - (sum + index));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        DECODED_VALUE = new String(codes, 0, index);
    }

    public TargetCouponUriHandler() {
        super();
    }

    private Object handleCall(int key, Object... args) {
        switch (key % (0x586c8949 ^ DispatchSeed.getValue())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                // handled is assigned on both exits before the return, as Java's definite
                // assignment rules require.
                boolean handled;
                // Two exits come from the labelled blocks. break done skips reporting after a
                // successful start, and break failed jumps to the reporting code with error set.
                done: {
                    Exception error;
                    failed: {
                        Uri uri;
                        try {
                            uri = Uri.parse(url);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int seed = SeedGenerator.getCachedInt();
                        // The first parameter name comes from StringDecoder with a seed-derived
                        // short key.
                        String firstParamName = StringDecoder.decode("",
                                (short) ((seed | 0x710a) & (~seed | ~28938)));
                        String firstParamValue;
                        try {
                            // Uri.getQueryParameter throws for non-hierarchical URIs, which sends
                            // control to the reporting code. A missing parameter yields null, and
                            // that null is passed on.
                            firstParamValue = uri.getQueryParameter(firstParamName);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int seed2 = SeedProviderT.getValue();
                        short base = (short) ((seed2 | 0xffff872c) & (~seed2 | ~-30932));
                        // step scales with position, so position n subtracts (n * step) XOR base.
                        short step = (short) (SeedProviderT.getValue() ^ 0xffffe2a6);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            int scaled = index * step;
                            codes[index] = strategy.transform(measured - ((scaled | base) & (~scaled | ~base)));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }

                        String secondParamName = new String(codes, 0, index);
                        try {
                            // The second value is read inside this try, so a failure reading it is
                            // reported the same way as a failure in start.
                            TargetCouponActivity.start(activity, firstParamValue, uri.getQueryParameter(secondParamName));
                            // Set only after start returns without throwing.
                            handled = true;
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached only through break failed or by falling out of the last catch, so
                    // error is set here.
                    NeloThrowableEnum errorType = NeloThrowableEnum.TARGET_PROMOTION_ERROR;
                    int hash;
                    int hash2;
                    // The message is a decoded prefix, the raw URL, a decoded separator and the
                    // exception's message. A null message is appended by StringBuilder as the text
                    // null.
                    StringBuilder builder = new StringBuilder(Sha256Util.decodeString("",
                            (short) (~8379 & (hash = RegisterBank.computeIntHash()) | ~hash & 0x20bb),
                            (short) (~22187 & (hash2 = RegisterBank.computeIntHash()) | ~hash2 & 0x56ab))).append(url);
                    int keyValue = KeyTable.getIntValue();
                    String message = builder.append(ByteUtils4.decodeTextAlt("",
                            (short) ((keyValue | 0x41aa) & (~keyValue | ~16810)))).append(error.getMessage()).toString();
                    int pcg = PcgRandom.seedInt();
                    ErrorLogger.reportSimple(StringDecoder.decodeAlt("",
                            (short) (~-26406 & pcg | ~pcg & ~0x6725)), errorType, message);
                    // false tells the caller this interceptor did not handle the URL.
                    handled = false;
                }

                return handled;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // Unboxes the result; only case 10885 returns a Boolean.
        return (Boolean) this.handleCall(180705, new Object[]{activity, url, bundle});
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handleCall(key, args);
    }
}
