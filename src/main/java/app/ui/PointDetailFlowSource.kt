/*
 * Injected repository that exposes point detail summaries as a flow. observePointDetails goes
 * through dispatch, and the matching branch builds a cold flow that emits one
 * fetchPointDetailSummary result on Dispatchers.IO.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PointDetailFlowSource @Inject constructor(
    @JvmField val repository2: PointDetailRepository
) : SharedChannelRepository() {
    @Suppress("UNCHECKED_CAST")
    fun observePointDetails(): Flow<MenuEntry<PointDetailInfo>> {
        return dispatch(327515) as Flow<MenuEntry<PointDetailInfo>>
    }

    // Routes each entry point by its operation code; unknown codes go to the base class.
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val operation = i % (0x586c8949 xor MersenneRandom.nextInt())
        return when (operation) {
            5 -> flow {
                emit(this@PointDetailFlowSource.repository2.fetchPointDetailSummary())
            }.flowOn(Dispatchers.IO)
            else -> super.dispatch(operation, *args)
        }
    }
}
