/*
 * Binds a fixed string to a callback, which receives that text on invoke.
 */
package app.ui

internal class StringCallbackAction3(
    private val callback: (reason: String) -> Unit,
    private val text: String
) : () -> Unit {
    override fun invoke() { callback(text) }
}
