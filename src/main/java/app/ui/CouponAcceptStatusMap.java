/*
 * Builds a lookup from TargetCouponAcceptView.COUPON_ACCEPT_STATUS ordinals to small case numbers
 * used by switch statements.
 */
package app.ui;

import com.milevo.payapp.menu.targetcoupon.widget.notice.TargetCouponAcceptView;

// Switch indices for coupon accept statuses.
public class CouponAcceptStatusMap {
    /**
     * Sized to the enum's constant count. REJECTION, REJECTION_SIMPLE, AGREEMENT and NONE get 1 to
     * 4, and any other ordinal stays 0.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$targetcoupon$widget$notice$TargetCouponAcceptView$COUPON_ACCEPT_STATUS = new int[TargetCouponAcceptView.COUPON_ACCEPT_STATUS.values().length];

    static {
        // Each store sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError only for that slot. That slot stays 0 while the others still fill.
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$widget$notice$TargetCouponAcceptView$COUPON_ACCEPT_STATUS[TargetCouponAcceptView.COUPON_ACCEPT_STATUS.REJECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$widget$notice$TargetCouponAcceptView$COUPON_ACCEPT_STATUS[TargetCouponAcceptView.COUPON_ACCEPT_STATUS.REJECTION_SIMPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$widget$notice$TargetCouponAcceptView$COUPON_ACCEPT_STATUS[TargetCouponAcceptView.COUPON_ACCEPT_STATUS.AGREEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$targetcoupon$widget$notice$TargetCouponAcceptView$COUPON_ACCEPT_STATUS[TargetCouponAcceptView.COUPON_ACCEPT_STATUS.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
