/*
 * Adapts a no-argument action into a PaymentStateListener that runs it only on cancel.
 */
package app.ui

class ActionCallbackAdapter(
    private val action: () -> Unit
) : PaymentStateListener {

    override fun onCancel() {
        action()
    }

    /**
     * Retry is ignored, and dispatch returns null for every opcode.
     */
    override fun onRetry() = Unit

    override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
}
