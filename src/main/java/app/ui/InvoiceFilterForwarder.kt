/*
 * Reacts to an applied invoice filter. If the fragment's filter sheet exists, it applies the
 * filter there together with the presenter's selected item. It then refreshes the fragment's
 * presenter whether or not a sheet was present.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedFilter

class InvoiceFilterForwarder(
    val presenter: InvoiceReceivedFragment
) : InvoiceFilterCallback {

    override fun onFilterApplied(filter: InvoiceReceivedFilter) {
        val adapter = presenter.filterSheet
        if (adapter != null) {
            // If the fragment has no presenter, the selected item is null and is passed on as
            // null.
            val selectedFilter = presenter.presenter?.findSelectedItem()
            adapter.applyFilter(filter, selectedFilter)
        }
        InvoiceReceivedFragment.presenterOf(presenter).refresh()
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0x586c8949 xor CipherSeed.value())) {
            430 -> {
                onFilterApplied(args[0] as InvoiceReceivedFilter)
                null
            }
            else -> null
        }
}
