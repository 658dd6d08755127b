/*
 * Holds the resumption state of the suspending MemberProfileRequester.fetch call. When it resumes,
 * invokeSuspend stores the incoming result in input and sets the sign bit of label. It then calls
 * fetch again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * MemberProfileRequester.fetch 중단 함수의 continuation.
 */
class FetchContinuation(
    @JvmField val source: MemberProfileRequester,
    completion: Continuation<in FetchContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    
    /**
     * Resume label; the sign bit is set on every resume, while the lower bits keep any step
     * number.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    @JvmField
    var input: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatchCase(218346, result.value)
    }

    private fun dispatchCase(i: Int, vararg os: Any?): Any? {
        // The branch is chosen by the remainder of i divided by 0x586c8949 xor the next
        // MersenneRandom value; only remainder 6 does any work, and every other remainder returns
        // null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6 -> {
                this.input = os[0]
                // Setting the sign bit leaves the lower label bits intact.
                this.label = label or Integer.MIN_VALUE
                val intercept: Any? = source.fetch(null, this)
                // COROUTINE_SUSPENDED is returned unchanged so the caller stays suspended; any
                // other value is wrapped in Result.success.
                if (intercept == COROUTINE_SUSPENDED) {
                    return intercept
                } else {
                    return Result.success(intercept)
                }
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCase(i, *os)
}
