/*
 * Wraps a no-argument callback as a function object that runs it when invoked.
 */
package app.ui

internal class InvokeCallbackAction (
    private val callback: () -> Unit
) : () -> Unit{
    override fun invoke() {
        callback()
    }
}
