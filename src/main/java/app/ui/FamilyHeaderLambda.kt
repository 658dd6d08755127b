/*
 * Builds a full-width modifier with 24dp horizontal padding and an arrow popover aligned to the
 * end. The tooltip text depends on the family and member status. Dismissing the popover runs
 * ResetLambda2, which wraps onRestrictClick.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

class FamilyHeaderLambda(
    private val familyStatus: PointFamilyStatus,
    private val memberStatus: PointFamilyMemberStatus,
    private val textStyle: PopupPositioner,
    private val onRestrictClick: MutableVisibilityState
) {
    @Composable
    fun Content() {
        // The stop tooltip is chosen only when the family status is not kR and the member status
        // is VR. Every other combination gets the restrict tooltip. textStyle is passed as the
        // popover's modifier argument.
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .arrowPopover(
                modifier = textStyle,
                tooltipText = stringResource(
                    if (familyStatus == PointFamilyStatus.kR)
                        ResourceIds.string.point_family_member_home_header_restrict_tooltip
                    else if (memberStatus == PointFamilyMemberStatus.VR)
                        ResourceIds.string.point_family_member_home_header_stop_tooltip
                    else ResourceIds.string.point_family_member_home_header_restrict_tooltip
                ),
                alignment = Alignment.End,
                onDismiss = ResetLambda2(onRestrictClick)
            )
    }
}
