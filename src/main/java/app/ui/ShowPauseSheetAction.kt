/*
 * A no-argument callback that asks the view model to show the pause sheet.
 */
package app.ui

class ShowPauseSheetAction(
    private val viewModel: AmountInputViewModel,
) : () -> Unit {
    override fun invoke() = showPauseSheet()

    private fun showPauseSheet() {
        viewModel.emitEvent(Event.PauseSheetState(isShow = true))
    }
}
