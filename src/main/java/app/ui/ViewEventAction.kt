/*
 * A zero-argument callback that sends DefaultSingleton to the viewModel as a view event.
 */
package app.ui

internal class ViewEventAction(
    private val viewModel: PointFamilyMemberScreens
) : Function0<Unit> {
    public override fun invoke() {
        this.viewModel.onViewEvent(DefaultSingleton)
    }

}
