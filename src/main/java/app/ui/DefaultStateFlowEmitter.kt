/*
 * Flow error handler that, for any throwable, emits a default response with result code 0 and a
 * false, zero-count result.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class DefaultStateFlowEmitter : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        collector.emit(ApiResponse2<Any?>().apply {
            resultCode = 0
            xCount = CddResult(false, 0, "")
        })
    }
}
