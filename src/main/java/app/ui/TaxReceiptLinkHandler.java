/*
 * Routes a link URL for an activity by reading one query parameter and opening the tax-deduction
 * screen, the benefit screen or a home screen depending on its value. intercept forwards activity,
 * URL and bundle to dispatchCall, whose branch parses the URI and returns true once a screen is
 * opened, or logs and returns false if anything throws. KEY, the parameter name and the log tag
 * are all built at run time from seed providers and decoders.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class TaxReceiptLinkHandler implements ActivityInterceptor {
    public static final String KEY;

    static {
        // Derives the two decoding keys from the seed providers
        int firstKey = BaseSeed.get() ^ 0x82f2661b;
        int maskSeed = MaskSeed.get();
        // The masked halves combine into maskSeed XOR 0xd913fc3b, because ~-653001669 is that
        // constant's complement.
        int secondKey = ~-653001669 & maskSeed | ~maskSeed & 0xd913fc3b;
        int firstShift = ShiftSeed.get();
        int secondShift = ShiftSeed.get();
        // Each (a | b) & (~a | ~b) is a XOR b, so the decoder gets each shift seed XORed with its
        // key, truncated to short.
        KEY = KeyedStringDecoder.decode("", (short) ((firstShift | firstKey) & (~firstShift | ~firstKey)),
                (short) ((secondShift | secondKey) & (~secondShift | ~secondKey)));
    }

    // Runs the operation selected by the code's remainder against the dispatch key
    private Object dispatchCall(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                // The bundle is read from the arguments but not used by this branch.
                Bundle bundle = (Bundle) args[2];
                try {
                    Uri uri = Uri.parse(url);
                    int querySeed = QuerySeed.get();
                    // The parameter name is decoded on each call, keyed by querySeed XOR 5441.
                    String queryKey = StringDecoder.decode("", (short) (~5441 & querySeed | ~querySeed & 0x1541));
                    String queryParameter = uri.getQueryParameter(queryKey);
                    // Calling equals on the constant means an absent parameter (null from
                    // getQueryParameter) falls through to the home screen instead of throwing.
                    if (ActivityHost.TypeValue.TAX_DEDUCTION.getValue().equals(queryParameter)) {
                        ActivityLauncher7.launchDefaultScreen(activity);
                        return true;
                    }
                    if (ActivityHost.TypeValue.CASH_RECEIPT.getValue().equals(queryParameter)) {
                        ActivityLauncher7.openBenefit(activity);
                        return true;
                    }
                    ActivityLauncher7.openHome4(activity);
                    return true;
                } catch (Exception e) {
                    // Decodes the log tag character by character
                    int tagSeed = MaskSeed.get();
                    short tagKey = (short) (~30260 & tagSeed | ~tagSeed & 0x7634);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short tableKey = CipherTable.KEYS[index % CipherTable.KEYS.length];
                        // (a & a) + (a | a) equals 2a, so doubledKey is twice tagKey; likewise (x
                        // & y) + (x | y) below equals x + y.
                        int doubledKey = (tagKey & tagKey) + (tagKey | tagKey);
                        // The mask mixes a table key picked by position with doubledKey plus
                        // index; + binds tighter than ^, so the XOR applies to the sum.
                        int mask = tableKey ^ (doubledKey & index) + (doubledKey | index);
                        codes[index] = codec.fromCode((mask & code) + (mask | code));
                        // Adds one to index, which after the loop is also the character count
                        // handed to new String.
                        index = (index & 1) + (index | 1);
                    }
                    LogUtil.log(new String(codes, 0, index), e.getMessage());
                    // Any exception, from parsing through launching a screen, ends here as false
                    // rather than propagating.
                    return false;
                }
            default:
                return null;
        }
    }

    @Override // app.ui.ActivityInterceptor
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        // The call must reach the parsing branch, because unboxing the default branch's null
        // result would throw a NullPointerException.
        return ((Boolean) dispatchCall(1211755, activity, url, bundle)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }
}
