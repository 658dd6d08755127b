/*
 * Starts a coupon delivery for a coupon number and store sequence. It builds a two-entry parameter
 * map, resolves the partner delivery URL, and passes the coupon data to
 * HomeRequests.requestCouponDetail. The URL and map go to a PaymentRequestCallback bound to this
 * requester.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponDeliveryRequester {

    /**
     * Assigned once when the class loads, from a decoder call whose two 16-bit keys mix MaskSource
     * and SaltSource values.
     */
    public static final String stringKey;
    public static final int DEFAULT_COUNT = 2;
    public final Context context;
    public List<TreeItem> coupons;
    public LoadCallback2<List<TreeItem>> couponsLiveData;

    static {
        int mask = SaltSource.value() ^ 0x58bf68d7;
        int salt = SaltSource.value();
        stringKey = TextDeobfuscator.decodePair("", (short) (MaskSource.value() ^ mask),
                (short) (MaskSource.value() ^ (salt | 0x58bf6b4d) & (~salt | ~1488939853)));
    }

    public CouponDeliveryRequester(Context context) {
        this.context = context;
    }

    public List<TreeItem> getCoupons() {
        return coupons;
    }

    public void requestCouponDelivery(String couponNo, int storeSeq) {
        dispatch(764191, couponNo, storeSeq);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 1:
                String couponNo = (String) args[0];
                // Unboxes args[1]. requestCouponDelivery always boxes an int here, so it is never
                // null on that path.
                final int intValue = ((Integer) args[1]).intValue();
                final String url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_DELIVERY.getURL();
                final Map hashMap = new HashMap();
                int tweak = TweakSource.value();
                // The two map keys come from decoder calls. The store sequence is stored as
                // decimal text, so 42 becomes "42".
                hashMap.put(TextRevealer.unmask("", (short) (~-21197 & tweak | ~tweak & ~0x52cc)), couponNo);
                hashMap.put(TextDecrypter.decode("", (short) (ShiftSource.value() ^ 0xffffbc28)), String.valueOf(intValue));
                final Context context = this.context;
                // The map and url are handed to the callback rather than to this request.
                HomeRequests.requestCouponDetail(context, new RequestParams3(), couponNo, intValue, new PaymentRequestCallback(this, url, hashMap));
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
