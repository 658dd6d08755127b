/*
 * A zero-argument callback that dismisses the presenter of the given adapter.
 */
package app.ui

class DismissAction5(
    private val host: ReserveListAdapter
) : Function0<Unit> {
    override fun invoke() {
        host.presenter.dismiss()
    }
}
