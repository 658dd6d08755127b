/*
 * Loads region coupons of two kinds, visit hot-place and delivery, through two requesters that
 * share one context, and reports loading state to a SendMoneyView. The interface methods forward
 * fixed ids to route, which branches on the id's remainder against a runtime value. One branch
 * attaches the two stored callbacks and shows loading. One clears both callbacks and drops the
 * requesters. One hides loading and issues the request for a coupon id and quantity, choosing the
 * URL, the runtime-built parameter names and the callback by nearby type.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionCouponController implements NearbyEventListener {
    /**
     * This field is set in the constructor and nulled by the releasing branch. The request branch
     * checks it for null, but the attaching branch does not.
     */
    public CouponHotPlaceRepository visitRequester;
    public CouponDeliveryRequester deliveryRequester;

    public Context context;
    public SendMoneyView listener;

    /**
     * Field initializers run before the constructor body, so these callbacks receive this while
     * context and listener are still null.
     */
    public LoadCallback2<List<TreeItem>> visitCallback = new CouponLocationPresenter(this);
    public LoadCallback2<List<TreeItem>> deliveryCallback = new EmptyStateCallback(this);

    public RegionCouponController(Context context, SendMoneyView listener) {
        this.context = context;
        this.listener = listener;

        visitRequester = new CouponHotPlaceRepository(this.context);
        deliveryRequester = new CouponDeliveryRequester(this.context);
    }

    public static final String serviceTag;

    static {
        // The tag is built once at class load from a table value and a MersenneRandom value XORed
        // together.
        int mask = SaltTable.current() ^ 0xe0d20357;
        int dispatchValue = MersenneRandom.nextInt();
        serviceTag = PayloadParser.transformStringWithTable("",
                (short) ((dispatchValue | mask) & (~dispatchValue | ~mask)));
    }

    @Override
    public void start() {
        route(714037);
    }

    @Override
    public void release() {
        route(834121);
    }

    @Override
    public void onNearbyChanged(NearbyCouponInfo.NEARBY_TYPE type, String key, int value) {
        route(134198, type, key, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    private Object route(int id, Object... args) {
        // The branch depends on id modulo a value derived from MersenneRandom.nextInt(). Any
        // unmatched remainder simply returns null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281:
                // Each requester's callback is cleared before the requester is dropped, so the
                // requester no longer references this controller's callbacks.
                if (visitRequester != null) {
                    visitRequester.callback = null;
                    visitRequester = null;
                }

                if (deliveryRequester != null) {
                    deliveryRequester.callback = null;
                    deliveryRequester = null;
                }
                break;
            case 10497:
                // Both requesters are dereferenced without a check, so this branch throws
                // NullPointerException if it runs after the releasing branch.
                visitRequester.callback = visitCallback;
                deliveryRequester.callback = deliveryCallback;
                if (listener != null) listener.showLoading();
                break;
            case 768:
                NearbyCouponInfo.NEARBY_TYPE nearbyType = (NearbyCouponInfo.NEARBY_TYPE) args[0];
                String couponId = (String) args[1];
                // Casting to int unboxes args[2], and a null value would throw
                // NullPointerException.
                int quantity = (int) args[2];
                // Without a listener, no request is sent and loading is left untouched.
                if (listener == null) break;
                listener.hideLoading();
                // Only VISIT and DELIVERY send a request. A null type throws NullPointerException
                // in the enum switch.
                switch (nearbyType) {
                    case VISIT: {
                        // After a release, the requester is null and the VISIT request is skipped.
                        if (visitRequester == null) break;
                        String url = PartnerUrls.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_HOT_PLACE.getURL();
                        Map<String, String> params = new HashMap<>();
                        // parameter names are decoded at runtime
                        short idSeed = (short) (CipherSeed.current() ^ 0xffffb155);
                        int[] idCodePoints = new int["".length()];
                        CodePointCursor idCursor = new CodePointCursor("");
                        int idLength = 0;
                        while (idCursor.hasNext()) {
                            int codePoint = idCursor.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            idCodePoints[idLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                                    - ((idSeed & idSeed) + (idSeed | idSeed) + idSeed + idLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = idLength ^ carry;
                                carry = (idLength & carry) << 1;
                                idLength = sum;
                            }
                        }
                        params.put(new String(idCodePoints, 0, idLength), couponId);
                        int nonceValue = NonceTable.current();
                        short quantitySeed = (short) (~25544 & nonceValue | ~nonceValue & 0x63c8);
                        int[] quantityCodePoints = new int["".length()];
                        CodePointCursor quantityCursor = new CodePointCursor("");
                        int quantityLength = 0;
                        while (quantityCursor.hasNext()) {
                            int codePoint = quantityCursor.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            // The first carry loop doubles the seed and the second adds the index,
                            // so the code point becomes 2 * seed + index + ordinal.
                            int offset = quantitySeed;
                            int carry = quantitySeed;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int indexCarry = quantityLength;
                            while (indexCarry != 0) {
                                int sum = offset ^ indexCarry;
                                indexCarry = (offset & indexCarry) << 1;
                                offset = sum;
                            }
                            quantityCodePoints[quantityLength] = mapper.fromOrdinal(offset + ordinal);
                            // (x & 1) + (x | 1) equals x + 1. For example, 4 gives 0 + 5 = 5.
                            quantityLength = (quantityLength & 1) + (quantityLength | 1);
                        }
                        params.put(new String(quantityCodePoints, 0, quantityLength), String.valueOf(quantity));

                        // The URL and the parameter map travel inside the callback, while couponId
                        // and quantity are also passed to the request directly.
                        HomeRequests.requestCouponRegionHotPlace(visitRequester.context, new RequestParams3(), couponId, quantity,
                                new HotPlaceCouponCallback(visitRequester, url, params));
                        break;
                    }
                    case DELIVERY: {
                        // After a release, the requester is null and the DELIVERY request is
                        // skipped.
                        if (deliveryRequester == null) break;

                        String url = PartnerUrls.PAYCO_PARTNER_URL.PAYCO_COUPON_REGION_DELIVERY.getURL();
                        Map<String, String> params = new HashMap<>();
                        short idSeed = (short) (OffsetTable.current() ^ 0xffffa356);
                        int offsetValue = OffsetTable.current();
                        // ~-15315 is 0x3bd2, so this is the complement of offsetValue ^ 0x3bd2.
                        short idStep = (short) (~-15315 & offsetValue | ~offsetValue & ~0x3bd2);
                        int[] idCodePoints = new int["".length()];
                        CodePointCursor idCursor = new CodePointCursor("");
                        int idLength = 0;
                        while (idCursor.hasNext()) {
                            int codePoint = idCursor.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            int offset = idSeed;
                            int indexCarry = idLength;
                            while (indexCarry != 0) {
                                int sum = offset ^ indexCarry;
                                indexCarry = (offset & indexCarry) << 1;
                                offset = sum;
                            }
                            // The code point becomes ordinal plus seed plus index minus step.
                            idCodePoints[idLength] = mapper.fromOrdinal(offset + ordinal - idStep);
                            idLength++;
                        }
                        params.put(new String(idCodePoints, 0, idLength), couponId);
                        int cipherValue = CipherSeed.current();
                        // ~-21584 is 0x544f, so this is the complement of cipherValue ^ 0x544f.
                        short quantitySeed = (short) (~-21584 & cipherValue | ~cipherValue & ~0x544f);
                        int[] quantityCodePoints = new int["".length()];
                        CodePointCursor quantityCursor = new CodePointCursor("");
                        int quantityLength = 0;
                        while (quantityCursor.hasNext()) {
                            int codePoint = quantityCursor.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            int offset = quantitySeed;
                            int indexCarry = quantityLength;
                            while (indexCarry != 0) {
                                int sum = offset ^ indexCarry;
                                indexCarry = (offset & indexCarry) << 1;
                                offset = sum;
                            }
                            // Each code point is the ordinal minus (seed + index).
                            quantityCodePoints[quantityLength] = mapper.fromOrdinal(ordinal - offset);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = quantityLength ^ carry;
                                carry = (quantityLength & carry) << 1;
                                quantityLength = sum;
                            }
                        }
                        params.put(new String(quantityCodePoints, 0, quantityLength), String.valueOf(quantity));

                        // This mirrors the visit request, using the delivery URL, the delivery
                        // requester's context and DeliveryCouponCallback.
                        HomeRequests.requestCouponRegionDelivery(deliveryRequester.context, new RequestParams3(), couponId, quantity,
                                new DeliveryCouponCallback(deliveryRequester, url, params));
                        break;
                    }
                }

                break;
        }
        return null;
    }
}
