/*
 * Exposes a cold flow of menu entries whose emissions come from AuthResultCollector, run on the IO
 * dispatcher. Each getItemFlow call builds a new flow.
 */
package app.ui

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ItemFlowRepository @Inject constructor(
    val repository8: ApiService2
) : SharedChannelRepository() {
    private fun createFlow() = flow<MenuEntry<MenuScreen>> { AuthResultCollector(this@ItemFlowRepository)(this) }
        .flowOn(Dispatchers.IO)

    fun getItemFlow(): Flow<MenuEntry<MenuScreen>> = createFlow()
}
