/*
 * Passes each submitted search query, with the flag true, to the fragment's view model.
 */
package app.ui

class GiftSearchSubmitAction(val model: PointSwapExportFragment) :
    Function1<String, Unit> {
    override fun invoke(query: String) {
        PointSwapExportFragment.getViewModelOf(model).submitQuery(query, true)
    }
}
