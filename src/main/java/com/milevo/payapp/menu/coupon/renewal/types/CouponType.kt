/*
 * Coupon kinds whose code equals the constant name; fromCode passes the string straight to
 * CouponTypeParser and returns its answer.
 */
package com.milevo.payapp.menu.coupon.renewal.types

import app.ui.CouponTypeParser

enum class CouponType(val code: String) {
    CREDIT("CREDIT"),
    STORE("STORE"),
    PAYCO("PAYCO"),
    BONUS("BONUS"),
    PROMOTION("PROMOTION"),
    OFF100("OFF100"),
    GIFT("GIFT"),
    M_BONUS("M_BONUS"),
    M_PROMOTION("M_PROMOTION"),
    MEAL_TICKET("MEAL_TICKET"),
    GIFTSHOP("GIFTSHOP"),
    NONE("NONE");

    companion object {
        fun fromCode(code: String): CouponType = CouponTypeParser.fromCode(code)
    }
}
