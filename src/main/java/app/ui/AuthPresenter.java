/*
 * Handles the result of a password request for a PasswordFragment. onEventStart and onEventEnd
 * pass the response to dispatch with a fixed id, and dispatch picks a branch from the remainder of
 * that id modulo 0x586c8949 XOR MersenneRandom.nextInt(). Branch 1 logs a failure message and
 * tells the fragment the request failed. Branch 2 parses the response body with Gson and moves the
 * fragment to the COMPLETE, NEW_PWD1 or ENTRY view. Both branches hide the progress dialog first
 * but touch the fragment only while it is attached and has a view and an activity.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;

public class AuthPresenter extends BaseEventHandler {
    /**
     * The fragment whose views both branches update; it is fixed at construction.
     */
    public final PasswordFragment fragment;

    public AuthPresenter(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        // Which case runs depends on the value MersenneRandom.nextInt() returns as well as on id.
        // Cases 1 and 2 cast args[0] to PasswordResponse, and any other remainder returns null
        // with no side effects.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    PasswordResponse response = (PasswordResponse) args[0];
                    // The dialog is hidden before the attachment check, so it is dismissed even
                    // when the fragment is gone.
                    ProgressDialogs.hideProgress();
                    // Skips all UI work when the fragment is detached or lacks a view or activity,
                    // because the later calls change its view.
                    if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                        // Decodes an obfuscated string.
                        short key = (short) (SecureSeed.randomInt() ^ 0x44a7);
                        // The buffer is sized to the source string, one output code per source
                        // character.
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            // Adds key and the index without using +: XOR gives the sum without
                            // carries and the shifted AND gives the carries, repeated until no
                            // carry is left. For example 5 + 3 goes (6, carry 2), (4, carry 4),
                            // (0, carry 8), (8, carry 0), giving 8.
                            int sum = key;
                            int carry = length;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (a & b) + (a | b) equals a + b (for 6 and 3, 2 + 7 = 9), so each
                            // character is transform(key + index + measure).
                            chars[length] = strategy.transform((sum & measure) + (sum | measure));
                            // (n & 1) + (n | 1) equals n + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5
                            // = 6.
                            length = (length & 1) + (length | 1);
                        }
                        String prefix = new String(chars, 0, length);
                        String message = new StringBuilder(prefix).append(response.message).toString();
                        int seed = MersenneRandom.nextInt();
                        // (s | c) & (~s | ~c) is s XOR c, and ~-11767 is the bitwise complement of
                        // 0xffffd209, so tagKey is the low 16 bits of seed ^ 0xffffd209.
                        short tagKey = (short) ((seed | 0xffffd209) & (~seed | ~-11767));
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            // doubled is 2 * tagKey, and the next line's (doubled & tagKey) +
                            // (doubled | tagKey) gives 3 * tagKey. Adding the index and then
                            // measure in the carry loop gives transform(3 * tagKey + index +
                            // measure).
                            int doubled = tagKey + tagKey;
                            int sum = (doubled & tagKey) + (doubled | tagKey) + tagLength;
                            while (measure != 0) {
                                int partial = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = partial;
                            }
                            tagChars[tagLength] = strategy.transform(sum);
                            tagLength = (tagLength & 1) + (tagLength | 1);
                        }
                        ErrorLogger.printTrace(new String(tagChars, 0, tagLength), message);
                        // Runs only after the log call, so the fragment's failure handling comes
                        // after the message is written.
                        PasswordFragment.onRequestFailed(this.fragment);
                    }
                    break;
                }
            case 2:
                {
                    PasswordResponse response = (PasswordResponse) args[0];
                    ProgressDialogs.hideProgress();
                    if (!this.fragment.isDetached() && this.fragment.getView() != null && this.fragment.getActivity() != null) {
                        // Read before the string building so the branch below can choose between
                        // parsing and logging.
                        boolean success = response.success;
                        // Decodes an obfuscated string.
                        int seed = SeedProvider.nextSeed();
                        // ~c & s | ~s & c is s XOR c with c = 0x2404, so key is seed ^ 0x2404.
                        short key = (short) (~9220 & seed | ~seed & 0x2404);
                        short offset = (short) (SeedProvider.nextSeed() ^ 0x2709);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int code = tagCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            int sum = key;
                            int carry = tagLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each character is transform(measure - (key + index) + offset), where
                            // the carry loop above produced key + index.
                            tagChars[tagLength] = strategy.transform(measure - sum + offset);
                            int increment = 1;
                            // Adds 1 to tagLength with the same XOR-and-carry loop: for 3, partial
                            // 2 carry 2, then partial 0 carry 4, then partial 4 carry 0.
                            while (increment != 0) {
                                int partial = tagLength ^ increment;
                                increment = (tagLength & increment) << 1;
                                tagLength = partial;
                            }
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        // Decodes an obfuscated string.
                        int saltSeed = SaltProvider.nextSalt();
                        // The same XOR pattern as before: prefixKey is saltSeed ^ 0xffffc18a,
                        // truncated to a short.
                        short prefixKey = (short) ((saltSeed | 0xffffc18a) & (~saltSeed | ~-15990));
                        short prefixStep = (short) (SaltProvider.nextSalt() ^ 0xffff911c);
                        int[] prefixChars = new int["".length()];
                        StringCursor prefixCursor = new StringCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int code = prefixCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measure = strategy.measure(code);
                            int product = prefixLength * prefixStep;
                            // Equals product ^ prefixKey, and the carry loop then adds measure, so
                            // each character is transform(((index * prefixStep) ^ prefixKey) +
                            // measure).
                            int sum = (product | prefixKey) & (~product | ~prefixKey);
                            while (measure != 0) {
                                int partial = sum ^ measure;
                                measure = (sum & measure) << 1;
                                sum = partial;
                            }
                            prefixChars[prefixLength] = strategy.transform(sum);
                            prefixLength = (prefixLength & 1) + (prefixLength | 1);
                        }
                        String prefix = new String(prefixChars, 0, prefixLength);
                        if (success) {
                            try {
                                // A body that fails to parse throws, and the catch below logs it.
                                // A null or unsuccessful body falls through toward the ENTRY view.
                                PasswordResponseBody body = new GsonBuilder().create().fromJson(response.body, PasswordResponseBody.class);
                                if (body != null && body.isSuccess()) {
                                    // Returns right away so the ENTRY reset at the end of the
                                    // branch does not override the COMPLETE view.
                                    PasswordFragment.changeView(this.fragment, PasswordFragment.ViewType.COMPLETE);
                                    return null;
                                }
                                ErrorLogger.printTrace(tag, new StringBuilder(prefix).append(response.message).toString());
                                if (body != null) {
                                    String message = body.message;
                                    if (message != null) {
                                        // 0 is Toast.LENGTH_SHORT. The toast is skipped when the
                                        // body carries no message.
                                        Toast.makeText(this.fragment.getActivity(), message, 0).show();
                                    }
                                    // Decodes an obfuscated string.
                                    int codeSeed = PcgRandom.seedInt();
                                    short codeKey = (short) ((codeSeed | 0xffffc411) & (~codeSeed | ~-15343));
                                    int stepSeed = PcgRandom.seedInt();
                                    short codeStep = (short) ((stepSeed | 0xffffd5ac) & (~stepSeed | ~-10836));
                                    int[] codeChars = new int["".length()];
                                    StringCursor codeCursor = new StringCursor("");
                                    int codeLength = 0;
                                    while (codeCursor.hasNext()) {
                                        int code = codeCursor.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                        // Java precedence makes this measure - (keys[i % len] ^ (i
                                        // * codeStep + codeKey)). The table index wraps, so with 4
                                        // entries index 5 reads entry 1.
                                        codeChars[codeLength] = strategy.transform(strategy.measure(code) - (KeyTable.keys[codeLength % KeyTable.keys.length] ^ codeLength * codeStep + codeKey));
                                        codeLength = (codeLength & 1) + (codeLength | 1);
                                    }
                                    String expectedCode = new String(codeChars, 0, codeLength);
                                    // equals is called on the built string, so a null resultCode
                                    // compares false instead of throwing.
                                    if (expectedCode.equals(body.resultCode)) {
                                        PasswordFragment.changeView(this.fragment, PasswordFragment.ViewType.NEW_PWD1);
                                        return null;
                                    }
                                }
                            } catch (Exception e) {
                                int errorSeed = PcgRandom.seedInt();
                                // Both key arguments use the same XOR pattern: errorSeed ^
                                // 0xffff904d and the next seed ^ 0xffffbaa0.
                                String errorPrefix = ByteUtils.decodeWithKey("",
                                        (short) ((errorSeed | 0xffff904d) & (~errorSeed | ~-28595)), (short) (PcgRandom.seedInt() ^ 0xffffbaa0));
                                ErrorLogger.printTrace(tag, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
                            }
                        } else {
                            ErrorLogger.printTrace(tag, new StringBuilder(prefix).append(response.message).toString());
                        }
                        // Reached on every path that did not return: a failed response, a body
                        // that is null or unsuccessful without a matching resultCode, or a parse
                        // exception.
                        PasswordFragment.changeView(this.fragment, PasswordFragment.ViewType.ENTRY);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(PasswordResponse response) {
        dispatch(800581, response);
    }

    @Override
    public void onEventEnd(PasswordResponse response) {
        dispatch(606502, response);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
