/*
 * Handles a deep link by reading one encrypted query parameter from the incoming URL and
 * decrypting it with a key built at run time. The plain text is appended to the part of the URL
 * before that parameter's name, six query values are read from the resulting URI, and
 * SendmoneyReserveRegistActivity is started with them. Every name involved (log tag, parameter
 * names, cipher key, log format) is assembled at run time, either by decoder helpers or by loops
 * that walk a StringCursor and map each char through ShiftStrategy measure/transform with seeded
 * keys. Once the try block is entered, failures are reported through ErrorLogger.reportThrowable
 * and the handler still returns true.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity;

public class DeepLinkHandler14 implements ActivityInterceptor {

    /**
     * Computed once, in the static initializer, when the class loads.
     */
    public static final String LABEL;

    static {
        // mask is a pure constant. key is seed XOR mask, because ~m&s | ~s&m is s^m.
        int mask = 0x4f2662a0 ^ 0x4f263c55;
        int seed = SeedProvider.getSeedValue();
        short key = (short) (~mask & seed | ~seed & mask);
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int code = strategy.measure(ch);
            // shift starts at 2*key, and the loop then adds idx without using +. partial holds the
            // carry-less sum and add holds the carries shifted left, repeating until no carry
            // remains. For example, 5+3 goes 6/2, 4/4, 0/8, 8/0, giving 8.
            int shift = key + key;
            int add = idx;
            while (add != 0) {
                int partial = shift ^ add;
                add = (shift & add) << 1;
                shift = partial;
            }
            // Each output char is measure(ch) minus (2*key + idx), mapped back through the same
            // strategy.
            chars[idx] = strategy.transform(code - shift);
            // Adds 1 to idx with the same carry loop, so idx ends up as the number of chars
            // written.
            int one = 1;
            while (one != 0) {
                int partial = idx ^ one;
                one = (idx & one) << 1;
                idx = partial;
            }
        }
        // Only the first idx entries are used to build the string.
        LABEL = new String(chars, 0, idx);
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 10885:
                {
                    Activity activity = (Activity) args[0];
                    String url = (String) args[1];
                    Bundle deepLinkData = (Bundle) args[2];
                    // tagKey is the seed XOR 0xffff860b, truncated to 16 bits.
                    short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff860b);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIdx = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int base = strategy.measure(ch);
                        // sum starts at tagKey + tagIdx, and the carry loop then adds base, so
                        // each char is measure + tagKey + index.
                        int sum = tagKey + tagIdx;
                        while (base != 0) {
                            int partial = sum ^ base;
                            base = (sum & base) << 1;
                            sum = partial;
                        }
                        tagChars[tagIdx] = strategy.transform(sum);
                        // (i & 1) + (i | 1) equals i + 1, since (a&b)+(a|b) is a+b.
                        tagIdx = (tagIdx & 1) + (tagIdx | 1);
                    }
                    String tag = new String(tagChars, 0, tagIdx);
                    Uri uri = Uri.parse(url);
                    int seed0 = SeedProviderT.getSeedValue();
                    // ~-6008 is 0x1777, so this is (s & 0x1777) | (~s & ~0x1777), which is the
                    // bitwise complement of seed0 XOR 0x1777.
                    short paramKey = (short) (~-6008 & seed0 | ~seed0 & ~0x1777);
                    int[] paramChars = new int["".length()];
                    StringCursor paramCursor = new StringCursor("");
                    int paramIdx = 0;
                    while (paramCursor.hasNext()) {
                        int ch = paramCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int base = strategy.measure(ch);
                        // The first loop adds paramIdx and the second adds the measured char, so
                        // each char is measure + 3*paramKey + index.
                        int sum = paramKey + paramKey + paramKey;
                        int add = paramIdx;
                        while (add != 0) {
                            int partial = sum ^ add;
                            add = (sum & add) << 1;
                            sum = partial;
                        }
                        while (base != 0) {
                            int partial = sum ^ base;
                            base = (sum & base) << 1;
                            sum = partial;
                        }
                        paramChars[paramIdx] = strategy.transform(sum);
                        paramIdx++;
                    }
                    String paramName = new String(paramChars, 0, paramIdx);
                    // Android's getQueryParameter returns null when the URL has no parameter with
                    // this name.
                    String encrypted = uri.getQueryParameter(paramName);
                    int seed1 = SeedProviderT.getSeedValue();
                    // 0xffffefb1 is -4175, so this expression is seed1 XOR 0xffffefb1, kept to 16
                    // bits.
                    short keyOffset = (short) ((seed1 | 0xffffefb1) & (~seed1 | ~-4175));
                    int seed2 = SeedProviderT.getSeedValue();
                    // ~-19703 is 0x4cf6, so keyShift is the complement of seed2 XOR 0x4cf6.
                    short keyShift = (short) (~-19703 & seed2 | ~seed2 & ~0x4cf6);
                    int[] keyChars = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyIdx = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Subtracts keyOffset + keyIdx, with the sum written as (a&b)+(a|b). The
                        // next line adds keyShift the same way.
                        int shifted = strategy.measure(ch) - ((keyOffset & keyIdx) + (keyOffset | keyIdx));
                        keyChars[keyIdx] = strategy.transform((shifted & keyShift) + (shifted | keyShift));
                        keyIdx = (keyIdx & 1) + (keyIdx | 1);
                    }
                    // The array is filled step by step, so the log call gets the plain text, the
                    // URL prefix and the rebuilt URI in that order.
                    Object[] logArgs = new Object[3];
                    String cipherKey = new String(keyChars, 0, keyIdx);
                    try {
                        // Decryption runs inside the try, so a bad key or bad input ends up in the
                        // catch instead of escaping intercept.
                        byte[] decrypted = ActivityUtils.decryptBytes(cipherKey, encrypted);
                        String plain = new String(decrypted);
                        logArgs[0] = plain;
                        String prefix = url.substring(0, url.indexOf(paramName));
                        logArgs[1] = prefix;
                        // The decrypted text becomes the new query string, and the six values
                        // below are read from it.
                        Uri deepLinkUri = Uri.parse(prefix + plain);
                        logArgs[2] = deepLinkUri;

                        short logKey = (short) (SeedGenerator.getCachedInt() ^ 0x4805);
                        int seed3 = SeedGenerator.getCachedInt();
                        String logFormat = StringDecoder.decode("",
                                logKey, (short) ((seed3 | 0x1abe) & (~seed3 | ~6846)));
                        // Logs at warn level with the decoded tag and format before the values are
                        // extracted.
                        ErrorLogger.warnf(tag, logFormat, logArgs);

                        short firstKey = (short) (SecureSeed.randomInt() ^ 0x13c8);
                        int seed4 = SecureSeed.randomInt();
                        String firstName = AppUtils2.decodeWithKey("", firstKey, (short) ((seed4 | 0x3e2b) & (~seed4 | ~15915)));
                        // Each of the six values can be null if the rebuilt URI lacks that key.
                        // They are passed on unchecked.
                        String firstValue = deepLinkUri.getQueryParameter(firstName);

                        int seed5 = MaskKey.value();
                        String secondName = TextDecoder.decode("", (short) (~11341 & seed5 | ~seed5 & 0x2c4d),
                                (short) (MaskKey.value() ^ 0x7ee8));
                        String secondValue = deepLinkUri.getQueryParameter(secondName);

                        int seed6 = DispatchKey.value();
                        // -25171 is 0xffff9dad, so thirdKey is seed6 XOR 0xffff9dad. Each char
                        // below is measure minus (thirdKey XOR index).
                        short thirdKey = (short) ((seed6 | 0xffff9dad) & (~seed6 | ~-25171));
                        int[] thirdChars = new int["".length()];
                        StringCursor thirdCursor = new StringCursor("");
                        int thirdIdx = 0;
                        while (thirdCursor.hasNext()) {
                            int ch = thirdCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            thirdChars[thirdIdx] = strategy.transform(strategy.measure(ch) - (thirdKey ^ thirdIdx));
                            thirdIdx++;
                        }
                        String thirdName = new String(thirdChars, 0, thirdIdx);
                        String thirdValue = deepLinkUri.getQueryParameter(thirdName);

                        short fourthKey = (short) (SeedGenerator.getCachedInt() ^ 0x36ac);
                        int seed7 = SeedGenerator.getCachedInt();
                        String fourthName = CharDecoder.decode("", fourthKey,
                                (short) ((seed7 | 0x35) & (~seed7 | ~53)));
                        String fourthValue = deepLinkUri.getQueryParameter(fourthName);

                        String fifthName = SingleKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 0x3e46));
                        String fifthValue = deepLinkUri.getQueryParameter(fifthName);

                        int seed8 = MaskKey.value();
                        // Both sixth keys are seeds XORed with constants (0x3fdb and 0xe5e), using
                        // the ~m&s | ~s&m form.
                        short sixthOffset = (short) (~16347 & seed8 | ~seed8 & 0x3fdb);
                        int seed9 = MaskKey.value();
                        short sixthShift = (short) (~3678 & seed9 | ~seed9 & 0xe5e);
                        int[] sixthChars = new int["".length()];
                        StringCursor sixthCursor = new StringCursor("");
                        int sixthIdx = 0;
                        while (sixthCursor.hasNext()) {
                            int ch = sixthCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int base = strategy.measure(ch);
                            int sum = sixthOffset + sixthIdx;
                            // (sum & base) + (sum | base) is sum + base, so each char is measure +
                            // sixthOffset + index - sixthShift.
                            sixthChars[sixthIdx] = strategy.transform((sum & base) + (sum | base) - sixthShift);
                            sixthIdx = (sixthIdx & 1) + (sixthIdx | 1);
                        }
                        String sixthName = new String(sixthChars, 0, sixthIdx);

                        // The six values are passed in decoding order. The sixth is read inline
                        // from the same URI.
                        SendmoneyReserveRegistActivity.start(
                                activity,
                                firstValue,
                                secondValue,
                                thirdValue,
                                fourthValue,
                                fifthValue,
                                deepLinkUri.getQueryParameter(sixthName)
                        );
                    } catch (Exception ex) {
                        // Covers failures in decryption, prefix slicing, URI parsing and activity
                        // start, and reports them under the same tag.
                        ErrorLogger.reportThrowable(tag, NeloThrowableEnum.PAYCO, ex);
                    }
                    // true tells the caller the link was consumed, whether or not the launch
                    // inside the try succeeded.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle deepLinkData) {
        // Forwards all three arguments and unboxes the Boolean returned by handleCall.
        return (Boolean) handleCall(629515, activity, url, deepLinkData);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
