/*
 * Event handler that posts device information to the DEVICE_INFO endpoint and reports failures
 * back to its callback. onEventStart, onEventEnd and dispatch all feed handleEvent, where the
 * remainder of the code selects case 1 or case 2. Both cases build a JSONObject whose keys are
 * decoded at run time, adding the device id and one extra entry, and case 2 also embeds the
 * response body parsed as JSON. Any exception while building the body skips the request and goes
 * to the callback's onEventStart instead.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public class PaycoApiRequest extends BaseEventHandler {
    public final Context context;
    public final BaseEventHandler callback;

    public PaycoApiRequest(Context context, BaseEventHandler callback){
        this.context = context;
        this.callback = callback;
    }

    private Object handleEvent(int i, Object... objArr) {
        // The case is the remainder against a MersenneRandom-derived divisor, and remainders other
        // than 1 and 2 do nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) objArr[0];
                JSONObject jsonObject = new JSONObject();
                // Decodes the key for the device id entry.
                int seed = CipherSeed.value();
                // (~c & seed | ~seed & c) equals seed XOR c, so the key is the CipherSeed value
                // XOR 0x407d, cut to a short.
                short key = (short) (~16509 & seed | ~seed & 0x407d);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each code point is shifted down by key XOR its index, so consecutive
                    // characters use different offsets.
                    codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                    length++;
                }
                String deviceIdKey = new String(codes, 0, length);
                Exception error;
                // Every failing step jumps past the request to the error report below this block.
                // The plain break after the request exits the whole switch and skips that report.
                failed: {
                    try {
                        // getDeviceId runs inside the try, so an exception it throws is reported
                        // exactly like a JSON error.
                        jsonObject.put(deviceIdKey, DeviceIdProvider.getDeviceId(context));
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int mask = CipherMask.value();
                    // (mask | c) & (~mask | ~c) equals mask XOR c, here with c = 24003 (0x5dc3).
                    short base = (short) ((mask | 0x5dc3) & (~mask | ~24003));
                    short offset = (short) (CipherMask.value() ^ 0x2c25);
                    int[] extraKeyCodes = new int["".length()];
                    CodePointIterator extraKeyIterator = new CodePointIterator("");
                    int extraKeyLength = 0;
                    while (extraKeyIterator.hasNext()) {
                        int codePoint = extraKeyIterator.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = base;
                        int carry = extraKeyLength;
                        // This loop and the next one add by XOR plus a shifted carry. For sum 5
                        // and carry 3 the steps are 6/2, 4/4, 0/8, 8/0, giving 8, so the result is
                        // base + index + decoded.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        // (a & b) + (a | b) equals a + b, so the stored code is base + index +
                        // decoded + offset.
                        extraKeyCodes[extraKeyLength] = codec.encode((sum & offset) + (sum | offset));
                        extraKeyLength++;
                    }
                    String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                    int pad = CipherPad.value();
                    // The pad is XORed with 0x65fe before StringCipher decodes the value, like the
                    // other key derivations.
                    String extraValue = StringCipher.decode("", (short) (~26110 & pad | ~pad & 0x65fe));
                    try {
                        jsonObject.put(extraKey, extraValue);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // The request carries the shared headers, and this handler's callback is
                    // passed on to ApiClient4.
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.DEVICE_INFO, context, ApiRequestBuilder.buildHeaders(), jsonObject, "", callback);
                    break;
                }
                // Without a callback the failure is dropped. With one, the exception message is
                // written into the incoming response, which is then handed to onEventStart.
                if (callback != null) {
                    response.message = error.getMessage();
                    callback.onEventStart(response);
                }
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) objArr[0];
                JSONObject jsonObject = new JSONObject();
                // Decodes the key for the device id entry.
                int bias = CipherBias.value();
                // Both key and shift are the CipherBias value XORed with a negative constant and
                // cut to a short, so each character's offset is key + index - shift.
                short key = (short) ((bias | 0xfffff4bc) & (~bias | ~-2884));
                int shiftBias = CipherBias.value();
                short shift = (short) ((shiftBias | 0xffffc1c7) & (~shiftBias | ~-15929));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int sum = key + length;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codes[length] = codec.encode(sum - shift);
                    // (length & 1) + (length | 1) equals length + 1; for example, 4 gives 0 + 5 =
                    // 5.
                    length = (length & 1) + (length | 1);
                }
                String deviceIdKey = new String(codes, 0, length);
                Exception error;
                failed: {
                    try {
                        jsonObject.put(deviceIdKey, DeviceIdProvider.getDeviceId(context));
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int tweak = CipherTweak.value();
                    short base = (short) ((tweak | 0x52c2) & (~tweak | ~21186));
                    int[] extraKeyCodes = new int["".length()];
                    CodePointIterator extraKeyIterator = new CodePointIterator("");
                    int extraKeyLength = 0;
                    while (extraKeyIterator.hasNext()) {
                        int codePoint = extraKeyIterator.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = base;
                        int carry = extraKeyLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each character is lowered by base + index, where base is the CipherTweak
                        // value XOR 21186.
                        extraKeyCodes[extraKeyLength] = codec.encode(decoded - sum);
                        extraKeyLength = (extraKeyLength & 1) + (extraKeyLength | 1);
                    }
                    String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                    int pad = CipherPad.value();
                    short padKey = (short) (~22345 & pad | ~pad & 0x5749);
                    int[] extraValueCodes = new int["".length()];
                    CodePointIterator extraValueIterator = new CodePointIterator("");
                    int extraValueLength = 0;
                    while (extraValueIterator.hasNext()) {
                        int codePoint = extraValueIterator.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        // doubled is 2 × padKey and tripled is 3 × padKey, so each character is
                        // lowered by 3 × padKey + index. With padKey 10 and index 2, that is 32.
                        int doubled = (padKey & padKey) + (padKey | padKey);
                        int tripled = (doubled & padKey) + (doubled | padKey);
                        extraValueCodes[extraValueLength] = codec.encode(decoded - ((tripled & extraValueLength) + (tripled | extraValueLength)));
                        extraValueLength = (extraValueLength & 1) + (extraValueLength | 1);
                    }
                    String extraValue = new String(extraValueCodes, 0, extraValueLength);
                    try {
                        jsonObject.put(extraKey, extraValue);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    String bodyKey = TextCipher.decode("", (short) (CipherSalt.value() ^ 0xfffff663));
                    try {
                        // A body that is not a JSON object throws here and takes the error path,
                        // so no request is sent.
                        jsonObject.put(bodyKey, new JSONObject(response.body));
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    ApiClient4.postJsonWithHeaders(ApiUrlV2.DEVICE_INFO, context, ApiRequestBuilder.buildHeaders(), jsonObject, "", callback);
                    break;
                }
                if (callback != null) {
                    response.message = error.getMessage();
                    callback.onEventStart(response);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Both event methods call handleEvent directly with fixed codes, and which case runs depends
     * on the remainder.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(327511, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(958272, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
