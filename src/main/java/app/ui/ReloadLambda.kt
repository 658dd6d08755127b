/*
 * When invoked, reselects the owner's payment from the payment info it currently returns.
 */
package app.ui

class ReloadLambda(
    val owner: OfflinePaymentFragment2,
) : () -> Unit {
    override fun invoke() {
        owner.selectPayment(owner.getPaymentInfo())
    }
}
