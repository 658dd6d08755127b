/*
 * Finishes the screen when the view model reports the ROOT screen type; any other type sends
 * NavigateBackEvent.
 */
package app.ui

class ScreenTypeLambda(
    val viewModel: ScreenTypeViewModel
) : Function0<Unit> {
    override fun invoke() {
        when (viewModel.currentScreenType()) {
            ScreenTypeViewModel.ScreenType.ROOT -> viewModel.finishScreen()
            else -> viewModel.sendEvent(NavigateBackEvent)
        }
    }
}
