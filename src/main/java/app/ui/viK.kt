/*
 * A ViewItem whose type is the HISTORY_BUTTON ordinal and which carries no data.
 */
package app.ui

class HistoryButtonItem : ViewItem(InvoiceAutoPaymentManageAdapter.ViewType.HISTORY_BUTTON.ordinal)
