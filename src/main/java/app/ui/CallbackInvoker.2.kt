/*
 * Turns a two-string callback into a no-argument function that passes the wrapper's nextUrl as the
 * first argument.
 */
package app.ui

public class CallbackInvoker2(
    private val callback: (String, String) -> Unit,
    private val urlWrapper: LabeledInt,
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        // Read on every call, so a later change to nextUrl is picked up.
        val urlAction = urlWrapper.nextUrl
        val type = ""
        callback.invoke(urlAction, type)
    }
}
