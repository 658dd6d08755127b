/*
 * Builds a JSON body around the stored string and posts it with ApiRequestBuilder headers to
 * ApiUrlV2.qi, handing the response to the wrapped handler. Both event entry points pass through
 * one selector switch. One branch sends the string plus a value encoded from it. The other also
 * embeds the incoming response body as a nested JSON object. If the body cannot be built, the
 * exception text is written into the response and passed to the handler's onEventStart, and
 * nothing is posted.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;

import com.ixdatro.payco.api.ApiUrlV2;

import org.json.JSONObject;

public class ApiCallTask extends BaseEventHandler {
    /**
     * Passed to ApiRequestBuilder and ApiClient4, so it must stay valid until the request is sent.
     */
    public final Context context;
    /**
     * Receives both the network result and any local build failure; it may be null, in which case
     * build failures are dropped.
     */
    public final BaseEventHandler mCallback;
    /**
     * Sent unchanged under one key and also fed to ApiRequestBuilder.getEncodedValue for a second
     * key.
     */
    public final String mData;

    public ApiCallTask(String str, Context context, BaseEventHandler baseEventHandler) {
        this.mData = str;
        this.context = context;
        this.mCallback = baseEventHandler;
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse27) {
        sendRequest(752061, apiResponse27);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse27) {
        sendRequest(1164482, apiResponse27);
    }

    private Object sendRequest(int i, Object... objArr) {
        // Remainder 1 builds the two-field body and remainder 2 builds the three-field body; any
        // other remainder of the MersenneRandom-derived modulus returns null and sends nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                JSONObject jSONObject = new JSONObject();
                int cachedInt = SeedGenerator.getCachedInt();
                int cachedInt2 = SeedGenerator.getCachedInt();
                String dataKey = ReflectionHelper.decodeString("", (short) (cachedInt ^ 28918), (short) (cachedInt2 ^ 4039));
                try {
                    jSONObject.put(dataKey, this.mData);
                    int intValue = KeyTable.getIntValue();
                    jSONObject.put(PayloadParser.transformStringWithTable("", (short) (intValue ^ 29628)), ApiRequestBuilder.getEncodedValue(this.context, this.mData));
                } catch (Exception e) {
                    // Reuses the incoming response object to carry the error message, so the
                    // handler sees the failure through the same onEventStart path.
                    if (this.mCallback != null) {
                        apiResponse27.message = e.getMessage();
                        this.mCallback.onEventStart(apiResponse27);
                    }
                    return null;
                }
                // Only reached when every put succeeded, so a half-built body is never posted.
                ApiClient4.postJsonWithHeaders(ApiUrlV2.qi, this.context, ApiRequestBuilder.buildHeaders(), jSONObject, "", this.mCallback);
                return null;
            case 2:
                ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                JSONObject jSONObject2 = new JSONObject();
                int nextSeed = SeedProviderT.nextSeed();
                String dataKey2 = StringDecoder2.decodeWithKeyB("", (short) (nextSeed ^ (-29725)), (short) (SeedProviderT.nextSeed() ^ (-28880)));
                try {
                    jSONObject2.put(dataKey2, this.mData);
                    int seedInt = RandomGenerator.getSeedInt();
                    short shift = (short) (seedInt ^ (-19539));
                    // Decodes the key string character by character
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int iNextChar = stringCursor.nextChar();
                        ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                        // (shift & i2) + (shift | i2) equals shift + i2, so each step subtracts
                        // the shift plus the position; for example, shift 3 at position 5 gives 1
                        // + 7 = 8.
                        iArr[i2] = shiftStrategyForCode.transform(shiftStrategyForCode.measure(iNextChar) - ((shift & i2) + (shift | i2)));
                        i2++;
                    }
                    // Only the first i2 slots are turned into the key, so unused array slots are
                    // never included.
                    jSONObject2.put(new String(iArr, 0, i2), ApiRequestBuilder.getEncodedValue(this.context, this.mData));
                    int randomInt = SecureSeed.randomInt();
                    // Parsing the incoming body as a JSON object throws if it is not valid JSON;
                    // the catch below then reports that through the handler instead of posting.
                    jSONObject2.put(PayloadParser.transformString("", (short) (randomInt ^ 17264)), new JSONObject(apiResponse272.body));
                } catch (Exception e2) {
                    if (this.mCallback != null) {
                        apiResponse272.message = e2.getMessage();
                        this.mCallback.onEventStart(apiResponse272);
                    }
                    return null;
                }
                ApiClient4.postJsonWithHeaders(ApiUrlV2.qi, this.context, ApiRequestBuilder.buildHeaders(), jSONObject2, "", this.mCallback);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return sendRequest(i, objArr);
    }
}
