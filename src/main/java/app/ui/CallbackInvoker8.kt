/*
 * Adapts a no-argument callback so that invoking it reloads the target.
 */
package app.ui

class CallbackInvoker8(
    private val target: FlowViewModel
) : () -> Unit {
    override fun invoke() {
        target.reload()
    }
}
