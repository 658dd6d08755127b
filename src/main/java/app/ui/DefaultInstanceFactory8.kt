/*
 * Supplies a new, default-constructed PaymentRequest3 on each call.
 */
package app.ui

object DefaultInstanceFactory8 : () -> PaymentRequest3 {
    override fun invoke(): PaymentRequest3 = PaymentRequest3()
}
