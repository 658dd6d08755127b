/*
 * Maps CouponKind ordinals to switch labels, COUPON to 1 and BIZ to 2, and leaves other kinds 0; a
 * missing constant skips only its own entry.
 */
package app.ui;

public class CouponTypeSwitchMap3 {
    public static final int[] $SwitchMap$app$ui$CouponKind = new int[CouponKind.values().length];

    static {
        try {
            $SwitchMap$app$ui$CouponKind[CouponKind.COUPON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$CouponKind[CouponKind.BIZ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
