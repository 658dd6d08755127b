/*
 * Carries a coupon usable type as a view item built with 1.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType

data class CouponUsable(val usableType: CouponUsableType) : ViewItem(1)
