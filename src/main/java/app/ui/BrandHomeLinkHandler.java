/*
 * Handles a link string for an activity. It parses the string as a Uri, reads one query parameter
 * whose name is decoded at runtime, and if the value is non-empty starts the brand home screen
 * with it and applies a transition. The result is true only when that launch and transition
 * complete.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.brandhome.BrandHomeActivity;

public class BrandHomeLinkHandler implements ActivityInterceptor {
    public static final String DEFAULT_VALUE;

    static {
        int i = ~1447757412 & 0x299a418b | ~697975179 & 0x564b0664;
        int i1 = ~-1812262963 & 0x6c04b1fe | ~1812247038 & 0x93fb0fcd;
        short s = (short) (SeedProviderT.getSeed() ^ (~-2144412791 & i | ~i & 0x802edb89));
        int seed = SeedProviderT.getSeed();
        DEFAULT_VALUE = StringCodec.decode("", s, (short) (~i1 & seed | ~seed & i1));
    }

    private Object dispatch172(int token, Object... obj) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 10885: {
            Activity activity2 = (Activity) obj[0];
            String str = (String) obj[1];
            Bundle bundle = (Bundle) obj[2];
            boolean z = false;
            Uri uri;
            // Any exception while parsing returns false before any lookup or launch.
            try {
                uri = Uri.parse(str);
            } catch (Exception unused) {
                return z;
            }
            int b = SeedGenerator.getCachedInt();
            String key = AppUtils2.decodeWithKey("", (short) ((b | 0x5434) & (~b | ~21556)), (short) (SeedGenerator.getCachedInt() ^ 0x3182));
            // z becomes true only after both startActivity and applyActivityTransition return. An
            // exception in either one is caught and leaves z false.
            try {
                String queryParameter = uri.getQueryParameter(key);
                if (!StringUtils2.isEmpty(queryParameter)) {
                    activity2.startActivity(BrandHomeActivity.createIntent(activity2, queryParameter));
                    ActivityLauncher7.applyActivityTransition(activity2);
                    z = true;
                }
            } catch (Exception unused) {
                // the link is left unhandled
            }
            return z;
        }
        default:
            return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return ((Boolean) dispatch172(59405, activity, str, bundle)).booleanValue();
    }

    /**
     * Passes any token to dispatch172 unchanged.
     */
    @Override
    public Object dispatch(int token, Object... obj) {
        return dispatch172(token, obj);
    }
}
