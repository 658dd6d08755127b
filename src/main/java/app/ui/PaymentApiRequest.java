/*
 * Builds a JSON report of signed-data items, posts it to ApiUrlV2.SIGNED_DATA_REPORT, and hands
 * the reply to the wrapped listener. Both event callbacks pass an opcode into sendRequest, whose
 * branch is the opcode's remainder against a MersenneRandom-derived divisor. Branch 1 writes the
 * token, the item count and the items as a JSON array. Branch 2 writes the same plus the incoming
 * event's body parsed as a JSON object. Key names are rebuilt at runtime, and any JSON failure
 * puts the exception message into the event and reports it through listener.onEventStart instead
 * of posting.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.google.gson.Gson;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentApiRequest extends BaseEventHandler {

    public final String token;
    /**
     * Raw list, iterated as SignedDataInfo items. A null list writes a count of 0, then the loop
     * throws and the error path reports it.
     */
    public final List items;
    /**
     * Receives both the server reply and any local build error; a null listener silences those
     * errors.
     */
    public final BaseEventHandler listener;
    public final Context context;

    public PaymentApiRequest(String token, List items, BaseEventHandler listener, Context context) {
        this.token = token;
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        sendRequest(667151, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        sendRequest(485202, result);
    }

    private Object sendRequest(int type, Object... args) {
        // Case 1 and case 2 build different bodies; the remainder, not the callback name alone,
        // picks which one runs.
        switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 event = (ApiResponse27) args[0];
                JSONObject body = new JSONObject();
                String tokenKey = TextDecoder.decodeText("", (short) (SeedProviderT.getSeedValue() ^ 0xffff9121));
                try {
                    body.put(tokenKey, this.token);
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                String countKey = ByteUtils2.decodeWithShift("", (short) (SecureSeed.randomInt() ^ 0x371d));
                JSONArray json;
                try {
                    List list = this.items;
                    // The count is written before the array is built, so a failing item leaves the
                    // body partly filled but unsent.
                    body.put(countKey, list == null ? 0 : list.size());
                    json = new JSONArray();
                    for (SignedDataInfo item : (List<SignedDataInfo>) this.items) {
                        // Each item is serialized with Gson and reparsed, so it nests as a JSON
                        // object instead of a quoted string.
                        json.put(new JSONObject(new Gson().toJson((Object) item)));
                    }
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                // 목록 키 문자열 복원
                int baseSeed = SecureSeed.randomInt();
                // ~c & s | ~s & c is s XOR c, so base is the seed XOR 0x6633 and step is the next
                // seed XOR 0x2809, each cut to a short.
                short base = (short) (~26163 & baseSeed | ~baseSeed & 0x6633);
                int stepSeed = SecureSeed.randomInt();
                short step = (short) (~10249 & stepSeed | ~stepSeed & 0x2809);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    // (base & length) + (base | length) equals base + length, so position 0
                    // subtracts base, position 1 subtracts base + 1, and so on.
                    int value = shifter.toValue(codePoint) - ((base & length) + (base | length));
                    int carry = step;
                    // Adds step to value using XOR for the sum and a shifted AND for the carry;
                    // for 5 + 3: 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codePoints[length] = shifter.fromValue(value);
                    // The same carry loop adds 1, so length counts the code points written.
                    int increment = 1;
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                String listKey = new String(codePoints, 0, length);
                try {
                    body.put(listKey, json);
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                // Reached only when all three puts succeed; the reply goes to listener, not back
                // through this handler.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.SIGNED_DATA_REPORT, this.context, ApiRequestBuilder.buildHeaders(), body, "", this.listener);
                return null;
            }
            case 2: {
                ApiResponse27 event = (ApiResponse27) args[0];
                JSONObject body = new JSONObject();
                int tokenSeed = KeyTable.getIntValue();
                // (s | 0xd5c) & (~s | ~3420) is s XOR 0xd5c, giving the first key; the second key
                // is the next KeyTable value XOR 0x2db.
                String tokenKey = StringDecoder2.decodeWithKeyA("", (short) ((tokenSeed | 0xd5c) & (~tokenSeed | ~3420)), (short) (KeyTable.getIntValue() ^ 0x2db));
                try {
                    body.put(tokenKey, this.token);
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                // 개수 키 문자열 복원
                int baseSeed = SeedGenerator.getCachedInt();
                // base is the seed XOR 0x7167 and step is the next seed XOR 0x7097, both as
                // shorts.
                short base = (short) (~29031 & baseSeed | ~baseSeed & 0x7167);
                int stepSeed = SeedGenerator.getCachedInt();
                short step = (short) ((stepSeed | 0x7097) & (~stepSeed | ~28823));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int value = shifter.toValue(codePoint);
                    short key = ShiftKeys.values[length % ShiftKeys.values.length];
                    int offset = length * step;
                    // + binds tighter than ^, so this subtracts key XOR (offset + base), where
                    // offset is length * step.
                    codePoints[length] = shifter.fromValue(value - (key ^ (offset & base) + (offset | base)));
                    length++;
                }
                String countKey = new String(codePoints, 0, length);
                JSONArray json;
                try {
                    List list = this.items;
                    body.put(countKey, list == null ? 0 : list.size());
                    json = new JSONArray();
                    for (SignedDataInfo item : (List<SignedDataInfo>) this.items) {
                        json.put(new JSONObject(new Gson().toJson((Object) item)));
                    }
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                int listSeed = MersenneRandom.nextInt();
                // ~-17117 is 0x42dc, so (0x42dc & s) | (~s & ~0x42dc) is the complement of s XOR
                // 0x42dc, used as the first key.
                String listKey = ByteUtils2.decodeWithKeyB("", (short) (~-17117 & listSeed | ~listSeed & ~0x42dc), (short) (MersenneRandom.nextInt() ^ 0xffffbc57));
                try {
                    body.put(listKey, json);
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                // 응답 키 문자열 복원
                short bodyShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffac94);
                int[] bodyCodePoints = new int["".length()];
                CodePointReader bodyReader = new CodePointReader("");
                int bodyLength = 0;
                while (bodyReader.hasNext()) {
                    int codePoint = bodyReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    bodyCodePoints[bodyLength] = shifter.fromValue(shifter.toValue(codePoint) - (bodyShift ^ bodyLength));
                    // (n & 1) + (n | 1) equals n + 1, advancing the index.
                    bodyLength = (bodyLength & 1) + (bodyLength | 1);
                }
                String responseKey = new String(bodyCodePoints, 0, bodyLength);
                try {
                    // The event body must parse as a JSON object; if it does not, the failure is
                    // reported through onEventStart and nothing is posted.
                    body.put(responseKey, new JSONObject(event.body));
                } catch (Exception e) {
                    if (this.listener != null) {
                        event.message = e.getMessage();
                        this.listener.onEventStart(event);
                    }
                    return null;
                }
                ApiClient4.postJsonWithHeaders(ApiUrlV2.SIGNED_DATA_REPORT, this.context, ApiRequestBuilder.buildHeaders(), body, "", this.listener);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return sendRequest(type, args);
    }
}
