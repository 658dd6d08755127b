/*
 * When invoked, sends SingletonMarker3 as an event through viewModel.sendEvent.
 */
package app.ui

class ViewModelEventDispatcher(val viewModel: SheetViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.sendEvent(SingletonMarker3)
    }
}
