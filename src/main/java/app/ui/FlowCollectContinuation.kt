/*
 * Holds the suspended state of a CampusMainFlowMapper.emit call; when resumed, it stores the
 * result, marks the label and calls emit again with itself.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation(
    private val collector: CampusMainFlowMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var value: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks the label as resumed while the lower bits keep the state
        // number.
        this.label = this.label or Int.MIN_VALUE
        return this.collector.emit(null, this)
    }
}
