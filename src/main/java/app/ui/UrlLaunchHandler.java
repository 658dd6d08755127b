/*
 * Intercepts a launch request built from a URL string. It reads one query parameter, whose name is
 * produced at run time, and if the value is non-empty it opens a text screen with that value.
 * intercept passes the activity, the URL and the extras to handle and unboxes the Boolean result.
 * An empty parameter or an exception is reported through ErrorLogger with ALLIANCE_PRODUCT_TRH and
 * gives false. KEY is computed once, when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;

public class UrlLaunchHandler implements ActivityInterceptor {
    public static final String KEY;

    // Derives the decoding key at class load time.
    static {
        int seed = MersenneRandom.nextInt();
        // (a | b) & (~a | ~b) equals a XOR b, so mask is the XOR of the two constants. The next
        // line writes key as mask XOR seed in AND/OR form.
        int mask = (0x719fb790 | 0x6eb213da) & (~1906292624 | ~1857164250);
        int key = ~mask & seed | ~seed & mask;
        int seed2 = DispatchSeed.get();
        // The short passed to unmask is key XOR seed2, so KEY depends on both a MersenneRandom
        // value and a DispatchSeed value at load time.
        KEY = TextUnmasker.unmask("", (short) (~key & seed2 | ~seed2 & key));
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchKey.getIntValue())) {
            case 10885: {
                // This branch expects args to be an activity, a URL string and an extras bundle,
                // in that order.
                Activity activity = (Activity) args[0];
                String str = (String) args[1];
                Bundle extras = (Bundle) args[2];

                int seed = DispatchKey.getIntValue();
                // (seed | c) & (~seed | ~c) is seed XOR c, so tagKey and tagOffset are both
                // DispatchKey values XORed with constants.
                short tagKey = (short) ((seed | 0xffffce80) & (~seed | ~-12672));
                short tagOffset = (short) (DispatchKey.getIntValue() ^ 0xffffaf16);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    tagChars[tagLength] = strategy.transform(tagKey + tagLength + strategy.measure(ch) + tagOffset);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);

                int seed2 = MersenneRandom.nextInt();
                // ~-15487 equals 0x3c7e, so this key is the bitwise complement of seed2 XOR
                // 0x3c7e.
                short missingKey = (short) (~-15487 & seed2 | ~seed2 & ~0x3c7e);
                int[] missingChars = new int["".length()];
                StringCursor missingCursor = new StringCursor("");
                int missingLength = 0;
                while (missingCursor.hasNext()) {
                    int ch = missingCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short mask = ShiftKeys.KEYS[missingLength % ShiftKeys.KEYS.length];
                    missingChars[missingLength] = strategy.transform(strategy.measure(ch) - (mask ^ (missingKey + missingLength)));
                    missingLength++;
                }
                String missingParamPrefix = new String(missingChars, 0, missingLength);

                // Starts as false, so every path that does not reach the launch returns false.
                boolean handled = false;
                try {
                    Uri uriParse = Uri.parse(str);
                    int seed3 = KeyTable.getIntValue();
                    short paramKey = (short) ((seed3 | 0x3141) & (~seed3 | ~12609));
                    int seed4 = KeyTable.getIntValue();
                    short paramOffset = (short) ((seed4 | 0x708f) & (~seed4 | ~28815));
                    int[] paramChars = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        paramChars[paramLength] = strategy.transform(paramKey + paramLength + strategy.measure(ch) - paramOffset);
                        paramLength++;
                    }
                    String paramName = new String(paramChars, 0, paramLength);
                    // getQueryParameter returns null when the parameter is absent, and throws
                    // UnsupportedOperationException for a URI that is not hierarchical; that
                    // exception is caught below.
                    String uri = uriParse.getQueryParameter(paramName);
                    // TextUtils.isEmpty treats null and "" alike, so both are reported rather than
                    // launched.
                    if (TextUtils.isEmpty(uri)) {
                        // The reported message is the missing-parameter prefix followed by the
                        // full original URL.
                        ErrorLogger.reportError(tag, NeloThrowableEnum.ALLIANCE_PRODUCT_TRH, new StringBuilder(missingParamPrefix).append(str).toString());
                    } else {
                        ActivityLauncher7.openTextScreen(activity, uri);
                        // handled is set only after openTextScreen returns, so an exception from
                        // it leaves the result false.
                        handled = true;
                    }
                } catch (Exception e) {
                    // Parse and lookup failures land here, including the NullPointerException that
                    // Uri.parse throws for a null string.
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;
                    short errorKey = (short) (KeyTable.getIntValue() ^ 0x4662);
                    int[] errorChars = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        errorChars[errorLength] = strategy.transform(strategy.measure(ch) - (errorKey + errorLength));
                        errorLength++;
                    }
                    String errorPrefix = new String(errorChars, 0, errorLength);
                    // A null exception message is appended as the text "null".
                    ErrorLogger.reportError(tag, neloThrowableEnum, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
                }
                // Autoboxed to Boolean, which intercept unboxes.
                return handled;
            }
            default:
                return null;
        }
    }

    @Override // app.ui.ActivityInterceptor
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // If the remainder misses case 10885, handle returns null and this unboxing throws
        // NullPointerException.
        return ((Boolean) handle(1187495, activity, str, bundle)).booleanValue();
    }

    @Override // app.ui.ActivityInterceptor
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
