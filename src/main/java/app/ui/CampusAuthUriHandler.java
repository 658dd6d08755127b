/*
 * Handles a campus authentication URI string. It parses the string, reads one query parameter
 * whose name is built at run time, and starts CampusAuthResultActivity with an intent carrying
 * that value. TAG is built once, when the class loads, from three seed sources.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.campus.activities.CampusAuthResultActivity;

public class CampusAuthUriHandler implements ActivityInterceptor {
    public static final String TAG;

    static {
        // Each short passed to StringUnmasker is a SaltSeed value XOR a mask, written in or-and
        // form. The masks come from XorSeed and OffsetSeed.
        int mask = XorSeed.value() ^ (0x1192b13e ^ 0x377e8481);
        int mask2 = OffsetSeed.value() ^ 0x491cdff7;
        int seed = SaltSeed.value();
        int seed2 = SaltSeed.value();
        TAG = StringUnmasker.unmask("", (short) ((seed | mask) & (~seed | ~mask)), (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
    }

    // Runs the member selected by the id.
    private Object dispatchInvoke(int i, Object... objArr) {
        // The id is taken modulo 0x586c8949 XOR SwitchSeed.value(). Other remainders return null.
        switch (i % (0x586c8949 ^ SwitchSeed.value())) {
            case 10885:
                {
                    Activity activity = (Activity) objArr[0];
                    String str = (String) objArr[1];
                    // The bundle is read but not passed on.
                    Bundle bundle = (Bundle) objArr[2];
                    Uri parse = Uri.parse(str);
                    // decode the query parameter name
                    short key = (short) (MaskSeed.value() ^ 0x4c34);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Addition binds tighter than XOR, so each shift is the table entry XOR
                        // (key + index). Taking the index modulo the table length lets names
                        // longer than the table reuse its entries.
                        codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (CipherTable.table[index % CipherTable.table.length] ^ (key & index) + (key | index)));
                        // This carry loop adds 1 to index using bitwise steps, so index ends as
                        // the count of code points written.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    CampusAuthResultActivity.launchIntent(activity,
                            CampusAuthResultActivity.createIntent(activity, parse.getQueryParameter(new String(codes, 0, index))));
                    // Returning true reports the URI as handled.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        return (Boolean) dispatchInvoke(241355, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
