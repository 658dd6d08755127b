/*
 * Holds a lookup array, filled once when the object is first used, that turns a
 * CouponBtnActionType ordinal into a case number: USE_BONUS_COUPON gives 1, USE_MEMBERSHIP_COUPON
 * 2, ORDER_DETAIL 3 and SHOW_ALERT 4.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType

object CouponBtnActionSwitchMap {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponBtnActionType`: IntArray

    init {
        val map = IntArray(CouponBtnActionType.values().size)
        // A constant missing at runtime is simply left unmapped.
        try {
            map[CouponBtnActionType.USE_BONUS_COUPON.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponBtnActionType.USE_MEMBERSHIP_COUPON.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponBtnActionType.ORDER_DETAIL.ordinal] = 3
        } catch (e: NoSuchFieldError) {
        }
        try {
            map[CouponBtnActionType.SHOW_ALERT.ordinal] = 4
        } catch (e: NoSuchFieldError) {
        }
        // The field is assigned only after all four tries, so readers get the filled array, where
        // an unlisted constant reads as 0.
        `$SwitchMap$com$milevo$payapp$menu$coupon$renewal$types$CouponBtnActionType` = map
    }
}
