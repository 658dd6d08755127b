/*
 * Loads a members balance entry and emits one entry into the collector; the owner's submitRequest
 * decides whether a verification step runs, and receiveEvent supplies its outcome.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class AuthResultCollector(private val owner: ItemFlowRepository) : suspend (FlowCollector<MenuEntry<MenuScreen>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MenuEntry<MenuScreen>>) {
        val result = owner.repository8.fetchMembersBalance()
        val isVerified = owner.submitRequest(ResultMapper.toDisplay(result))
        if (!isVerified) {
            collector.emit(result)
            return
        }
        val authResult = owner.receiveEvent()
        // On failure the first entry is emitted with the message as its title, or an empty title
        // when the message is null.
        if (!authResult.isSuccess()) {
            collector.emit(result.copy(
                title = authResult.message.orEmpty()
            ))
            return
        }
        // After a successful auth the entry is loaded again and emitted fresh.
        collector.emit(owner.repository8.fetchMembersBalance())
    }
}
