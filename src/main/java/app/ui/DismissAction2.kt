/*
 * A callback that sends NullMarker, cast to ReceivedDocsMarker, to handleEvent.
 */
package app.ui

class DismissAction2(private val viewModel: PointFamilyMemberScreens) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleEvent(NullMarker as ReceivedDocsMarker)
    }
}
