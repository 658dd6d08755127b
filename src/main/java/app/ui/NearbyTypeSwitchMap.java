/*
 * Lets switch statements over NEARBY_TYPE use fixed case numbers, VISIT as 1 and DELIVERY as 2,
 * that do not depend on the enum's declaration order.
 */
package app.ui;

public class NearbyTypeSwitchMap {
    public static final int[] $SwitchMap$cq$NearbyInfo$NEARBY_TYPE;

    static {
        $SwitchMap$cq$NearbyInfo$NEARBY_TYPE = new int[CouponCollectionType.NEARBY_TYPE.values().length];
        try {
            $SwitchMap$cq$NearbyInfo$NEARBY_TYPE[CouponCollectionType.NEARBY_TYPE.VISIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$NearbyInfo$NEARBY_TYPE[CouponCollectionType.NEARBY_TYPE.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
