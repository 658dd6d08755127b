/*
 * Coupon states whose code equals the constant name; fromCode hands the string to a
 * CouponStateLookup created once in the companion.
 */
package com.milevo.payapp.menu.coupon.renewal.types

import app.ui.CouponStateLookup

enum class CouponState(val code: String) {
    USABLE("USABLE"),
    DOWNLOADABLE("DOWNLOADABLE"),
    TODAY_EXPIRED("TODAY_EXPIRED"),
    USED("USED"),
    EXPIRED("EXPIRED"),
    DISABLED("DISABLED"),
    SEND_COMPLETE("SEND_COMPLETE"),
    NONE("NONE");

    companion object {
        private val lookup = CouponStateLookup()

        fun fromCode(code: String): CouponState = lookup.fromCode(code)
    }
}
