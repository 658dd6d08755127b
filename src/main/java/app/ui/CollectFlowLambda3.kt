/*
 * Fetches the point detail list once and emits it directly when submitRequest returns false for
 * its display form; otherwise waits for an event, emits null unless its code is 0, then fetches
 * again.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowLambda3(private val source: PointDetailFlowSource3) {
    suspend fun collect(collector: FlowCollector<MenuEntry<PointDetailInfo>?>) {
        val repository = source.source
        val first = repository.fetchPointDetailList()
        if (!source.submitRequest(ResultMapper.toDisplay(first))) {
            collector.emit(first)
            return
        }
        // The cast throws ClassCastException if the received event is not an ErrorResponse4.
        val response = source.receiveEvent() as ErrorResponse4
        val code = response.code
        // A missing code is treated the same as a nonzero code.
        if (code == null || code != 0) {
            collector.emit(null)
            return
        }
        collector.emit(repository.fetchPointDetailList())
    }
}
