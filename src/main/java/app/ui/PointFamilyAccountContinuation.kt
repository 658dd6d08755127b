// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for the suspending [smoothScroll] call.
 */
class PointFamilyAccountContinuation(
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var state: Int = 0
    var timestamp: Long = 0
    var pendingValue: Any? = null
    var ratio: Float = 0f

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption, so smoothScroll picks up from the
        // saved state instead of starting over.
        this.state = this.state or Int.MIN_VALUE
        return smoothScroll(null, 0.0f, 0L, this)
    }
}
