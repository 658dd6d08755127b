/*
 * Handles the two events of a number keypad request and reports the outcome to a
 * VirtualKeypadListener. onEventStart and onEventEnd hand the ApiResponse27 to fetchNumberKeypad,
 * which selects a case by id modulo a value from MersenneRandom.nextInt. One case parses the event
 * body into an ApiResponse3 holding NumberKeypadInfo. It then either passes that info to the
 * presenter or sends it a message through onKeyValue. The other case treats the event as a failure
 * outright. Every failure path calls onKeyValue and logs under PAYCO_NUMBER_KEYPAD, most of them
 * with the raw body appended.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypadBaseView;

import java.lang.reflect.Type;

public class NumberKeypadLoader extends BaseEventHandler {
    public final VirtualKeypadListener presenter;
    public final PaycoNumberKeypadBaseView view;
    /**
     * Sent to onKeyValue on every failure except an unsuccessful parsed response, which sends the
     * response's own message instead.
     */
    public final String errorMessage;

    public NumberKeypadLoader(PaycoNumberKeypadBaseView view, VirtualKeypadListener presenter, String errorMessage) {
        this.view = view;
        this.presenter = presenter;
        this.errorMessage = errorMessage;
    }

    private Object fetchNumberKeypad(int callId, Object... params) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResponse27 event = (ApiResponse27) params[0];

                int seed = RandomGenerator.getSeedInt();
                // The tag and all the message prefixes are decoded before parsing, so they are
                // ready for whichever branch logs.
                String tag = Sha256Util.decodeString("", (short) (~-3982 & seed | ~seed & ~0xf8d), (short) (RandomGenerator.getSeedInt() ^ 0xffff84cb));
                int hashSeed = SeedProvider3.computeIntHash();
                String emptyInfoPrefix = ByteUtils4.decodeTextAlt("", (short) ((hashSeed | 0x52fe) & (~hashSeed | ~21246)));

                // Decode the prefix logged when the response is not successful.
                short failureKey = (short) (SeedProviderT.getSeed() ^ 0xffffba53);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = ShortKeyTable.keys[index % ShortKeyTable.keys.length];
                    // With sum and carry both starting at the key, the carry loop yields twice the
                    // key.
                    int sum = failureKey;
                    int carry = failureKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (s & i) + (s | i) equals s + i, so offset is 2 * key + index.
                    int offset = (sum & index) + (sum | index);
                    // This is tableKey XOR offset.
                    int mixed = (tableKey | offset) & (~tableKey | ~offset);
                    // (m & v) + (m | v) equals m + v, so each output is value + (tableKey XOR
                    // offset).
                    codes[index] = codec.encode((mixed & value) + (mixed | value));
                    index = (index & 1) + (index | 1);
                }
                String failurePrefix = new String(codes, 0, index);

                // Decode the prefix logged when the response could not be parsed.
                short nullKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffe5d6);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = nullKey;
                    int carry = nullKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Here the output is value minus (2 * key + index2), with no table key.
                    codes2[index2] = codec.encode(value - (sum + index2));
                    int increment = 1;
                    // Adds one to index2 by carry propagation.
                    while (increment != 0) {
                        int next = index2 ^ increment;
                        increment = (index2 & increment) << 1;
                        index2 = next;
                    }
                }
                String nullResponsePrefix = new String(codes2, 0, index2);

                try {
                    // The Type from KeypadResponseTypeToken tells fromJson12 what to build. The
                    // result is cast to ApiResponse3 and its result to NumberKeypadInfo, so a type
                    // mismatch ends in the catch block.
                    Type type = new KeypadResponseTypeToken(this).getType();
                    ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(event.body, type);
                    // A null parse result is logged with the body, and the presenter gets the
                    // fallback message.
                    if (response == null) {
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, new StringBuilder(nullResponsePrefix).append(event.body).toString());
                        presenter.onKeyValue(errorMessage);
                        return null;
                    }
                    if (response.isSuccess()) {
                        NumberKeypadInfo info = (NumberKeypadInfo) response.result;
                        // A successful response with no info is still a failure: the presenter
                        // gets the fallback message first, and the logging comes after.
                        if (info != null) {
                            presenter.onKeypadInfoSelected(info);
                            return null;
                        }
                        presenter.onKeyValue(errorMessage);
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, new StringBuilder(emptyInfoPrefix).append(event.body).toString());
                        return null;
                    }
                    // An unsuccessful response passes the response's own message to the presenter,
                    // not the fallback.
                    presenter.onKeyValue(response.getMessage());
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, new StringBuilder(failurePrefix).append(event.body).toString());
                    return null;
                } catch (Exception e) {
                    presenter.onKeyValue(errorMessage);
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_NUMBER_KEYPAD, ByteUtils4.decodeText("", (short) (SecureSeed.randomInt() ^ 0x243a)), e);
                    return null;
                }
            }
            case 1: {
                ApiResponse27 event2 = (ApiResponse27) params[0];

                // This case never parses: it notifies the presenter with the fallback message
                // first, then logs a decoded prefix followed by the body.
                presenter.onKeyValue(errorMessage);
                NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_NUMBER_KEYPAD;
                int tableSeed;
                String message = new StringBuilder(TextDecoder.decode("",
                        (short) (((tableSeed = KeyTable.getIntValue()) | 0x6ba5) & (~tableSeed | ~27557)))).append(event2.body).toString();
                int cachedSeed = SeedGenerator.getCachedInt();
                int cachedSeed2 = SeedGenerator.getCachedInt();
                ErrorLogger.reportSimple(ApkCertLoader.decodeStringWithKey("",
                        (short) ((cachedSeed | 0x5e72) & (~cachedSeed | ~24178)), (short) ((cachedSeed2 | 0x9a1) & (~cachedSeed2 | ~2465))), errorType,
                        message);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        this.fetchNumberKeypad(1115961, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        this.fetchNumberKeypad(145562, event);
    }

    @Override
    public Object dispatch(int callId, Object... params) {
        return this.fetchNumberKeypad(callId, params);
    }
}
