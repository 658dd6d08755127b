/*
 * When invoked, sends a link navigation event to the presenter.
 */
package app.ui

private class TriggerAction(val presenter: BottomSheetViewModel) : Function0<Unit> {
    override fun invoke() {
        presenter.onNavigationEvent(LinkEvent as NavigationEvent)
    }
}
