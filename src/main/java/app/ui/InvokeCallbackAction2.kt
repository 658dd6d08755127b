/*
 * Adapts a one-argument callback into a no-argument function bound to the stored item.
 */
package app.ui

internal class InvokeCallbackAction2(
    private val callback: (ValueProvider) -> Unit,
    private val item: ValueProvider
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
