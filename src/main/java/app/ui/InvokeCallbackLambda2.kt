/*
 * Wraps a no-argument callback as a function object that runs that callback when invoked.
 */
package app.ui

class InvokeCallbackLambda2(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
