/*
 * A link interceptor that reads one query parameter from a link and, when it is present and
 * non-empty, opens its value through ActivityLauncher7.openUrl2 and reports the link as handled.
 * intercept forwards to dispatchInternal, whose code is reduced modulo a value derived from
 * DispatchKeyTable; only case 10885 does work, and other codes give null. A static initializer
 * builds queryParamName from encoded text when the class loads.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class UriLinkHandler3 implements ActivityInterceptor {
    public static final String queryParamName;

    static {
        // The key is a SecondaryKeyTable value XORed with a fixed mask and truncated to 16 bits,
        // and it is reused for every character.
        short key = (short) (SecondaryKeyTable.getIntValue() ^ (~418006455 & 0x18ea077b | ~417990523 & 0x18ea45b7));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            // repeated carry additions: key + key + i + code
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int secondCarry = key;
            while (secondCarry != 0) {
                int next = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = next;
            }
            int indexCarry = i;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            // The total is mapped back through the same CharMapper that decoded the character.
            codes[i] = mapper.fromCode(sum);
            // Equals i + 1, so i ends as the count of code points written.
            i = (i & 1) + (i | 1);
        }
        queryParamName = new String(codes, 0, i);
    }

    private Object dispatchInternal(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKeyTable.getIntValue())) {
            case 10885: {
                Activity context = (Activity) args[0];
                String linkUrl = (String) args[1];
                Bundle extras = (Bundle) args[2];
                boolean ret = false;

                // Uri.getQueryParameter returns null when the parameter is absent and throws
                // UnsupportedOperationException for an opaque URI such as one with no slash after
                // the scheme.
                Uri uor = Uri.parse(linkUrl);
                int key = KeyTable.getIntValue();
                int key2 = KeyTable.getIntValue();
                String requestUrl = uor.getQueryParameter(StringDecoder2.decode("", (short) (~27851 & key | ~key & 0x6ccb),
                        (short) (~6523 & key2 | ~key2 & 0x197b)));

                // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank value
                // leaves ret false and opens nothing.
                if (!TextUtils.isEmpty(requestUrl)) {
                    ActivityLauncher7.openUrl2(context, requestUrl);
                    ret = true;
                }
                return ret;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity context, String linkUrl, Bundle args) {
        // Unboxes the dispatch result, so the code passed here must land on the handling case or
        // the null result cannot be unboxed.
        return (Boolean) dispatchInternal(338395, context, linkUrl, args);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchInternal(what, args);
    }
}
