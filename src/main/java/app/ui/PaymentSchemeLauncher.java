/*
 * Handles a payment scheme URI by opening PaycoPaymentWebViewActivity. intercept passes the
 * activity, scheme string and bundle to handleScheme. That method parses the URI and reads two
 * query parameters whose names are built at runtime from shifted code points. It copies each
 * non-empty value into the intent as an extra under another runtime-built key. On success it
 * starts the activity and returns true; any exception is logged under a runtime-built tag and
 * false is returned, without starting anything. DECODED_TEXT is built once when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;

public class PaymentSchemeLauncher implements ActivityInterceptor {

    @Override
    public boolean intercept(Activity activity, String payScheme, Bundle bundle) {
        return (Boolean) handleScheme(95795, activity, payScheme, bundle);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return handleScheme(index, args);
    }

    public static final String DECODED_TEXT;

    // Decodes the obfuscated constant text
    static {
        int salt = SaltProvider.get();
        int mixedSalt = (salt | 0x526affdd) & (~salt | ~1382744029);
        int key = MersenneRandom.nextInt();
        short shift = (short) (~mixedSalt & key | ~key & mixedSalt);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
            codes[count] = strategy.transform(strategy.measure(codePoint) - (shift + count));
            // (a & 1) + (a | 1) equals a + 1, because a & b plus a | b always equals a + b; for
            // example, count 2 gives 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        DECODED_TEXT = new String(codes, 0, count);
    }

    private Object handleScheme(int switcher, Object... args) {
        // The int is reduced modulo a value mixed from MersenneRandom.nextInt(); only the
        // remainder 10885 runs the body, and any other remainder returns null.
        switch (switcher % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String payScheme = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Intent intent = new Intent(activity, PaycoPaymentWebViewActivity.class);
                try {
                    // Uri.parse does not validate its input; a string it cannot split into a
                    // hierarchical URI makes getQueryParameter throw, which takes the logging path
                    // and returns false.
                    Uri paymentSchemeUri = Uri.parse(payScheme);
                    int maskKey = MaskProvider.get();
                    String firstName = ShortKeyDecoder.decode("",
                            (short) ((maskKey | 0xffffbb06) & (~maskKey | ~-17658)));
                    String firstValue = paymentSchemeUri.getQueryParameter(firstName);
                    // Decode the second query parameter name
                    int shiftKey = ShiftProvider.get();
                    short baseShift = (short) ((shiftKey | 0xffffbea0) & (~shiftKey | ~-16736));
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // The carry loop adds baseShift to itself, so sum is 2 * baseShift, and
                        // the next line adds the index.
                        int sum = baseShift;
                        int carry = baseShift;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = sum + secondLength;
                        // (offset & measured) + (offset | measured) equals offset + measured, so
                        // each code point is raised by 2 * baseShift + index; for example,
                        // baseShift 3 at index 1 adds 7.
                        secondCodes[secondLength] = strategy.transform((offset & measured) + (offset | measured));
                        secondLength++;
                    }
                    String secondName = new String(secondCodes, 0, secondLength);
                    String secondValue = paymentSchemeUri.getQueryParameter(secondName);
                    // TextUtils.isEmpty is true for null as well as "", so a parameter missing
                    // from the URI adds no extra.
                    if (!TextUtils.isEmpty(firstValue)) {
                        int stepBase = DispatchSeed.get();
                        short stepOffset = (short) (~15333 & stepBase | ~stepBase & 0x3be5);
                        int stepKey = DispatchSeed.get();
                        short step = (short) (~8029 & stepKey | ~stepKey & 0x1f5d);
                        int[] extraCodes = new int["".length()];
                        CodePointIterator extraIterator = new CodePointIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int codePoint = extraIterator.next();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Multiplication binds tighter than ^, so each code point is lowered
                            // by (index * step) XOR stepOffset, where both keys are a DispatchSeed
                            // value XOR a constant.
                            extraCodes[extraLength] = strategy.transform(strategy.measure(codePoint) - (extraLength * step ^ stepOffset));
                            extraLength++;
                        }
                        intent.putExtra(new String(extraCodes, 0, extraLength), firstValue);
                    }
                    if (!TextUtils.isEmpty(secondValue)) {
                        int pairFirstKey = DispatchSeed.get();
                        int pairSecondKey = DispatchSeed.get();
                        String secondExtraName = PairKeyDecoder.decode("",
                                (short) ((pairFirstKey | 0x25ba) & (~pairFirstKey | ~9658)),
                                (short) ((pairSecondKey | 0x2e4e) & (~pairSecondKey | ~11854)));
                        intent.putExtra(secondExtraName, secondValue);
                    }
                } catch (Exception e) {
                    int offsetKey = OffsetProvider.get();
                    short tagShift = (short) ((offsetKey | 0xffffe612) & (~offsetKey | ~-6638));
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int mixed = tagShift ^ tagLength;
                        // Each tag code point is raised by tagShift XOR index, using the same (a &
                        // b) + (a | b) addition; the carry loop after it adds 1 to tagLength.
                        tagCodes[tagLength] = strategy.transform((mixed & measured) + (mixed | measured));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tagLength ^ carry;
                            carry = (tagLength & carry) << 1;
                            tagLength = partial;
                        }
                    }
                    ErrorLogger.logError(new String(tagCodes, 0, tagLength), e.getMessage(), e);
                    e.printStackTrace();
                    // No activity is started on this path, and the caller gets false.
                    return false;
                }
                // Reached only when parsing and every extra succeeded, so true always comes with a
                // started activity.
                activity.startActivity(intent);
                return true;
            }
        }
        return null;
    }
}
