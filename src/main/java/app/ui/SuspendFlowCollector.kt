package app.ui

import kotlinx.coroutines.flow.FlowCollector

class SuspendFlowCollector(val loader: DataLoader) : suspend (FlowCollector<LoadedData?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadedData?>) {
        val data = loader.source.load()
        // Data that needs no refresh is emitted as loaded
        if (!loader.needsRefresh(DataKey.from(data))) {
            collector.emit(data)
            return
        }
        val status = loader.fetchStatus()
        // Only a status code of 0 allows loading again; any other or missing code emits null
        if (status.code != 0) {
            collector.emit(null)
            return
        }
        collector.emit(loader.source.load())
    }
}
