/*
 * Moves the owner's view pager to the page whose payment session code matches the chosen payment
 * method.
 */
package app.ui

class PageSwitcher(val owner: HomeSectionFlow): (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        val session = owner.paymentSession
        // A null or empty easyPaymentPgSeq falls back to pgCode, and a negative index leaves the
        // pager unchanged.
        val index = session.indexOfCode(method.easyPaymentPgSeq?.takeIf { it.isNotEmpty() } ?: method.pgCode)
        if (index >= 0) owner.binding.viewPager.currentItem = index
    }
}
