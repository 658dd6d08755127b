/*
 * Saves each resumed result, then re-enters fetchPointDetailHistory with this same object, whose
 * label tells that method where to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of RenewalFlow.fetchPointDetailHistory; the sign bit of label marks a resumed call.
class PaymentContinuation (
    val owner: RenewalFlow,
    completion: Continuation<PaymentContinuation>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var label = 0
    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR-ing in the top bit leaves the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        return owner.fetchPointDetailHistory(this)
    }
}
