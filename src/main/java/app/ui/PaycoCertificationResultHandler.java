/*
 * Intercepts a URL for an activity by parsing the string as a Uri and reading two query parameters
 * whose names are built at run time. Both values are copied into a result Intent, USER_AUTH is
 * added under a third key, and the activity is given RESULT_OK and finished. intercept and
 * dispatch both reach handle, and only remainder 10885 does this work and returns true. Each name
 * is decoded from character codes with a 16-bit key from a seed source, shifting each code by an
 * amount that depends on its position.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.certification.enums.PaycoCertificationIssueStatus;

public class PaycoCertificationResultHandler implements ActivityInterceptor {
    private Object handle(int methodId, Object ... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String string = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                Uri uri = Uri.parse(string);
                int seed = PcgRandom.seedInt();
                // The first name serves both as the query parameter read and as the extra key
                // written below, so the value keeps its name in the result.
                String firstKey = ShortKeyDecoder.decode("", (short)((seed | 0xFFFFD5A0) & (~seed | ~-10848)));
                // getQueryParameter returns null when the parameter is absent, and that null is
                // stored in the extra as is.
                String firstValue = uri.getQueryParameter(firstKey);
                // decode the second query parameter name
                int seed2 = RandomGenerator.getSeedInt();
                short addKey = (short)((seed2 | 0xFFFFC93C) & (~seed2 | ~-14020));
                int seed3 = RandomGenerator.getSeedInt();
                short subKey = (short)(~-13517 & seed3 | ~seed3 & ~0x34CC);
                int[] secondCodes = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int code = secondCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int value = shiftStrategy.measure(code);
                    // sum becomes addKey + position, the second carry loop adds value, and subKey
                    // is then taken away; with addKey 7, position 1, value 100 and subKey 3 the
                    // code is 105.
                    int sum = addKey;
                    int carry = secondLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    secondCodes[secondLength] = shiftStrategy.transform(sum - subKey);
                    int increment = 1;
                    while (increment != 0) {
                        int next = secondLength ^ increment;
                        increment = (secondLength & increment) << 1;
                        secondLength = next;
                    }
                }
                String secondValue = uri.getQueryParameter(new String(secondCodes, 0, secondLength));
                Intent intent = new Intent();
                intent.putExtra(firstKey, firstValue);
                // decode the second extra name
                short thirdKey = (short)(PcgRandom.seedInt() ^ 0xFFFFF342);
                int[] thirdCodes = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int code = thirdCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    // Subtracts thirdKey + position from the code, so thirdKey 4 at position 2
                    // subtracts 6.
                    thirdCodes[thirdLength] = shiftStrategy.transform(shiftStrategy.measure(code) - (thirdKey + thirdLength));
                    thirdLength++;
                }
                intent.putExtra(new String(thirdCodes, 0, thirdLength), secondValue);
                // decode the status extra name
                int seed4 = SeedGenerator.getCachedInt();
                short fourthKey = (short)((seed4 | 0x57DE) & (~seed4 | ~22494));
                int[] fourthCodes = new int["".length()];
                StringCursor fourthCursor = new StringCursor("");
                int fourthLength = 0;
                while (fourthCursor.hasNext()) {
                    int code = fourthCursor.nextChar();
                    ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                    int value = shiftStrategy.measure(code);
                    int sum = fourthKey;
                    // The carry loop adds fourthKey to itself, giving 2 * fourthKey. The next line
                    // adds fourthKey again because (a & b) + (a | b) = a + b, so total is 3 *
                    // fourthKey.
                    int carry = fourthKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int total = (sum & fourthKey) + (sum | fourthKey);
                    // The subtracted shift is total + position by the same identity; for fourthKey
                    // 2 at position 1 it is 7.
                    fourthCodes[fourthLength] = shiftStrategy.transform(value - ((total & fourthLength) + (total | fourthLength)));
                    fourthLength++;
                }
                intent.putExtra(new String(fourthCodes, 0, fourthLength), PaycoCertificationIssueStatus.USER_AUTH);
                // -1 is Activity.RESULT_OK, and the result is set before finish() so the caller
                // receives this intent.
                activity.setResult(-1, intent);
                activity.finish();
                // Returning true after finish() tells the caller of intercept that this URL was
                // handled here.
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String string, Bundle bundle) {
        return (Boolean)this.handle(483955, activity, string, bundle);
    }

    @Override
    public Object dispatch(int methodId, Object ... args) {
        return this.handle(methodId, args);
    }
}
