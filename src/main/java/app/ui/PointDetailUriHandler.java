/*
 * Intercepts a URL by reading two query parameters, whose names are built at call time, and
 * opening the membership bridge on the point-detail screen with both values. The method then
 * reports the URL as handled. If any step throws, the exception message is logged at info level
 * and false is returned. KEY is computed once, when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class PointDetailUriHandler implements ActivityInterceptor {
    public static final String KEY;

    static {
        int mask = ~1388371177 & 0x5888e570 | ~1485366640 & 0x52c0dce9;
        int key = ~-172523164 & mask | ~mask & 0xf5b78164;
        int seed = KeyTable.getIntValue();
        // The short key is the bitwise mix of key and seed, picking seed bits where key is 0 and
        // inverted seed bits where key is 1.
        KEY = LabelDecoder.decode("", (short) (~key & seed | ~seed & key));
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle arguments) {
        try {

            Uri uri = Uri.parse(url);
            int firstSeed = KeyMask.getValue();
            String firstParamName = StringDecoder.decode("", (short) (~24324 & firstSeed | ~firstSeed & 0x5f04));
            // Uri.getQueryParameter returns null for an absent parameter, and that null is passed
            // on to the bridge unchanged.
            String pointValue = uri.getQueryParameter(firstParamName);
            short secondKey = (short) (KeyTable.getIntValue() ^ 0xffff87af);
            int secondSeed = KeyTable.getIntValue();
            String secondParamName = StringUnmasker.unmask("", secondKey, (short) ((secondSeed | 0xffffc3d9) & (~secondSeed | ~-15399)));
            String detailValue = uri.getQueryParameter(secondParamName);
            // Both values go to the bridge in this order: first parameter, then second.
            ActivityLauncher7.openMembershipBridge(activity, BridgeType.BRIDGE.POINT_DETAIL, pointValue, detailValue);
            return true;

        } catch (Exception e) {
            int firstKey = KeyTable.getIntValue();
            short offset = (short) ((firstKey | 0xffffc952) & (~firstKey | ~-13998));
            int secondKey = KeyTable.getIntValue();
            short step = (short) (~-15641 & secondKey | ~secondKey & ~0x3d18);
            // Decodes the obfuscated log message character by character
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(cp);
                int measured = strategy.measure(cp);
                // The carry loop then adds measured, so sum ends as (i * step XOR offset) +
                // measured.
                int sum = i * step ^ offset;
                // Bitwise addition of the measured value
                while (measured != 0) {
                    int partial = sum ^ measured;
                    measured = (sum & measured) << 1;
                    sum = partial;
                }
                codes[i] = strategy.transform(sum);
                // (i & 1) + (i | 1) equals i + 1; for i 2 that is 0 + 3 = 3.
                i = (i & 1) + (i | 1);
            }
            ErrorLogger.info(new String(codes, 0, i), e.getMessage());
        }

        // Reached only from the catch block, since the success path returns true.
        return false;
    }
}
