package app.ui

/**
 * Events of the finance home's inquiry section (credit point card and its empty state) passed to the host screen.
 */
interface AppFinanceInquiryListener {
    /** The credit point card was clicked: opens the credit point detail. */
    fun onCreditPointClick()

    /** The empty credit view was clicked: starts the credit inquiry. */
    fun onCreditInquiryClick()
}
