/*
 * Declares a suspending source that returns point info wrapped in a MenuEntry.
 */
package app.ui

import com.ixdatro.domain.point.detail.model.PointInfo

interface PointInfoSource {
    suspend fun fetchPointInfo(): MenuEntry<PointInfo>
}
