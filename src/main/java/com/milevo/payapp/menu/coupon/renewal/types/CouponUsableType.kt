/*
 * Two coupon usability codes, USABLE and OLD, each equal to its constant's name.
 */
package com.milevo.payapp.menu.coupon.renewal.types

enum class CouponUsableType(val code: String) {
    USABLE("USABLE"),
    OLD("OLD");
}
