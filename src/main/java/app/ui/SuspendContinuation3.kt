/*
 * Holds the progress of the refund history load. Each resumption stores the result and calls load
 * again with this object.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation3(
    val owner: RefundHistoryRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so load can tell a resumption apart from a
        // fresh call.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.load(this)
    }
}
