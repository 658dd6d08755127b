/*
 * Exposes a cold Flow of MenuEntry<PointInfo>. Each collection runs a block that hands this use
 * case and the flow's own collector to FlowFilterCollector. flowOn moves that upstream work onto
 * Dispatchers.IO while collectors stay on their own context.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PointDetailUseCase @Inject constructor(
    @JvmField val repository4: PointInfoSource
) : SharedChannelRepository() {
    @Suppress("UNCHECKED_CAST")
    fun getPointDetailFlow(): Flow<MenuEntry<PointInfo>> = flow<MenuEntry<PointInfo>> {
        // Because the collector is widened without a check, nothing here verifies that emitted
        // values are MenuEntry<PointInfo>.
        FlowFilterCollector(this@PointDetailUseCase, this as FlowCollector<Any>).run()
    }.flowOn(Dispatchers.IO)
}
