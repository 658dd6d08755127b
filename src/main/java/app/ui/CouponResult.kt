/*
 * Coupon call outcome; only code 0 is success, so null fails.
 */
package app.ui

data class CouponResult(
    val code: Int?,
    val gatewayCode: String? = null,
    val message: String = "",
    val clientMessage: String = ""
) {
    fun isSuccess(): Boolean = code == 0
}
