/*
 * Holds the resumable state for PassCodeRepository.verifyPassCode. On resume it stores the result,
 * sets the sign bit of stateIndex, and calls verifyPassCode again, passing this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InvokeSuspendContinuation(
    val owner: PassCodeRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Starts as success(null) and is replaced by each resume value before verifyPassCode is called
     * again.
     */
    var result: Result<Any?> = Result.success(null)
    var firstSpill: Any? = null
    var stateIndex: Int = 0
    var secondSpill: Any? = null
    var thirdSpill: Any? = null
    var fourthSpill: Any? = null
    var intSpill: Int = 0

    private fun dispatchResume(value: Result<Any?>): Any? {
        result = value
        stateIndex = stateIndex or Int.MIN_VALUE
        return owner.verifyPassCode(null, null, this)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatchResume(result)
}
