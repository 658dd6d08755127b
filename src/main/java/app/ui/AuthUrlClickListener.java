/*
 * Handles a click by reading the auth URL from the held activity's user status, URL-decoding it,
 * appending a computed suffix and starting an asynchronous login with that address and a
 * WelfareStatusCallback bound to the same activity. onClick and invoke both lead into dispatch,
 * whose switch on the remainder of the given index decides whether the body runs at all. An
 * exception while reading the URL or decoding it ends the handler with null, and an exception from
 * starting the login is swallowed.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.issuance.status.WelfarePointCardUserStatusActivity;

import java.net.URLDecoder;

public final class AuthUrlClickListener implements View.OnClickListener {
    /**
     * Activity whose userStatus supplies the URL and which is also handed to the login callback.
     */
    public final WelfarePointCardUserStatusActivity activity;

    public AuthUrlClickListener(WelfarePointCardUserStatusActivity welfarePointCardUserStatusActivity) {
        this.activity = welfarePointCardUserStatusActivity;
    }

    @Override
    public final void onClick(View it) {

        dispatch(820582, it);

    }

    /**
     * Public entry that forwards any index and arguments to dispatch, so callers other than
     * onClick reach the same switch.
     */
    public Object invoke(int obfuscatedIndex, Object... args) {


        return dispatch(obfuscatedIndex, args);
    }
    private Object dispatch(int obfuscatedIndex, Object... args) {
        // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt(), so which case matches
        // depends on that call's result as well as on the index; an index with no matching case
        // returns null with no side effects.
        switch (obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View it= (View) args[0];
                WelfarePointCardUserStatusActivity activity = this.activity;
                StringBuilder builder;
                String authUrl;
                // A null user status, or any other failure while reading the URL, aborts the click
                // without starting a login.
                try {
                    builder = new StringBuilder();
                    authUrl = activity.userStatus.authUrl;
                } catch (Exception ignored) {
                    return null;
                }

                // decode the charset name for URLDecoder
                short offset = (short) (SeedGenerator.getCachedInt() ^ 0x71e8);
                int seed = SeedGenerator.getCachedInt();
                short step = (short) ((seed | 0x95c) & (~seed | ~2396));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                // Builds the charset name one code point at a time: each is mapped to a code,
                // reduced by a KeyTable entry XORed with index*step+offset, and mapped back
                // through the same mapper.
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointMapper mapper = CodePointMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short key = KeyTable.keys[index % KeyTable.keys.length];
                    codes[index] = mapper.fromCode(code - (key ^ (index * step + offset)));
                    index++;
                }
                String charsetName = new String(codes, 0, index);

                StringBuilder urlBuilder;
                try {
                    // An unsupported charset name makes URLDecoder.decode throw, which returns
                    // null before any login starts.
                    urlBuilder = builder.append(URLDecoder.decode(authUrl, charsetName));
                } catch (Exception ignored) {
                    return null;
                }
                String suffix = ByteUtils2.decodeWithKey("",(short)(SeedProvider3.computeIntHash()^0x3e87),(short)(SeedProvider3.computeIntHash()^0x435f));
                try {
                    // Both boolean flags are passed as false, and the WelfareStatusCallback
                    // receives the outcome for the same activity.
                    LoginBridge.startLoginAsync(
                            urlBuilder.append(suffix).toString(),
                            false, false, new WelfareStatusCallback(activity)
                    );
                } catch (Exception ignored) {
                }
                return null;
        }
        return null;
    }

}
