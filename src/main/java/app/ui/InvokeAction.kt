/*
 * Wraps a no-argument function as a function-typed object whose invoke simply calls it.
 */
package app.ui

class InvokeAction(
    @JvmField val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
