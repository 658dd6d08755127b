/*
 * Emits point info for a flow, either as first fetched or fetched again. The code fetches the
 * details and submits their display form. Only when that submit succeeds and the received event
 * code is 0 does it emit a second fetch instead of the first.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowFilterCollector(
    val owner: PointDetailUseCase,
    val collector: FlowCollector<Any>,
) {
    suspend fun run() {
        val details = owner.repository4.fetchPointInfo()
        // A false result from submitRequest emits the first fetch unchanged.
        if (!owner.submitRequest(ResultMapper.toDisplay(details))) {
            collector.emit(details)
            return
        }
        // A null or non-zero code emits the first fetch, while 0 falls through to refetch.
        when (owner.receiveEvent().code) {
            null -> {
                collector.emit(details)
                return
            }
            0 -> Unit
            else -> {
                collector.emit(details)
                return
            }
        }
        collector.emit(owner.repository4.fetchPointInfo())
    }
}
