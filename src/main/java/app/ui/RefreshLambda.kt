/*
 * Callback that calls reload on the captured FlowViewModel on every invocation.
 */
package app.ui

class RefreshLambda(val owner: FlowViewModel) : () -> Unit {
    override fun invoke() {
        owner.reload()
    }
}
