/*
 * Turns a nullable two-argument callback into a one-argument function by fixing its Context, and
 * does nothing when the callback is null.
 */
package app.ui

import android.content.Context

class CallbackInvoker3(
    val callback: Function2<Context, String, Unit>?,
    val context: Context,
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        callback?.invoke(context, s)
    }
}
