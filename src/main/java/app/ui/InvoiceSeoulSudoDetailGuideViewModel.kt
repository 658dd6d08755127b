package app.ui

/**
 * View model of the Seoul water bill office guide. The screen shows the customer center info it is
 * started with, so it loads nothing itself.
 */
class InvoiceSeoulSudoDetailGuideViewModel : BaseViewModel()
