/*
 * Coupon exception whose message property always delegates to getDetailMessage.
 */
package app.ui

class FallbackErrorMessage : CouponException() {
    override fun getDetailMessage(): String {
        return ""
    }

    override val message: String
        get() = getDetailMessage()
}
