/*
 * Runs the supplied action on cancel only, ignores retry, and returns null from every dispatch.
 */
package app.ui

class CallbackAdapter3(private val action: () -> Unit) : PaymentStateListener {
    override fun onCancel() {
        action()
    }

    override fun onRetry() {
        // No action needed.
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
}
