/*
 * Adapts a no-argument callback so each invocation simply runs it.
 */
package app.ui

internal class CallbackAction2(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() = callback.invoke()
}
