/*
 * Coroutine continuation that holds the suspended locals of PassCodeFlow.emitResult and re-enters
 * that function when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState(val owner: PassCodeFlow, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null
    var flag: Boolean = false
    var data: Any? = null
    var savedState: Any? = null
    /**
     * Records which suspension point of the emitResult state machine to resume at.
     */
    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Setting the sign bit of label marks this entry into emitResult as a resumption rather
        // than a fresh call.
        this.label = label or Integer.MIN_VALUE
        return PassCodeFlow.emitResult(owner, null, false, this)
    }
}
