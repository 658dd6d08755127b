/*
 * Handles the two events of an API call that loads a launch configuration and drives an update
 * presenter and an init view. The start event logs a message built from the response and tells the
 * view it is done. The end event parses a successful response body into LaunchInfo2 with Gson and
 * hands its launching section to the presenter. Both events pass a fixed code to one private
 * router whose switch picks the work.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ApiResponseHandler5 extends BaseEventHandler {
    public final UpdateController2 presenter;
    public final InitCallback view;

    public ApiResponseHandler5(UpdateController2 presenter, InitCallback view) {
        this.presenter = presenter;
        this.view = view;
    }

    private Object route(int method, Object... a) {
        // The case comes from the code modulo a divisor mixed from MersenneRandom.nextInt().
        // Java's % takes the sign of the dividend, so the positive codes passed here never give a
        // negative case value.
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) a[0];
                int seed = SeedProviderT.seedInt();
                // The pattern a & b | ~a & ~b equals ~(a ^ b), so the key is the bitwise
                // complement of the seed XOR 0x6855, cut to 16 bits.
                short key = (short) (~-26710 & seed | ~seed & ~0x6855);
                // decode the message prefix
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toIndex(c);
                    // Each character is shifted through its CharCodec by the key XOR its position,
                    // so equal characters at different positions map differently.
                    codes[index] = codec.fromIndex((key ^ index) + value);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                // The response's own message follows the decoded prefix in the logged text.
                String message = new StringBuilder(prefix).append(response.message).toString();
                int seed1 = IntKeySource.value();
                // The form (a | b) & (~a | ~b) equals a ^ b, so this key is seed1 XOR 0xffffe7ab,
                // cut to a short.
                short tagKey = (short) ((seed1 | 0xffffe7ab) & (~seed1 | ~-6229));
                // decode the log tag
                int[] tagCodes = new int["".length()];
                CharIterator tagChars = new CharIterator("");
                int tagIndex = 0;
                while (tagChars.hasNext()) {
                    int c = tagChars.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toIndex(c);
                    // The table key cycles with the position modulo the table length, so text
                    // longer than the table reuses its entries from the start.
                    short tableKey = ShortKeyTable.values[tagIndex % ShortKeyTable.values.length];
                    int offset = tagKey + tagKey + tagIndex;
                    tagCodes[tagIndex] = codec.fromIndex((offset ^ tableKey) + value);
                    tagIndex++;
                }
                ErrorLogger.printTrace(new String(tagCodes, 0, tagIndex), message);
                // The view is released here whatever the response holds, since this path never
                // reads success or body.
                this.view.onDone();
                return null;
            }
            
            case 2: {
                ApiResponse27 response_1 = (ApiResponse27) a[0];
                short key = (short) (RegisterBank.computeIntHash() ^ 0x58e3);
                // decode the log tag
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int c = chars.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toIndex(c);
                    int offset = key + key;
                    // The code is shifted down by twice the key plus the position, the opposite
                    // direction from the additive shifts in case 1.
                    codes[index] = codec.fromIndex(value - (offset + index));
                    index++;
                }
                String tag = new String(codes, 0, index);
                if (response_1.success) {
                    try {
                        Gson gson = new GsonBuilder().create();
                        // Gson returns null for a null or empty body, which skips to onDone below.
                        // A malformed body throws and is caught below.
                        LaunchInfo2 config = (LaunchInfo2) gson.fromJson(response_1.body, LaunchInfo2.class);
                        if (config != null) {
                            if (config.launching != null) {
                                // The config is applied before the dialog is shown, so the
                                // presenter holds it when the dialog opens.
                                this.presenter.applyConfig(config.launching);
                            }
                            if (config.launching != null) {
                                this.presenter.showUpdateDialog(config.launching, this.view);
                            }
                            // Once a config is parsed, this path returns without calling onDone. A
                            // config whose launching section is null also ends here.
                            return null;
                        }
                        this.view.onDone();
                    } catch (Exception e) {
                        // A failure in parsing, applying or showing is logged under the decoded
                        // tag, and the view is released.
                        ErrorLogger.logError(tag, e.getMessage(), e);
                        this.view.onDone();
                    }
                    return null;
                }
                // An unsuccessful response only prints a trace of the decoded prefix and its
                // message. The view is not notified on this path.
                String failPrefix = ByteUtils4.decodeText("", (short) (SeedProviderT.seedInt() ^ 0xffffda84));
                ErrorLogger.printTrace(tag, new StringBuilder(failPrefix).append(response_1.message).toString());
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Code 1 reaches case 1 whenever the divisor's magnitude exceeds 1.
        dispatch(1, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(1152352, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
