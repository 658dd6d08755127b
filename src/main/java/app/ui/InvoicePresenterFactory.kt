/*
 * Factory function that builds a new presenter on each call, casting the fragment to its view
 * contract.
 */
package app.ui

private class InvoicePresenterFactory(private val source: InvoiceReceivedFragment) : () -> InvoiceReceivedPresenter {
    override fun invoke(): InvoiceReceivedPresenter {
        return InvoiceReceivedPresenter(source as InvoiceReceivedContract.View)
    }
}
