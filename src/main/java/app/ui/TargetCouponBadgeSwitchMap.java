/*
 * Lookup table from TargetCouponBadgeType ordinals to switch labels 1 to 4 for HOT, NEW, HOTANDNEW
 * and NORMAL; any ordinal not listed keeps 0.
 */
package app.ui;

import com.milevo.payapp.menu.targetcoupon.TargetCouponBadgeType;

public class TargetCouponBadgeSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType = new int[TargetCouponBadgeType.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError for that slot alone and the rest of the table is still filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType[TargetCouponBadgeType.HOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType[TargetCouponBadgeType.NEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType[TargetCouponBadgeType.HOTANDNEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$TargetCouponBadgeType[TargetCouponBadgeType.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
