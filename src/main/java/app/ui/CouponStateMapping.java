/*
 * Builds a lookup table from each CouponState constant's ordinal to a fixed small number from 1 to
 * 7. Code can then branch on these stable numbers instead of on ordinals, which shift if the
 * enum's constants are reordered.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.renewal.types.CouponState;

public class CouponStateMapping {
    /**
     * Sized by the enum's current constant count; any ordinal not assigned below keeps the default
     * 0.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState = new int[CouponState.values().length];

    static {
        // Each write is guarded by NoSuchFieldError, so a constant missing from the CouponState
        // loaded at run time only leaves its slot at 0 instead of failing class initialization.
        // For example, USABLE's ordinal slot holds 1 and SEND_COMPLETE's holds 7.
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.USABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.DOWNLOADABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.TODAY_EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.USED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.DISABLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponState[CouponState.SEND_COMPLETE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
