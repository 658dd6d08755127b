/*
 * Event handler that posts a JSON event report to ApiUrlV2.EVENT_REPORT. Both onEventStart and
 * onEventEnd pass the incoming ApiResponse27 to one dispatcher, using different op ids. The
 * dispatcher picks a case by the remainder of the op id modulo a DispatchKey-derived divisor. Case
 * 1 sends the token and a value that ApiRequestBuilder derives from the context and token. Case 2
 * also embeds the response body as a nested JSON object. If building the payload fails, the error
 * message is reported to the callback's onEventStart and nothing is posted; otherwise the callback
 * is handed to ApiClient4 with the request.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public class ApiRequestTask extends BaseEventHandler {

    public final String token;
    public final Context context;
    /**
     * Receives either the post's result or a payload-building failure; may be null.
     */
    public final BaseEventHandler callback;

    public ApiRequestTask(String token, Context context, BaseEventHandler callback) {
        super();
        this.token = token;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatchSend(1128091, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchSend(1176612, response);
    }

    private Object dispatchSend(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            // Payload holds two entries: the raw token, and the value ApiRequestBuilder derives
            // from the context and token.
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                JSONObject jsonObject = new JSONObject();
                // JSON key names are not literals; they are decoded at run time from encoded text
                // with seeds derived from MaskKey and DecodeKey.
                String tokenKey = StringDecoder.decode("", (short) (MaskKey.get() ^ 0xffffa48f), (short) (MaskKey.get() ^ 0xffffc450));
                short encodedSeed = (short) (DecodeKey.get() ^ 0xffffcd46);
                int seed = DecodeKey.get();
                String encodedKey = LabelDecoder.decode("", encodedSeed, (short) (seed ^ 0xffff9d42));
                try {
                    jsonObject.put(tokenKey, this.token);
                    jsonObject.put(encodedKey, ApiRequestBuilder.getEncodedValue(this.context, this.token));
                } catch (Exception e) {
                    // With no callback, a payload failure is dropped silently and the request is
                    // still skipped.
                    if (this.callback != null) {
                        // The error text is written onto the same response object that came in,
                        // then that object is passed on.
                        response.message = e.getMessage();
                        this.callback.onEventStart(response);
                    }
                    return null;
                }
                // The post runs only after the whole payload was built, and the callback goes
                // along to receive the result.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.EVENT_REPORT, this.context, ApiRequestBuilder.buildHeaders(), jsonObject, "", this.callback);
                return null;
            }
            // Same as case 1, but the response body is also embedded under a third decoded key.
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                JSONObject jsonObject = new JSONObject();
                String tokenKey = KeyDecoder.decode("", (short) (DecodeKey.get() ^ 0xfffffc7e));
                // Decodes the key one code point at a time with a rotating table key
                short encodedSeed = (short) ~(OffsetKey.get() ^ 0x37e1);
                // Sized to the encoded string's char count; each code point takes at least one
                // char, so the decoded count never exceeds it.
                int[] encodedCodes = new int["".length()];
                CodePointIterator encodedIterator = new CodePointIterator("");
                int encodedLength = 0;
                while (encodedIterator.hasNext()) {
                    int codePoint = encodedIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The modulo cycles through KeyTable.values, so any length stays in range.
                    short tableKey = KeyTable.values[encodedLength % KeyTable.values.length];
                    // Example: with seed 5, position 0 and table key 3, mask = 3 ^ (5 + 5 + 0) =
                    // 9, and 9 is added to the code point's value.
                    int mask = tableKey ^ (encodedSeed + encodedSeed + encodedLength);
                    encodedCodes[encodedLength] = codec.fromValue(mask + value);
                    encodedLength++;
                }
                String encodedKey = new String(encodedCodes, 0, encodedLength);
                // Decodes the key one code point at a time with a position-dependent offset
                short bodySeed = (short) (ShiftKey.get() ^ 0x4512);
                int[] bodyCodes = new int["".length()];
                CodePointIterator bodyIterator = new CodePointIterator("");
                int bodyLength = 0;
                while (bodyIterator.hasNext()) {
                    int codePoint = bodyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each value is shifted down by twice the seed plus its position; with seed 5,
                    // position 2 loses 12.
                    bodyCodes[bodyLength] = codec.fromValue(value - (bodySeed + bodySeed + bodyLength));
                    bodyLength++;
                }
                String bodyKey = new String(bodyCodes, 0, bodyLength);
                try {
                    jsonObject.put(tokenKey, this.token);
                    jsonObject.put(encodedKey, ApiRequestBuilder.getEncodedValue(this.context, this.token));
                    // If response.body is not a valid JSON object, new JSONObject throws, control
                    // goes to the catch below and no report is posted.
                    jsonObject.put(bodyKey, new JSONObject(response.body));
                } catch (Exception e) {
                    if (this.callback != null) {
                        response.message = e.getMessage();
                        this.callback.onEventStart(response);
                    }
                    return null;
                }
                ApiClient4.postJsonWithHeaders(ApiUrlV2.EVENT_REPORT, this.context, ApiRequestBuilder.buildHeaders(), jsonObject, "", this.callback);
                return null;
            }
            
        }
        // Remainders other than 1 and 2 return null without posting anything.
        return null;
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        return dispatchSend(opId, args);
    }
}
