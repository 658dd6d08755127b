/*
 * On true, passes the item's selection, or an empty one when null, through MatchingFilterUpdater
 * to all items, then calls updateAllSelected. False does nothing.
 */
package app.ui

class ShowMessageAction2(
    private val viewModel: SearchViewModel3,
    private val item: MenuItem
) : (Boolean) -> Unit {

    override fun invoke(isOnBackground: Boolean) {
        if (isOnBackground) {
            viewModel.items.applyToAll(
                MatchingFilterUpdater(item.selected.orEmpty())
            )
            viewModel.updateAllSelected()
        }
    }
}
