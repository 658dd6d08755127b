/*
 * Wraps a no-argument callback as a function object that forwards each invoke call.
 */
package app.ui

class CallbackWrapper4(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
