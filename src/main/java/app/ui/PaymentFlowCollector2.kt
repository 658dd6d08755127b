/*
 * Fetches pending point details, maps them through SortingMapper.toDisplay and submits the mapped
 * value; a refused submission emits the unmapped fetch, otherwise the next event's code picks
 * between a fresh fetch and null. Each call emits exactly one value.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class PaymentFlowCollector2(private val repository: PointDetailFlowSource2) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val pendingResult = repository.pointDetailRepository.fetchPointDetailPending()
        val sortedResult = SortingMapper.toDisplay(pendingResult)

        if (repository.submitRequest(sortedResult)) {
            val confirmResult = repository.receiveEvent()

            // Only a result code of 0 leads to a fresh fetch; any other code emits null
            if (confirmResult.code == 0) {
                // Fetches again rather than reusing pendingResult or sortedResult.
                collector.emit(repository.pointDetailRepository.fetchPointDetailPending())
            } else {
                collector.emit(null)
            }
        } else {
            collector.emit(pendingResult)
        }
    }
}
