/*
 * Forwards tag selection changes to an InvoiceReceivedFragment: the chosen tag goes to its filter
 * sheet along with the action label, and then the fragment's presenter refreshes.
 */
package app.ui

class SortingSelectionHandler(
    val presenter: InvoiceReceivedFragment
) : TabSelectionListener4 {

    private fun notifySelection(seed: Int, vararg args: Any?): Any? {
        // This gate expects remainder 10671; any other seed returns null with no submission or
        // refresh.
        if (seed % (0x586c8949 xor DispatchSeed.value()) != 10671) return null
        return run {
            val oyk = args[0] as TagSelection
            // binding!! throws if the fragment's binding is null; a null filterSheet skips
            // submission, but the refresh still runs.
            presenter.filterSheet?.submitSelection(
                presenter.binding!!.action.label, oyk)

            InvoiceReceivedFragment.presenterOf(presenter).refresh()
            null
        }
    }

    override fun onSelectionChanged(tag: TagSelection) {
        notifySelection(859771, tag)
    }

    override fun dispatch(seed: Int, vararg args: Any?): Any? = notifySelection(seed, *args)
}
