/*
 * Stores a resumed emit call's result and state, then calls BannerCollector.emit again with null
 * and this continuation.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(
    val collector: BannerCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var pendingValue: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.pendingValue = result
        // Sets only the sign bit, so label 1 becomes -2147483647.
        this.label = this.label or Integer.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
