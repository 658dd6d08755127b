/*
 * Wraps a result callback as a no-argument action that always reports true.
 */
package app.ui

internal class ConfirmAction(private val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
