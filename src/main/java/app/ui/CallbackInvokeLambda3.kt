/*
 * Function object that captures a view model, two strings and a callback, then passes all of them
 * unchanged to requestWithCallback when invoked.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CallbackInvokeLambda3(val receiver: ReserveViewModel, val firstArg: String, val secondArg: String, val callback: CallbackParams) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        receiver.requestWithCallback(firstArg, secondArg, callback)
    }
}
