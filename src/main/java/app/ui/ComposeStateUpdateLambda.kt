/*
 * Maps a menu item on search selection: main items push their code and name into the search view
 * model's states and come back selected, others pass through unchanged.
 */
package app.ui

class ComposeStateUpdateLambda(
    private val searchViewModel: SearchViewModel3
) : (MenuItem) -> MenuItem {

    override fun invoke(item: MenuItem): MenuItem {
        return if (item.main) {
            searchViewModel.searchQuery.value = item.code ?: ""
            searchViewModel.pendingQuery.value = item.name ?: ""
            item.copy(selected = true)
        } else {
            item
        }
    }
}
