/*
 * Wraps each received string in ActionImpl and submits it to the host.
 */
package app.ui

class StringActionHandler(
    val host: FlowViewModel,
) : (String) -> Unit {
    override fun invoke(action: String) {
        host.submitAction(ActionImpl(action))
    }
}
