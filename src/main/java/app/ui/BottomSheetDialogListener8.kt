/*
 * When the positive button is pressed, copies the host's primary and secondary filter options into
 * its filter tab view, refreshes that view, then reloads stores with true. Show, dismiss and
 * negative-button events do nothing.
 */
package app.ui

class BottomSheetDialogListener8(
    private val facade: DialogHost
) : BottomSheetListener {

    override fun onBottomSheetDialogShow() {}

    override fun onBottomSheetDialogDismiss() {}

    override fun onClickNegativeButton() {}

    override fun onClickPositiveButton() { handle() }

    private fun handle() {
        facade.filterTabView.setOptions(
            DialogHost.getFilterState(facade).getPrimaryOptions(),
            DialogHost.getFilterState(facade).getSecondaryOptions()
        )
        val tabView = facade.filterTabView
        tabView.notifyDataSetChanged()
        DialogHost.loadStores(facade, true)
    }

}
