/*
 * Exposes the wrapped ErrorInfo3 message as both detail and exception message.
 */
package app.ui

class ErrorDetails(val details: ErrorInfo3) : CouponException() {

    override fun getDetailMessage(): String = details.message

    override val message: String
        get() = details.message
}
