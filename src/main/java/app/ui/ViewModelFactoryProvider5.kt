/*
 * Supplier that creates an InvoiceReceivedScreen from the fragment's binding, filter sheet and
 * presenter; invoking it while binding is null throws.
 */
package app.ui

class ViewModelFactoryProvider5(private val owner: InvoiceReceivedFragment) : () -> Any? {

    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(i: Int, vararg a: Any?): Any? = when (i) {
        0x0008EB87 -> {
            InvoiceReceivedScreen(owner.binding!!, owner.filterSheet, owner.presenter)
        }
        else -> null    }

    override fun invoke(): Any? = dispatch(0x0008EB87)
}
