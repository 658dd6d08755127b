/*
 * Intercepts a deep link. It parses the link as a Uri and reads one query parameter whose name is
 * rebuilt from key-shifted characters. When that value is non-empty, it starts
 * BrandHomeItemActivity with the value as the brand id and applies a transition. The matching case
 * yields true only when the activity was started; a parse failure, an empty value, or an exception
 * during lookup or launch yields false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;

public class BrandHomeDeepLinkHandler implements ActivityInterceptor {
    public static final String TAG;

    // The selector picks the action modulo a runtime key.
    private Object openBrandHome(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String deepLink = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Uri uri;
                try {
                    uri = Uri.parse(deepLink);
                } catch (Exception e) {
                    // A link that cannot be parsed is reported as not handled instead of throwing
                    // to the caller.
                    return false;
                }
                int seed = SeedGenerator.getCachedInt();
                // ~c & s | ~s & c is s XOR c, so key is the seed XOR 0x6090, cut to 16 bits.
                short key = (short) (~24720 & seed | ~seed & 0x6090);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    codePoints[length] = strategy.transform(strategy.measure(code) - (key ^ length));
                    // (n & 1) + (n | 1) equals n + 1, for example 2 gives 0 + 3 = 3. Each
                    // character's offset is therefore key XOR its index.
                    length = (length & 1) + (length | 1);
                }
                String paramName = new String(codePoints, 0, length);
                boolean handled = false;
                try {
                    String brandId = uri.getQueryParameter(paramName);
                    if (!StringUtils2.isEmpty(brandId)) {
                        activity.startActivity(BrandHomeItemActivity.createIntent(activity, brandId));
                        ActivityLauncher7.applyActivityTransition(activity);
                        handled = true;
                    }
                } catch (Exception e) {
                    // a failure leaves the link unhandled
                }
                return handled;
            }
        }
        return null;
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle extras) {
        return (Boolean) openBrandHome(957025, activity, url, extras);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return openBrandHome(selector, args);
    }

    static {
        int seed = SeedSource.nextInt();
        int mask = 0x47560d5f ^ 0x3a5bfca9;
        // key is the seed XOR mask, in the ~m & s | ~s & m form.
        int key = ~mask & seed | ~seed & mask;
        short first = (short) (KeyTable.getIntValue() ^ (~459252182 & 0x1b5fba74 | ~459258484 & 0x1b5fa1d6));
        int value = KeyTable.getIntValue();
        TAG = ByteUtils2.decodeWithKey("", first, (short) ((value | key) & (~value | ~key)));
    }
}
