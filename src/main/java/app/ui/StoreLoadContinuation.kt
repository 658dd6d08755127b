/*
 * Holds the suspended state of AsyncRunner.issueBridgeSession and resumes it by calling that
 * method again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * AsyncRunner.issueBridgeSession 의 일시 중단 상태를 보관하는 Continuation 입니다.
 */
class StoreLoadContinuation(private val owner: AsyncRunner, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var stateFlag = 0
    @JvmField var label = 0
    @JvmField var savedState: Any? = null
    @JvmField var pendingResult: Any? = null
    @JvmField var lastValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        pendingResult = result
        // Sets the sign bit of stateFlag and leaves the lower bits intact before
        // issueBridgeSession is re-entered, with the result kept in pendingResult.
        stateFlag = stateFlag or Int.MIN_VALUE
        return owner.issueBridgeSession(null, false, this)
    }
}
