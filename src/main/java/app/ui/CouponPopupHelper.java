/*
 * Builds a string-to-string parameter map and posts it to the coupon popup endpoint through the
 * given RequestParams3, and the supplied handler gets the outcome. requestCouponPopup packs its
 * seven arguments into an array for handle, which unpacks them by position. The first value always
 * goes into the map; the other three are added only when non-empty, each under its own key string
 * built at run time.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class CouponPopupHelper {
    public static void requestCouponPopup(Context context, RequestParams3 requestParams, String value, String secondValue, String thirdValue, String fourthValue, BaseEventHandler baseEventHandler) {
        handle(582242, context, requestParams, value, secondValue, thirdValue, fourthValue, baseEventHandler);
    }

    /**
     * The branch is the remainder of the code modulo a value derived from PseudoRandomizer's seed;
     * if that value were zero, % would throw ArithmeticException.
     */
    public static Object handle(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 2: {
                // The arguments must come in the order requestCouponPopup uses: context, params,
                // the four values, then the handler. Any other order fails with
                // ClassCastException.
                Context context = (Context) args[0];
                RequestParams3 requestParams = (RequestParams3) args[1];
                String value = (String) args[2];
                String secondValue = (String) args[3];
                String thirdValue = (String) args[4];
                String fourthValue = (String) args[5];
                BaseEventHandler baseEventHandler = (BaseEventHandler) args[6];
                Map<String, String> map = new HashMap<>();
                map.put(ByteUtils4.decodeASCII("", (short) (PseudoRandomizer.getSeedInt() ^ 0xffffe8b7)), value);
                // TextUtils.isEmpty treats both null and "" as empty, so such values are left out
                // of the map instead of being sent blank.
                if (!TextUtils.isEmpty(secondValue)) {
                    short key = (short) (RandomGenerator.getSeedInt() ^ 0xfffff107);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int curInt = cursor.getCurInt();
                        ShiftStrategy shiftStrategy = ShiftStrategy.of(curInt);
                        int decoded = shiftStrategy.decode(curInt);
                        // Each code point is shifted by three times the key plus its position
                        // before it is re-encoded.
                        int offset = key + key + key + i;
                        codes[i] = shiftStrategy.encode(offset + decoded);
                        i++;
                    }
                    map.put(new String(codes, 0, i), secondValue);
                }
                if (!TextUtils.isEmpty(thirdValue)) {
                    int seed = MersenneRandom.nextInt();
                    short key = (short) ((seed | 0xffffee91) & (~seed | ~-4463));
                    int seed2 = MersenneRandom.nextInt();
                    short shift = (short) ((seed2 | 0xffffd108) & (~seed2 | ~-12024));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int curInt = cursor.getCurInt();
                        ShiftStrategy shiftStrategy = ShiftStrategy.of(curInt);
                        int decoded = shiftStrategy.decode(curInt);
                        int diff = decoded - (key + i);
                        codes[i] = shiftStrategy.encode(diff + shift);
                        // (i & 1) + (i | 1) equals i + 1, since (a & b) + (a | b) is a + b; for i
                        // = 2 that is 0 + 3 = 3.
                        i = (i & 1) + (i | 1);
                    }
                    map.put(new String(codes, 0, i), thirdValue);
                }
                if (!TextUtils.isEmpty(fourthValue)) {
                    int seed = HashSeed.getSeedInt();
                    map.put(StringDecoder2.MD5("", (short) (~25810 & seed | ~seed & 0x64d2), (short) (HashSeed.getSeedInt() ^ 0x5621)), fourthValue);
                }
                // Sent as a POST with all collected parameters; the handler receives the response.
                requestParams.sendRequest(context, RequestMethod.POST, ApiEndpoints.PAYCO_COUPON_URL.GET_COUPON_POPUP.getURL(), map, "", baseEventHandler);
                return null;
            }
            default:
                return null;
        }
    }
}
