/*
 * Turns OfflineCouponUseResultActivity.Type constants into case numbers for a switch. The array is
 * indexed by ordinal: Complete, Invalid and Overtime get 1, 2 and 3, and any other ordinal stays
 * 0.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.offline.OfflineCouponUseResultActivity;

public class CouponUseResultTypeMapping {
    // Case index of each result type for switch statements
    public static final int[] $SwitchMap$com$milevo$payapp$menu$coupon$offline$OfflineCouponUseResultActivity$Type = new int[OfflineCouponUseResultActivity.Type.values().length];

    static {
        // Each store sits in its own try, so a NoSuchFieldError for one constant still lets the
        // other entries fill.
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$offline$OfflineCouponUseResultActivity$Type[OfflineCouponUseResultActivity.Type.Complete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$offline$OfflineCouponUseResultActivity$Type[OfflineCouponUseResultActivity.Type.Invalid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$coupon$offline$OfflineCouponUseResultActivity$Type[OfflineCouponUseResultActivity.Type.Overtime.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
