/*
 * A no-argument callback that sends an ErrorAction event to the amount-input view model.
 */
package app.ui

class NavigateLambda3(
    val viewModel: AmountInputViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitEvent(AmountInputEvent.ErrorAction)
    }
}
