/*
 * Adapter that runs the wrapped no-argument callback each time it is invoked.
 */
package app.ui

class CallbackInvokeLambda(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() = callback()
}
