/*
 * Handles a deep link by opening a screen. With no URI, or no value for the queried parameter, it
 * opens notices. Otherwise it upper-cases the value, maps it to a MenuType.MENU and opens that
 * menu. Every branch returns true.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class DeepLinkHandler30 implements ActivityInterceptor {
    public static final String DEEP_LINK_SCHEME;

    static {
        // 인코딩된 문자열 복원
        int seed = 0xd913e43f ^ CipherBase.get();
        short shift = (short) (CipherMask.get() ^ seed);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapping mapping = CharMapping.of(codePoint);
            int value = mapping.toValue(codePoint);
            chars[length] = mapping.fromValue(value - (shift + shift + shift + length));
            length++;
        }
        DEEP_LINK_SCHEME = new String(chars, 0, length);
    }

    @Override
    public boolean intercept(Activity activity, String uri, Bundle bundle) {
        if (TextUtils.isEmpty(uri)) {
            ActivityLauncher7.openNotices2(activity);
        } else {
            Uri parse = Uri.parse(uri);
            // The parameter name is produced at runtime by OffsetCipher.decode.
            String queryParameter = parse.getQueryParameter(
                    OffsetCipher.decode("", (short) (CipherSeed.get() ^ 0xffffa36c)));
            if (TextUtils.isEmpty(queryParameter)) {
                ActivityLauncher7.openNotices2(activity);
            } else {
                // toUpperCase() with no argument uses the device's default locale.
                MenuType.MENU activityMenuType = MenuType.MENU.fromMenuName(queryParameter.toUpperCase());
                ActivityLauncher7.openMenu(activity, activityMenuType);
            }
        }
        return true;
    }
}
