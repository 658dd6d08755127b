/*
 * Continuation for fetchSendMoneyMainInfo. On each resume it stores the result, sets the sign bit
 * of label, and calls the fetcher again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResumeState(
    private val owner: SendMoneyMainInfoFetcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    private var result: Any? = null
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE

        return owner.fetchSendMoneyMainInfo(null, this)
    }
}
