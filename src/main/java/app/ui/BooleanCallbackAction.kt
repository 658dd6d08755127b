/*
 * Wraps a Boolean callback as a no-argument function that passes the negation of the stored flag.
 */
package app.ui

class BooleanCallbackAction(
    private val callback: (Boolean) -> Unit,
    private val event: Boolean
) : () -> Unit {
    fun dispatchInvoke() {
        callback(!event)
    }

    override fun invoke() {
        dispatchInvoke()
    }
}
