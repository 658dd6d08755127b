/*
 * Sends a code-based meal ticket request and turns a stored barcode result into a payload.
 * sendRequest, getCouponInfoHolder and getCouponRequest each pass a fixed op to dispatchAction.
 * The request case builds a parameter map from path and otc under decoded keys. It hands that map
 * and the barcode URL, along with this object, to ApiResponseHandler8. The payload case reads
 * couponInfo, which this class never assigns.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;

import java.util.Map;

public class CouponRequester {

    public static final String CONFIG_KEY;

    static {
        // The static key is the seed XORed with this mask; the and/or expression below is that XOR
        // written out.
        int mask = 0x7073a5e8 ^ 0x8f8c1184;
        int seed = ConstantSeed.value();
        CONFIG_KEY = StringDecoder.decodeKey("",
                (short) (~mask & seed | ~seed & mask));
    }

    public final Context context;
    /**
     * Returned as is by getCouponInfoHolder; this class only reads it.
     */
    public LoadCallback2<BarcodeResult> couponInfoHolder;
    /**
     * Source for getCouponRequest; while it is null, that method returns null.
     */
    public BarcodeResult couponInfo;

    public CouponRequester(Context context) {
        this.context = context;
    }

    public LoadCallback2<BarcodeResult> getCouponInfoHolder() {
        return (LoadCallback2<BarcodeResult>) dispatchAction(169822);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    public void sendRequest(String urlPath, String otc) {
        dispatchAction(376031, urlPath, otc);
    }

    public OtcPayload getCouponRequest() {
        return (OtcPayload) dispatchAction(1018923);
    }

    private Object dispatchAction(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                return couponInfoHolder;
            }
            case 3: {
                BarcodeResult info = couponInfo;
                // Without a barcode result there is nothing to send, so callers get null rather
                // than an empty payload.
                if (info == null) {
                    return null;
                }

                OtcPayload payload = new OtcPayload();
                // Each payload combines the id from DeviceIdProvider with the barcode and its
                // validSecond.
                payload.deviceUuid = DeviceIdProvider.getDeviceId(context);
                payload.otc = info.barcode;
                payload.validSecond = info.validSecond;
                return payload;
            }
            case 1: {
                String path = (String) args[0];
                String otc = (String) args[1];
                String baseUrl = ApiEndpoints.PAYCO_COUPON_URL.GEN_BARCODE.getURL();

                // Guava's newHashMap gives a mutable HashMap that the response handler receives.
                Map<String, String> params = Maps.newHashMap();
                int seed = RequestSeed.value();
                short xorKey = (short) ((seed | 0xffffda00) & (~seed | ~-9728));
                short stepKey = (short) (RequestSeed.value() ^ 0xffff86c0);
                int[] pathCodes = new int["".length()];
                StringCursor pathCursor = new StringCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int charCode = codec.toCode(ch);
                    int step = pathLength * stepKey;
                    // (a | b) & (~a | ~b) is a XOR b; for stepKey 2 at position 3, step is 6, and
                    // with xorKey 1 the char drops by 7.
                    pathCodes[pathLength] = codec.fromCode(charCode - ((step | xorKey) & (~step | ~xorKey)));
                    pathLength++;
                }
                params.put(new String(pathCodes, 0, pathLength), path);
                int baseSeed = RequestMaskSeed.value();
                short baseKey = (short) (~18119 & baseSeed | ~baseSeed & 0x46c7);
                int offsetSeed = RequestMaskSeed.value();
                short offsetKey = (short) ((offsetSeed | 0x5ea8) & (~offsetSeed | ~24232));
                int[] otcCodes = new int["".length()];
                StringCursor otcCursor = new StringCursor("");
                int otcLength = 0;
                while (otcCursor.hasNext()) {
                    int ch = otcCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each char drops by baseKey plus its position plus offsetKey.
                    otcCodes[otcLength] = codec.fromCode(codec.toCode(ch) - (baseKey + otcLength) - offsetKey);
                    otcLength++;
                }
                params.put(new String(otcCodes, 0, otcLength), otc);

                // path and otc go straight to the API call, while baseUrl and params travel only
                // inside the response handler.
                MealTicketApi.requestMealTicketByCode(
                        context,
                        path,
                        otc,
                        new RequestParams3(),
                        new ApiResponseHandler8(this, baseUrl, params)
                );
                return null;
            }
        }
        return null;
    }
}
