/*
 * Routes an inflow link to an Activity. intercept parses the link as a Uri, reads destination
 * query parameters, runs some of them through decodeParam, and opens the destination through
 * ActivityLauncher7. When a target parameter is present it calls openInflow with a number parsed
 * from another parameter; otherwise it calls openAppInflow with two decoded extra parameters. Any
 * exception while launching makes the result false. decodeParam replaces two patterns with text
 * built at run time, then URL-decodes the result, and returns "" on empty input or on failure.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class AppInflowHandler implements ActivityInterceptor {

    public static final String TAG;

    static {
        // Both operand pairs have the XOR shape (a|b)&(~a|~b), so the mask is three constants
        // XORed together, and the shift is that mask XOR the MaskProvider value.
        int mask = (0x61dcd40d | 0x44bd72a) & (~1641862157 | ~72079146) ^ 0x6597596f;
        int key = MaskProvider.value();
        short shift = (short) ((key | mask) & (~key | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            // Each code point's offset is raised by shift XOR its position before being mapped
            // back.
            codePoints[index] = mapper.fromOffset((shift ^ index) + offset);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // Unboxing requires handleCall to return a Boolean; the default case returns null.
        return ((Boolean) handleCall(714425, activity, str, bundle)).booleanValue();
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                // Case 3 holds the body of decodeParam.
                String str = (String) objArr[0];
                // decodes the replacement text
                short shift = (short) (KeyTable.getIntValue() ^ 0x4774);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short xorKey = XorKeys.values[index % XorKeys.values.length];
                    // The added amount is the cycled XorKeys entry XOR (twice the shift plus the
                    // position).
                    codePoints[index] = mapper.fromOffset((xorKey ^ (shift + shift + index)) + offset);
                    index++;
                }
                String encodeText = new String(codePoints, 0, index);
                // The check runs after the replacement text is built, so that text is built even
                // for null or empty input, which yields "".
                if (TextUtils.isEmpty(str)) {
                    return "";
                }
                String firstPattern = StringDecoderU.decodeString("", (short) (KeyTable.getIntValue() ^ 9421));
                String replaced;
                try {
                    // replaceAll treats the pattern as a regular expression and treats $ and \ in
                    // the replacement as special; any exception, such as a bad pattern, returns
                    // "".
                    replaced = str.replaceAll(firstPattern, encodeText);
                } catch (Exception unused) {
                    return "";
                }
                String secondPattern = StringDecoderR.decodeText("", (short) (SecureSeed.randomInt() ^ 8333));
                try {
                    // Percent escapes are decoded only after both replacements, so the patterns
                    // match the still-encoded text.
                    return Uri.decode(replaced.replaceAll(secondPattern, encodeText));
                } catch (Exception unused) {
                    return "";
                }
            }
            case 10885: {
                Activity activity = (Activity) objArr[0];
                String str2 = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                Uri parse = Uri.parse(str2);
                // getQueryParameter returns null when the parameter is absent, and decodeParam
                // then gives "".
                String queryParameter = parse.getQueryParameter(DestinationType.PRIMARY_PARAM);
                String decodeParam = decodeParam(queryParameter);
                String queryParameter2 = parse.getQueryParameter(DestinationType.TARGET_PARAM);
                String queryParameter3 = parse.getQueryParameter(DestinationType.NUMBER_PARAM);
                String decodeParam2 = decodeParam(parse.getQueryParameter(DestinationType.EXTRA_PARAM));
                String decodeParam3 = decodeParam(parse.getQueryParameter(DestinationType.SECOND_EXTRA_PARAM));
                boolean z = true;
                // A non-empty target parameter selects openInflow; otherwise openAppInflow is
                // used.
                if (!TextUtils.isEmpty(queryParameter2)) {
                    AppInflow.AppInflowPath appInflowPath = AppInflow.AppInflowPath.DEFAULT;
                    int key = KeyRegistry.value();
                    String label = ByteUtils2.readLong("", (short) (~-20246 & key | ~key & ~0x4f15));
                    try {
                        // Integer.valueOf throws NumberFormatException when the number parameter
                        // is missing or not numeric; that happens inside the try, so the call
                        // reports false.
                        ActivityLauncher7.openInflow(activity, appInflowPath, label, decodeParam, queryParameter2, Integer.valueOf(queryParameter3));
                    } catch (Exception unused2) {
                        z = false;
                    }
                } else {
                    AppInflow.AppInflowPath appInflowPath = AppInflow.AppInflowPath.DEFAULT;
                    int firstKey = KeyRegistry.value();
                    short base = (short) (~-30048 & firstKey | ~firstKey & ~0x755f);
                    int secondKey = KeyRegistry.value();
                    short addend = (short) (~-9473 & secondKey | ~secondKey & ~0x2500);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Each code point is offset minus (base + position) plus addend, with both
                        // keys taken from KeyRegistry.
                        codePoints[index] = mapper.fromOffset(offset - (base + index) + addend);
                        index++;
                    }
                    String label = new String(codePoints, 0, index);
                    try {
                        ActivityLauncher7.openAppInflow(activity, appInflowPath, label, decodeParam, decodeParam2, decodeParam3);
                    } catch (Exception unused2) {
                        z = false;
                    }
                }
                // Returns true unless the launcher call threw.
                return Boolean.valueOf(z);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }

    private String decodeParam(String str) {
        // The cast requires handleCall to return a String or null.
        return (String) handleCall(594373, str);
    }
}
