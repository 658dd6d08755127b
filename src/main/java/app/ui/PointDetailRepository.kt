/*
 * Declares four suspending fetches, each returning a MenuEntry that wraps PointDetailInfo, for
 * callers to await from coroutines.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo

interface PointDetailRepository {
    suspend fun fetchPointDetailSummary(): MenuEntry<PointDetailInfo>

    suspend fun fetchPointDetailHistory(): MenuEntry<PointDetailInfo>

    suspend fun fetchPointDetailList(): MenuEntry<PointDetailInfo>

    suspend fun fetchPointDetailPending(): MenuEntry<PointDetailInfo>
}
