/*
 * Invoking this action emits PauseSheetState(true) through the amount input presenter.
 */
package app.ui

class PresenterAction(
    private val presenter: AmountInputViewModel
) : () -> Unit {

    override fun invoke() {
        presenter.emitEvent(PauseSheetState(true))
    }
}
