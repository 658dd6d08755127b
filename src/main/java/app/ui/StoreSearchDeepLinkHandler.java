/*
 * Intercepts a deep link and opens the store search screen. The link is parsed as a URI, and one
 * query parameter is read and logged. Search then starts with that query, or without one when the
 * parameter is missing or empty, and ActivityLauncher7's transition is applied. If parsing,
 * logging or launching throws, the link text is reported under STORE_V2 and the default search
 * screen starts instead. The handled case returns true on both paths.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity;

public class StoreSearchDeepLinkHandler implements ActivityInterceptor {
    public static final String TAG;

    static {
        // Decodes the string constant
        int i = 0x5a824075 ^ 0x7dd67cce;
        // (i | c) & (~i | ~c) equals i XOR c, so mask is a constant built from two XORs.
        int mask = (i | 0xd8abfca9) & (~i | ~-659817303);
        int mask2 = HexSeed.get() ^ (0x1a0c198f | 0xc31fc71a) & (~437000591 | ~-1021327590);
        int seed = SwitchKey.get();
        // ~mask & seed | ~seed & mask is also seed XOR mask.
        short key = (short) (~mask & seed | ~seed & mask);
        short key2 = (short) (SwitchKey.get() ^ mask2);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int nextChar = iterator.nextChar();
            ShiftStrategy strategy = ShiftStrategy.of(nextChar);
            int value = strategy.toValue(nextChar);
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // offset becomes index times key2 plus key, added by the XOR/carry loop, e.g. index 2,
            // key2 3 and key 1 give 6 + 1 = 7.
            int offset = index * key2;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code point is lowered by the table entry at index modulo the table length XOR
            // offset, so the table repeats for longer text.
            chars[index] = strategy.transform(value - (tableValue ^ offset));
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    // Calls are routed by key; the matching case is the key modulo a runtime value.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.get())) {
            case 10885:
                {
                    Activity activity = (Activity) objArr[0];
                    String str = (String) objArr[1];
                    Bundle bundle = (Bundle) objArr[2];
                    int seed = RegisterBank.computeIntHash();
                    int seed2 = RegisterBank.computeIntHash();
                    // The log prefix is decoded before the try, so a failure here is not caught by
                    // the handler below.
                    String logPrefix = PairDecoder.decode("",
                            (short) ((seed | 0x1183) & (~seed | ~4483)), (short) (~9714 & seed2 | ~seed2 & 0x25f2));
                    try {
                        Uri uri = Uri.parse(str);
                        int seed3 = RegisterBank.computeIntHash();
                        String parameterName = TwitterToken.decodeSecondary("",
                                (short) ((seed3 | 0x487b) & (~seed3 | ~18555)));
                        // getQueryParameter gives null when the parameter is absent;
                        // StringBuilder.append then writes the text null into the log, and
                        // TextUtils.isEmpty treats null like an empty value.
                        String queryParameter = uri.getQueryParameter(parameterName);
                        int seed4 = RandomGenerator.getSeedInt();
                        String logTag = DualKeyDecoder.decode("", (short) ((seed4 | 0xfffff82e) & (~seed4 | ~-2002)),
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffb827));
                        ErrorLogger.info(logTag, new StringBuilder(logPrefix).append(queryParameter).toString());
                        activity.startActivity(TextUtils.isEmpty(queryParameter)
                                ? StoreSearchActivity.createIntent(activity)
                                : StoreSearchActivity.createIntentWithQuery(activity, queryParameter));
                        // Runs only if startActivity returned without throwing.
                        ActivityLauncher7.applyActivityTransition(activity);
                    } catch (Exception e) {
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.STORE_V2;
                        // Decodes the error message prefix
                        int seed5 = RegisterBank.computeIntHash();
                        short key = (short) (~28478 & seed5 | ~seed5 & 0x6f3e);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int nextChar = iterator.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.of(nextChar);
                            int value = strategy.toValue(nextChar);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int offset = key;
                            int carry = index;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // ~offset & tableValue | ~tableValue & offset is tableValue XOR
                            // offset, where offset is key + index.
                            chars[index] = strategy.transform(value - (~offset & tableValue | ~tableValue & offset));
                            // (index & 1) + (index | 1) equals index + 1, e.g. 4 gives 0 + 5 = 5.
                            index = (index & 1) + (index | 1);
                        }
                        String messagePrefix = new String(chars, 0, index);
                        String message = new StringBuilder(messagePrefix).append(str).toString();
                        int seed6 = StringSeed.get();
                        int seed7 = StringSeed.get();
                        ErrorLogger.reportWithCause(MaskDecoder.decode("", (short) (~-27308 & seed6 | ~seed6 & ~0x6aab),
                                (short) ((seed7 | 0xffffbfb3) & (~seed7 | ~-16461))), neloThrowableEnum, message, e);
                        // This fallback start lies outside any try, so an exception here
                        // propagates to the caller of intercept.
                        activity.startActivity(StoreSearchActivity.Companion.createDefaultIntent(activity));
                    }
                    // Reached from both the success path and the fallback path, so the link is
                    // reported as handled either way.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (Boolean) handle(580995, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
