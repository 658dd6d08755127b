/*
 * Deep-link interceptor: intercept passes the activity, URL and bundle to dispatch. Dispatch
 * parses the URL, reads two query parameters whose names are decoded at run time, and opens the
 * first parameter's value as a link with the second as an extra argument. It returns true only
 * when that link was opened; if parsing or the first lookup fails, it prints the stack trace and
 * returns false.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class QueryDeepLinkHandler implements ActivityInterceptor {
    public static final String linkBase = StringDecoder2.decode("", (short) (LinkKey.value() ^ (0x518ab068 ^ 0x518ae3fe)));

    public Object dispatch(int seed, Object... args) {
        switch (seed % (0x586c8949 ^ DispatchKey.value())) {
            case 10885: {
                Activity activity = (Activity) args[0];
                String url = (String) args[1];
                Bundle bundle = (Bundle) args[2];
                boolean handled = false;
                Uri uri;
                try {
                    uri = Uri.parse(url);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
                // decode the first query parameter name
                short nameKey = (short) (DispatchKey.value() ^ 0xffffc1c2);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameIndex = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int shifted = nameKey + nameIndex;
                    nameChars[nameIndex] = codec.fromCode((shifted & code) + (shifted | code));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = nameIndex ^ carry;
                        carry = (nameIndex & carry) << 1;
                        nameIndex = partial;
                    }
                }
                String firstName = new String(nameChars, 0, nameIndex);
                String firstValue;
                try {
                    firstValue = uri.getQueryParameter(firstName);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
                int querySeed = QueryKey.value();
                // The mask expression (s | c) & (~s | ~c) equals s XOR c, so the key passed to
                // ParamCipher is QueryKey XOR that constant.
                String secondName = ParamCipher.decode("", (short) ((querySeed | 0xffffa7fe) & (~querySeed | ~-22530)));
                try {
                    String secondValue = uri.getQueryParameter(secondName);
                    // An empty or missing first value leaves handled false, so the link counts as
                    // not consumed. A failure reading the second parameter is printed and also
                    // gives false.
                    if (!TextUtils.isEmpty(firstValue)) {
                        ActivityNavigator.openLink(activity, firstValue, secondValue, false);
                        handled = true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return handled;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String url, Bundle bundle) {
        return (Boolean) this.dispatch(532475, activity, url, bundle);
    }

    @Override
    public Object perform(int n, Object... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
