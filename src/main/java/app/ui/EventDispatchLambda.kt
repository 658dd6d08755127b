/*
 * Callable that, when invoked, dispatches NoneValue4 to its owning SheetViewModel.
 */
package app.ui

internal class EventDispatchLambda(
    private val owner: SheetViewModel
) : () -> Unit {
    override fun invoke() {
        owner.dispatch(NoneValue4)
    }
}
