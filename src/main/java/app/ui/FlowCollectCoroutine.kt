package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loaded item; when a request for it is submitted and the received
 * result code is 0, emits a freshly loaded item instead.
 */
class FlowCollectCoroutine(private val source: DataFlowSource) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val item = source.repository6.load()
        val value = ResultMapper.toDisplay(item)
        if (!source.submitRequest(value)) {
            collector.emit(item)
            return
        }
        val result = source.receiveEvent()
        if (result.code != null && result.code == 0) {
            collector.emit(source.repository6.load())
        } else {
            collector.emit(item)
        }
    }
}
