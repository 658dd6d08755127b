/*
 * Shows the none state for a NONE family status and the approving state for any other status,
 * including missing status data.
 */
package app.ui

import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

/**
 * 패밀리 상태에 따라 화면 상태를 전환
 */
class FamilyStatusToggleAction(
    private val host: ComposeViewState,
) : () -> Unit {
    override fun invoke() {
        when (host.getStatusData()?.familyStatus) {
            PointFamilyStatus.NONE -> host.setState(FamilyNoneState)
            else -> host.setState(ApprovingFamilyState)
        }
    }
}
