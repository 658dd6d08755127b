/*
 * Coupon button actions; each code string is identical to its constant's name.
 */
package com.milevo.payapp.menu.coupon.renewal.types

enum class CouponBtnActionType(val code: String) {
    USE_BONUS_COUPON("USE_BONUS_COUPON"),
    USE_MEMBERSHIP_COUPON("USE_MEMBERSHIP_COUPON"),
    ORDER_DETAIL("ORDER_DETAIL"),
    SHOW_ALERT("SHOW_ALERT"),
    NONE("NONE")
}
