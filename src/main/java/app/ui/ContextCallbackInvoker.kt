/*
 * Binds a fixed Context to an optional callback and forwards both IDs; a null callback makes each
 * call do nothing.
 */
package app.ui

import android.content.Context

class ContextCallbackInvoker(
    private val callback: ((Context, String?, String?) -> Unit)?,
    private val context: Context
) : Function2<String, String, Unit> {
    override fun invoke(packageId: String, paymentId: String) {
        callback?.invoke(context, packageId, paymentId)
    }
}
