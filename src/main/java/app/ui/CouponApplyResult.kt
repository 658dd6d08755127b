/*
 * Holds a coupon check's validity, resulting amount and optional error message.
 */
package app.ui

data class CouponApplyResult(
    val valid:          Boolean,
    val modifiedAmount: Long,
    val errorMessage:   String? = null
)
