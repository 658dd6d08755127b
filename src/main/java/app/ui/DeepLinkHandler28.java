/*
 * Handles a deep link by copying the URI's query parameters into a map and opening a screen with
 * them, then reporting whether that worked. intercept and dispatch both go through dispatchLink.
 * dispatchLink picks its branch from the remainder of a code divided by a runtime-derived divisor.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

public class DeepLinkHandler28 implements ActivityInterceptor {
    /**
     * Label built once at class load from a runtime seed.
     */
    public static final String tag;

    static {
        int key = RuntimeSeed.value() ^ (0xb0f635c | 0xd21cc93a) & (~185557852 | ~-769865414);
        int seed = MersenneRandom.nextInt();
        tag = CertificateUtil.decodeStringA("", (short) (~key & seed | ~seed & key));
    }

    private Object dispatchLink(int which, Object... args) {
        // Only the remainder 10885 runs the link branch; any other remainder returns null.
        switch (which % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) args[0];
                String uri = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean z;
                try {
                    Uri parse = Uri.parse(uri);
                    HashMap<String, String> hashMap = new HashMap<>();
                    for (String str : parse.getQueryParameterNames()) {
                        // Android's getQueryParameter returns the first value for a repeated name,
                        // so later duplicates of a key are not kept.
                        hashMap.put(str, parse.getQueryParameter(str));
                    }
                    ActivityLauncher7.openScreenWithParams(activity, hashMap);
                    z = true;
                } catch (Exception e) {
                    // Any failure is logged with a runtime-built label and the exception message,
                    // and is reported as false instead of propagating.
                    short base = (short) (KeyTable.getIntValue() ^ 0xffff9598);
                    int seed = KeyTable.getIntValue();
                    short offset = (short) (~-11018 & seed | ~seed & ~0x2b09);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int len = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int shifted = base + len + strategy.measure(codePoint);
                        chars[len] = strategy.transform((shifted & offset) + (shifted | offset));
                        len = (len & 1) + (len | 1);
                    }
                    ErrorLogger.info(new String(chars, 0, len), e.getMessage());
                    z = false;
                }
                return z;
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // The cast unboxes the result, so a null from the default branch would throw
        // NullPointerException here.
        return (Boolean) dispatchLink(1151105, activity, str, bundle);
    }

    @Override
    public Object dispatch(int version, Object... parameters) {
        // The parameters array is passed on as the varargs array itself.
        return dispatchLink(version, parameters);
    }
}
