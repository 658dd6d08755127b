/*
 * Handles a deep-link URI by opening the membership bridge detail screen with two values read from
 * its query string. intercept passes the activity, URI string and bundle to dispatch, which routes
 * to routeUri. The matching branch parses the URI, builds both query parameter names at run time
 * and calls openMembershipBridge with BridgeType.BRIDGE.DETAIL. It returns true once that call
 * returns, and false when any step throws, after logging the exception message.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkLauncher3 implements ActivityInterceptor {

    public static final String VALUE;

    // Decodes the obfuscated constant when the class is loaded.
    static {
        int seed = SeedProviderT.getSeed();
        int mask = (0x36816045 | 0x29acb97c) & (~914448453 | ~699185532);
        // The or/and-not pattern is an exclusive or, so mixed is seed ^ mask.
        int mixed = (seed | mask) & (~seed | ~mask);
        int stepMask = SeedSource.next() ^ (~-1386969064 & 0x63c1bf3a | ~1673641786 & 0xad548818);
        int secureSeed = SecureSeed.randomInt();
        // Likewise base is mixed ^ secureSeed, cut to 16 bits.
        short base = (short) (~mixed & secureSeed | ~secureSeed & mixed);
        short step = (short) (SecureSeed.randomInt() ^ stepMask);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toIndex(codePoint);
            int offset = index * step;
            // Each code point is shifted within its character class by base ^ (index * step); with
            // step 3, base 5 and index 2 the offset is 6 ^ 5 = 3.
            codePoints[index] = shifter.fromIndex(((offset | base) & (~offset | ~base)) + value);
            // Equals index + 1: for index 2 it gives 0 + 3 = 3, and for 3 it gives 1 + 3 = 4, so
            // index ends as the count of code points written.
            index = (index & 1) + (index | 1);
        }
        VALUE = new String(codePoints, 0, index);
    }

    private Object routeUri(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String mccUri = (String) args[1];
                Bundle bundle = (Bundle) args[2];

                // Only returned when the try block throws, because the success path returns true
                // directly.
                boolean handled = false;

                try {
                    Uri uri = Uri.parse(mccUri);
                    // Decodes the name of the first query parameter.
                    int seed = SeedGenerator.getCachedInt();
                    short base = (short) ((seed | 0x16bf) & (~seed | ~5823));
                    int stepSeed = SeedGenerator.getCachedInt();
                    short step = (short) ((stepSeed | 0x184e) & (~stepSeed | ~6222));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int value = shifter.toIndex(codePoint);
                        short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                        int offset = index * step;
                        // (a & b) + (a | b) equals a + b, so with offset 4 and base 1 this gives 0
                        // + 5 = 5.
                        int shift = (offset & base) + (offset | base);
                        // The shift is xored with a key that cycles through KeyTable.KEYS by
                        // index, then subtracted from the code point's position in its class.
                        codePoints[index] = shifter.fromIndex(value - (~shift & key | ~key & shift));
                        index = (index & 1) + (index | 1);
                    }
                    String service = uri.getQueryParameter(new String(codePoints, 0, index));
                    int bridgeSeed = SeedProviderT.getSeed();
                    String bridgeKey = CategoryOfflineResultFragment.decodeByteSlice("", (short) ((bridgeSeed | 0xffffb7c6) & (~bridgeSeed | ~-18490)), (short) (SeedProviderT.getSeed() ^ 0xffffee44));
                    String bridge = uri.getQueryParameter(bridgeKey);
                    // Uri.getQueryParameter returns null for an absent key, and that null is
                    // passed on unchanged; true follows whenever this call returns.
                    ActivityLauncher7.openMembershipBridge(activity, BridgeType.BRIDGE.DETAIL, service, bridge);
                    return true;
                } catch (Exception t) {
                    ErrorLogger.info(RadioFactory.decodeStringA("", (short) (SeedGenerator.getCachedInt() ^ 0xba8)), t.getMessage());
                }
                return handled;
            }
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String mccUri, Bundle bundle) {
        return (boolean) this.dispatch(1054065, activity, mccUri, bundle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.routeUri(code, args);
    }
}
