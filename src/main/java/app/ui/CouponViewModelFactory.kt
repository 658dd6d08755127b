/*
 * Returns a new PaymentApiRequest3 on each createViewModel call, with nothing cached.
 */
package app.ui

object CouponViewModelFactory {
    fun createViewModel(): PaymentApiRequest3 {
        return PaymentApiRequest3()
    }
}
