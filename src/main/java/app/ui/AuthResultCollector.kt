package app.ui

import kotlinx.coroutines.flow.FlowCollector

class AuthResultCollector(private val owner: ItemFlowRepository) : suspend (FlowCollector<MenuEntry>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MenuEntry>) {
        val result = owner.entryRepository.loadEntry()
        val isVerified = owner.submitRequest(SortingMapper.toDisplay(result))
        if (!isVerified) {
            collector.emit(result)
            return
        }
        val authResult = owner.receiveEvent()
        if (!authResult.isSuccess()) {
            collector.emit(result.copy(
                id = authResult.message
            ))
            return
        }
        // After a successful auth the entry is loaded again and emitted fresh.
        collector.emit(owner.entryRepository.loadEntry())
    }
}
