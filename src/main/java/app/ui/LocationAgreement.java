/*
 * Static helpers that post location-service consent requests. The public methods agree and
 * disagree forward their arguments to handle with fixed selectors. One branch posts a fixed key
 * and value pair to the GET_LOCATION_SERVICE_USE_AGREE_YN endpoint. The other posts
 * RequestValues.currentValue() under a decoded name to the DISAGREE_LOCATION_SERVICE endpoint.
 * Both send a one-entry form map by POST through the given RequestParams3, and the response goes
 * to the supplied BaseEventHandler. A separate static string is derived once at class load from
 * TextKey.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class LocationAgreement {
    public static Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 3:
                Context context = (Context) objArr[0];
                RequestParams3 requestParams = (RequestParams3) objArr[1];
                BaseEventHandler baseEventHandler = (BaseEventHandler) objArr[2];
                Map<String, String> hashMap = new HashMap<>();
                int fieldKey = FieldKey.value();
                // (fieldKey | c) & (~fieldKey | ~c) equals fieldKey XOR c, cut to 16 bits by the
                // short cast; the same XOR form seeds the value decoder from HeaderKey.
                String key = ByteUtils4.decodeTextAlt("", (short) ((fieldKey | 0xffffbfe3) & (~fieldKey | ~-16413)));
                int headerKey = HeaderKey.value();
                hashMap.put(key, ValueTextDecoder.decode("", (short) (~18306 & headerKey | ~headerKey & 0x4782)));
                requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_LOCATION_INFO_URL.GET_LOCATION_SERVICE_USE_AGREE_YN.getURL(), hashMap, "", baseEventHandler);
                return null;
            case 4:
                Context context2 = (Context) objArr[0];
                RequestParams3 requestParams2 = (RequestParams3) objArr[1];
                BaseEventHandler baseEventHandler2 = (BaseEventHandler) objArr[2];
                Map<String, String> hashMap2 = new HashMap<>();
                int textKey = TextKey.value();
                // The shift comes from TextKey through the XOR identity ~c & k | ~k & c.
                short shift = (short) (~-25994 & textKey | ~textKey & ~0x6589);
                // decodes the request parameter name
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Decoding goes the other way from addition: twice the shift plus the position
                    // is subtracted from each code point's offset.
                    codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + shift + index));
                    index++;
                }
                hashMap2.put(new String(codes, 0, index), RequestValues.currentValue());
                requestParams2.sendRequest(context2, RequestMethod.POST, ApiEndpoints.PAYCO_LOCATION_INFO_URL.DISAGREE_LOCATION_SERVICE.getURL(), hashMap2, "", baseEventHandler2);
                return null;
            default:
                return null;
        }
    }

    /**
     * Computed once in the static initializer and never reassigned.
     */
    public static final String decoded;
    static {
        int mask = (0x6375eb74 | 0x9c8a6cc9) & (~1668672372 | ~-1668649783);
        short shift = (short) (TextKey.value() ^ (0x339bc6b0 ^ 0xcc6437eb));
        int textKey = TextKey.value();
        // (textKey | mask) & (~textKey | ~mask) equals textKey XOR mask, so this offset and the
        // shift above both depend on TextKey at class load.
        short offset = (short) ((textKey | mask) & (~textKey | ~mask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            // Each code point loses the shift plus its position, and then the offset as well.
            codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (shift + index) - offset);
            index++;
        }
        decoded = new String(codes, 0, index);
    }

    public static void disagree(Context context, RequestParams3 requestParams, BaseEventHandler baseEventHandler) {
        handle(849104, context, requestParams, baseEventHandler);
    }
    public static void agree(Context context, RequestParams3 requestParams, BaseEventHandler baseEventHandler) {
        handle(412423, context, requestParams, baseEventHandler);
    }

    /**
     * The class holds no instance state, so every call goes through the static methods.
     */
    public LocationAgreement() {
    }
}
