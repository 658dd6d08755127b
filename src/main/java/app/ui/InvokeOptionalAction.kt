/*
 * Runs the wrapped callback when invoked, skipping it if null.
 */
package app.ui

class InvokeOptionalAction(
    val callback: (() -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        callback?.invoke()
    }
}
