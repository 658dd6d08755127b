/*
 * Keeps the locals, label and resume result of PassCodeRepositoryImpl.requestPassCode between
 * suspensions. When resumed, it stores the result, flags the state and calls that function again,
 * passing itself.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [PassCodeRepositoryImpl.requestPassCode].
 */
class SuspendWorkContinuation(
    val owner: PassCodeRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var state: Int = 0
    var state2: Any? = null
    var variableInfo: Any? = null
    var variableInfo2: Any? = null
    var result: Any? = null
    var tempObj: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of the state before resuming
        state = state or Int.MIN_VALUE
        // The function is re-entered with null arguments, so it has to continue from the values
        // stored in this object.
        return owner.requestPassCode(null, null, this)
    }
}
