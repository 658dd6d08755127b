/*
 * Handles a store URI string. It parses the string and reads one query parameter, opening that
 * value as a URL when it is present, or otherwise opening the store main screen on the online tab
 * with a transition. Any exception on that path is reported through ErrorLogger under STORE_V2
 * with the original string, and the store main screen is opened instead. Whenever intercept
 * returns, it returns true, so the URI is always claimed as handled.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.store.v2.StoreMainActivity;
import com.milevo.payapp.menu.store.v2.StoreTabType;

public class StoreUriHandler implements ActivityInterceptor {

    static {
        // mDecode is computed once at class load, from this fixed mix combined with
        // MersenneRandom's next value.
        int key = (~645771854 & 0x32337e93 | ~842235539 & 0x267db24e) ^ 0xebb11e7b;
        int i = MersenneRandom.nextInt();
        mDecode = ByteUtils4.decodeText("", (short)((i|key) & ((~i) | (~key))));
    }

    @Override
    public boolean intercept(final Activity activity, final String str, final Bundle bundle) {

        try {
            Uri storeUri = Uri.parse(str);
            String urlQuery = storeUri.getQueryParameter(ByteUtils2.decodeWithShift("", (short)(SecureSeed.randomInt() ^ 0x1961)));
            // TextUtils.isEmpty treats a missing parameter (null) and an empty value the same, and
            // both fall back to the store screen.
            if (!TextUtils.isEmpty(urlQuery)) {
                ActivityLauncher7.openUrl2(activity, urlQuery);
            } else {
                activity.startActivity(StoreMainActivity.newIntentForTab(activity, StoreTabType.ONLINE));
                // The transition is applied only after the store screen launch on the normal path.
                // The URL path and the error fallback do not call it.
                ActivityLauncher7.applyActivityTransition(activity);
            }
        } catch (Exception e) {
            // runtime-decoded string
            int seed = KeyTable.getIntValue();
            short key = (short) (~24997 & seed | ~seed & 0x61a5);
            short offset = (short) (KeyTable.getIntValue() ^ 0xe32);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                GlyphCodec codec = GlyphCodec.of(c);
                // Builds the report prefix one code point at a time from a seed-derived key and
                // offset. The logged detail is this prefix followed by the original URI string.
                chars[length] = codec.fromCode(codec.toCode(c) - (key + length) + offset);
                length++;
            }
            String prefix = new String(chars, 0, length);
            ErrorLogger.reportWithCause(StringDecoder2.decodeWithKeyA("", (short)(RandomGenerator.getSeedInt() ^ 0xffffc29c), (short)(RandomGenerator.getSeedInt() ^ 0xfffff860)), NeloThrowableEnum.STORE_V2, prefix + str, e);
            // Opens the same online store tab as the normal fallback, but without the transition.
            activity.startActivity(StoreMainActivity.newIntentForTab(activity, StoreTabType.ONLINE));
        }
        return true;
    }

    /**
     * Assigned only by the static initializer above.
     */
    public static final String mDecode;
}
