/*
 * Captures a ReserveViewModel, two string arguments and a callback, so that requestWithCallback
 * runs only later, when invoke is called.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DeferredCall(
    private val target: ReserveViewModel,
    private val first: String,
    private val second: String,
    private val callback: CallbackParams
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        target.requestWithCallback(first, second, callback)
    }
}
