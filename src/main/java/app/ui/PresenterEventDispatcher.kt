/*
 * Function object that forwards the empty marker event to the sheet view model.
 */
package app.ui

class PresenterEventDispatcher(
    val presenter: SheetViewModel,
) : () -> Unit {

    override fun invoke() {
        presenter.handleEvent(EmptyMarker)
    }
}
