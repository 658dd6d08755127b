/*
 * A detail state that pairs optional point info with its list of detail entries.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointDetailInfo
import com.ixdatro.domain.point.detail.model.PointInfo

data class PointWithDetails(
    val pointInfo: PointInfo?,
    val rewardPointDetailInfoList: List<PointDetailInfo>
) : PointDetailState
