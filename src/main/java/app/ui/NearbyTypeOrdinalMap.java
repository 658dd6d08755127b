/*
 * Maps each ordinal of CouponCollectionType.NEARBY_TYPE to a switch label, VISIT to 1 and DELIVERY
 * to 2, for switches over that enum.
 */
package app.ui;

public class NearbyTypeOrdinalMap {
    public static final int[] $SwitchMap$app$ui$NearbyStore$NEARBY_TYPE = new int[CouponCollectionType.NEARBY_TYPE.values().length];

    static {
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0, which
        // matches no case label.
        try {
            $SwitchMap$app$ui$NearbyStore$NEARBY_TYPE[CouponCollectionType.NEARBY_TYPE.VISIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$NearbyStore$NEARBY_TYPE[CouponCollectionType.NEARBY_TYPE.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
