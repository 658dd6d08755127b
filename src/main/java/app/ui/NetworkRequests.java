/*
 * Static helpers that send POST requests through a RequestParams3 for coupon contents info,
 * billing info or a caller-given URL. Each public method packs its arguments into an Object array
 * and calls dispatch with an operation code. The matching case casts the array back in the same
 * order, takes the endpoint from ApiEndpoints or uses the given URL, and calls sendRequest with
 * the context, method, URL, optional query map, body string and handler. Every case returns null,
 * so results reach the caller only through the BaseEventHandler.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class NetworkRequests {
    public static final String tag;

    static {
        // The class-load block builds tag once with LookupDecoder.decodePair, using two shorts
        // mixed from DispatchSeed and NoiseSeed. Both seeds feed the second short through key.
        int key = DispatchSeed.get() ^ (0x55642d30 ^ 0xf2249b3c);
        short first = (short) (NoiseSeed.value() ^ (0x7d2c1405 ^ 0x3fd71a73 ^ 0xbd04ca1d));
        tag = LookupDecoder.decodePair("", first, (short) (NoiseSeed.value() ^ key));
    }

    public static void requestContentsInfo(Context context, RequestParams3 params, String couponCode, BaseEventHandler handler) {
        // The argument order must match the case that reads it: context, params, coupon code,
        // handler at indexes 0 to 3.
        dispatch(4, context, params, couponCode, handler);
    }

    public static void requestUrl(Context context, RequestParams3 params, String url, BaseEventHandler handler) {
        dispatch(5, context, params, url, handler);
    }

    public static void requestBillingInfo(Context context, RequestParams3 params, BaseEventHandler handler) {
        // This request takes no coupon or URL, so the matching case reads only context, params and
        // handler at indexes 0 to 2.
        dispatch(412423, context, params, handler);
    }

    public static Object dispatch(int operation, Object... payload) {
        switch (operation % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                Context context = (Context) payload[0];
                RequestParams3 params = (RequestParams3) payload[1];
                BaseEventHandler handler = (BaseEventHandler) payload[2];
                RequestMethod method = RequestMethod.POST;
                String url = ApiEndpoints.LEFT_MENU.BILLING_INFO.getUrl();
                // The request body is built one code point at a time. Each point is mapped to an
                // offset by its CodePointShifter, reduced by key XOR its index, and mapped back.
                // For example, index 3 subtracts key ^ 3. length counts the written entries and
                // bounds the new String.
                short key = (short) (MersenneRandom.nextInt() ^ ~0xbb5);
                // Decode the request body
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointShifter shifter = CodePointShifter.of(codePoint);
                    codes[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (key ^ length));
                    length++;
                }
                params.sendRequest(context, method, url, null, new String(codes, 0, length), handler);
                return null;
            }
            case 4:
                Context context2 = (Context) payload[0];
                RequestParams3 params2 = (RequestParams3) payload[1];
                String couponCode = (String) payload[2];
                BaseEventHandler handler2 = (BaseEventHandler) payload[3];

                Map<String, String> queryParams = new HashMap<>();
                // The query parameter is added only for a non-empty coupon code. For a null or
                // empty code, the request still goes out with an empty map rather than null.
                if (!TextUtils.isEmpty(couponCode)) {
                    queryParams.put(IntMath.decode("", (short) (RandomGenerator.getSeedInt() ^ 0x39b9), (short) (RandomGenerator.getSeedInt() ^ 0x6ae8)), couponCode);
                }

                RequestMethod method2 = RequestMethod.POST;
                String url2 = ApiEndpoints.LEFT_MENU.CONTENTS_INFO.getUrl();
                params2.sendRequest(context2, method2, url2, queryParams, IntMath.decode("", (short) (NoiseSeed.value() ^ ~0x1ab5)), handler2);
                return null;
            case 5:
                Context context3 = (Context) payload[0];
                RequestParams3 params3 = (RequestParams3) payload[1];
                String url3 = (String) payload[2];
                BaseEventHandler handler3 = (BaseEventHandler) payload[3];

                // No query map and an empty body. Control then falls into default, which returns
                // null.
                params3.sendRequest(context3, RequestMethod.POST, url3, null, "", handler3);
            default:
                return null;
        }
    }
}
