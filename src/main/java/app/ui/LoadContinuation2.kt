/*
 * Holds the suspension state for fetchPointInfo: each resume stores the result and calls the
 * repository again with this object.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation2(
    private val repository: PointInfoRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label = this.label or Integer.MIN_VALUE
        return repository.fetchPointInfo(this)
    }
}
