/*
 * Defers a callback, calling it with the stored code and message on each invoke.
 */
package app.ui

class CallbackInvoker4(private val callback: (Int, String?) -> Unit, private val code: Int, private val message: String?) : () -> Unit {
    override fun invoke() {
        callback.invoke(code, message)
    }
}
