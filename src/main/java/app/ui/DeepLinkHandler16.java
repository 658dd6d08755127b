/*
 * Handles a link for an activity by reading one query parameter from it and showing that value in
 * an info dialog. When the matching branch runs, it reports the link as handled. LINK_PREFIX is
 * computed once at class load from runtime mask and salt values. intercept goes through
 * handleEvent with a fixed code.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class DeepLinkHandler16 implements ActivityInterceptor {
    public static final String LINK_PREFIX;

    static {
        int mask = MaskSource.get();
        // The OR-and-NOT form equals mask XOR the constant, and the result keys the decoder
        // together with the salt.
        int i = (mask | 0xb6e32004) & (~mask | ~-1226629116);
        int salt = SaltSource.get();
        LINK_PREFIX = KeyedDecoder.decode("", (short) ((salt | i) & (~salt | ~i)),
                (short) (SaltSource.get() ^ (0x8cfcf7d ^ 0x17f660d ^ 0xf64f1186)));
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String link = (String) args[1];
                    Bundle extras = (Bundle) args[2];
                    // Uri.getQueryParameter returns null when the link lacks that parameter, so
                    // the dialog then receives null as its text.
                    AppUtils6.openInfoDialog(activity, "",
                            Uri.parse(link)
                            .getQueryParameter(ByteUtils2.decodeWithKey("",
                            (short) (SecureSeed.randomInt() ^ 0x1a7e), (short) (SecureSeed.randomInt() ^ 0x2294))));
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String link, Bundle extras) {
        // Only the matched branch yields a Boolean, here true; the default branch yields null.
        return ((Boolean) handleEvent(132185, activity, link, extras)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
