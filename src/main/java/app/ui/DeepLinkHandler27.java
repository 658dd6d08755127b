/*
 * Checks a link string for an activity, and when its query carries two non-empty parameters it
 * opens the payment flow with them and reports the link handled. intercept() passes the activity,
 * link and bundle to dispatch. Dispatch parses the link, derives both parameter names at run time,
 * and returns false when either value is empty. Any exception while parsing, reading parameters or
 * launching is logged with its message and also gives false; the bundle is not read.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler27 implements ActivityInterceptor {
    /**
     * Set once at class load by TextCodec.unmask, using two keys built from the seed values below.
     */
    public static final String NAME;

    static {
        int seed = RuntimeSeed.value();
        // The form ~a & seed | ~seed & a is seed XOR a, so i is the runtime seed XOR 0x316acf22.
        int i = ~829083426 & seed | ~seed & 0x316acf22;
        int i1 = SessionSeed.value() ^ 0xb6e37961;
        int seed2 = SessionSeed.value();
        // (seed2 | i) & (~seed2 | ~i) is seed2 XOR i. The second key is SessionSeed XOR
        // (SessionSeed XOR 0xb6e37961), which reduces to 0x7961 after the short cast when both
        // reads return the same value.
        NAME = TextCodec.unmask("", (short) ((seed2 | i) & (~seed2 | ~i)),
                (short) (SessionSeed.value() ^ i1));
    }

    /**
     * The branch is picked by i modulo a divisor from PaymentEntryPresenter20.value(). Only
     * remainder 10885 handles the link; any other remainder returns null.
     */
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ PaymentEntryPresenter20.value())) {
            case 10885:
                {
                    Activity activity = (Activity) objArr[0];
                    String str = (String) objArr[1];
                    Bundle bundle = (Bundle) objArr[2];
                    boolean handled;
                    // Labelled blocks carry control flow. break done keeps handled true; break
                    // notHandled skips logging and sets false; break failed and break queryFailed
                    // jump to the shared logging step with e set.
                    done: {
                        notHandled: {
                            Exception e;
                            failed: {
                                Uri uri;
                                try {
                                    // A parse failure is caught and sent to the logging path, so
                                    // it does not escape intercept().
                                    uri = Uri.parse(str);
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                                // Decodes the name of the first query parameter
                                short s1 = (short) (PayCommonProperties.value() ^ 0xffffee3d);
                                // Each code point's offset is reduced by the position's KeyTable
                                // entry XOR (i1 * s2 + s1), and the code point is rebuilt; the
                                // results form the first parameter name.
                                short s2 = (short) (PayCommonProperties.value() ^ 0xffffa9ec);
                                int[] is = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int i1 = 0;
                                while (iterator.hasNext()) {
                                    int i2 = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(i2);
                                    int offset = codec.toOffset(i2);
                                    short key = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
                                    int i3 = i1 * s2;
                                    int i4 = s1;
                                    // Carry loop: XOR adds without carry and the shifted AND is
                                    // the carry, repeated until no carry is left, so i3 ends as i1
                                    // * s2 + s1.
                                    while (i4 != 0) {
                                        int i5 = i3 ^ i4;
                                        i4 = (i3 & i4) << 1;
                                        i3 = i5;
                                    }
                                    is[i1] = codec.fromOffset(offset - ((key | i3) & (~key | ~i3)));
                                    i1++;
                                }
                                // Only the first i1 slots are filled, one per code point read.
                                String paramName = new String(is, 0, i1);
                                queryFailed: {
                                    String queryParameter;
                                    try {
                                        queryParameter = uri.getQueryParameter(paramName);
                                    } catch (Exception e1) {
                                        e = e1;
                                        break queryFailed;
                                    }
                                    int seed = GetDateForFileUtility.value();
                                    // The second name's key is the seed XOR 0x2ce8, cut to a
                                    // short.
                                    String secondParamName = TextUnmasker.unmask("", (short) (~11496 & seed | ~seed & 0x2ce8),
                                            (short) (GetDateForFileUtility.value() ^ 0x3760));
                                    try {
                                        // The second value goes through StringUtils2.normalize
                                        // before the emptiness check, while the first value is
                                        // checked as read.
                                        String secondValue = StringUtils2.normalize(uri.getQueryParameter(secondParamName));
                                        // Both values must be non-empty; if either is empty, the
                                        // link is reported as not handled and nothing is logged.
                                        if (!StringUtils2.isEmpty(queryParameter) && !StringUtils2.isEmpty(secondValue)) {
                                            ActivityLauncher7.openPayment(activity, queryParameter, secondValue);
                                            handled = true;
                                            break done;
                                        }
                                        break notHandled;
                                    } catch (Exception e1) {
                                        e = e1;
                                    }
                                }
                            }
                            // Reached from a failed parse or first lookup, or from an exception in
                            // the second lookup or the launch. It logs the tag, keyed by the seed
                            // XOR 0x70a5, with the exception message, then falls through to false.
                            int seed = GetDateForFileUtility.value();
                            ErrorLogger.printTrace(TextDecoder.decode("", (short) (~28837 & seed | ~seed & 0x70a5)),
                                    e.getMessage());
                        }
                        // Shared exit for the not-handled path and the error path.
                        handled = false;
                    }
                    return handled;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // Unboxes the result, so the code must land on the link branch; a null result would throw
        // NullPointerException here.
        return (Boolean) dispatch(1041935, activity, str, bundle);
    }

    @Override
    public Object callMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
