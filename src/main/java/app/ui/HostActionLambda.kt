/*
 * Zero-argument callback that sends RefreshAction to its host view model.
 */
package app.ui

class HostActionLambda(private val host: AmountInputViewModel) : () -> Unit {

    override fun invoke() {
        host.emitEvent(RefreshAction)
    }
}
