/*
 * Holds the suspended state of a MenuInfoMapper emit call. On resumption it stores the result in
 * unsafeCollect, marks the label and calls emit again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
    @JvmField val upstream: MenuInfoMapper,
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {
    @JvmField
    var emit: Any? = null
    @JvmField
    var unsafeCollect: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        unsafeCollect = result.value
        // Setting the sign bit flags a resumption while the low bits keep the stored state number.
        label = label or Int.MIN_VALUE
        // Re-enters emit with this continuation so it resumes at the stored label
        @Suppress("UNCHECKED_CAST")
        return (upstream::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

}
